/*
 * Full product detail: basic fields, gallery images, the spec groups and combinations of
 * GoodsCombinationBean through empty subclasses, and a list of recommended goods. The spec lists
 * keep the parent classes' selection flags and zuheid matching unchanged. Most values are strings,
 * price and stock included, so they need parsing before any arithmetic.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情，iscollect 为 "1" 已收藏
 */
public class GraphicDetailsBean implements Serializable {
    private String id;
    /**
     * A string, not a boolean, so checks must compare text; a null value matches no flag value.
     */
    private String iscollect;
    private String goodsname;
    private String salesprice;
    private String goodsimg;
    private String number;
    /**
     * The whole product's stock as a string, apart from each combination's int stock.
     */
    private String stock;
    private String unitname;
    private List<GoodsimglistBean> goodsimglist;
    private List<BigArrayBean> bigArray;
    private List<CombinationArrayBean> combinationArray;
    private List<RecommendArrayBean> recommendArray;

    public String getId() {
        return id;
    }

    public String getIscollect() {
        return iscollect;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getSalesprice() {
        return salesprice;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getNumber() {
        return number;
    }

    public String getStock() {
        return stock;
    }

    public String getUnitname() {
        return unitname;
    }

    public List<GoodsimglistBean> getGoodsimglist() {
        return goodsimglist;
    }

    public List<BigArrayBean> getBigArray() {
        return bigArray;
    }

    public List<CombinationArrayBean> getCombinationArray() {
        return combinationArray;
    }

    public List<RecommendArrayBean> getRecommendArray() {
        return recommendArray;
    }

    /**
     * Adds nothing to its parent, so an instance can be used wherever
     * GoodsCombinationBean.BigArrayBean is expected.
     */
    public static class BigArrayBean extends GoodsCombinationBean.BigArrayBean {
    }

    /**
     * Adds nothing to its parent, so an instance can be used wherever
     * GoodsCombinationBean.CombinationArrayBean is expected.
     */
    public static class CombinationArrayBean extends GoodsCombinationBean.CombinationArrayBean {
    }

    /**
     * Has the same shape as GoodsDetailsimgBean.GoodsimglistBean but is a separate type, so a list
     * of one cannot be assigned to the other.
     */
    public static class GoodsimglistBean implements Serializable {
        private String goodsimg;

        public String getGoodsimg() {
            return goodsimg;
        }
    }

    public static class RecommendArrayBean implements Serializable {
        private String id;
        private String goodsimg;
        private String goodsname;
        private String sales;
        private String salesprice;
        private String des;

        public String getId() {
            return id;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getSales() {
            return sales;
        }

        public String getSalesprice() {
            return salesprice;
        }

        public String getDes() {
            return des;
        }
    }
}
