package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 三级分类商品
 */
public class CategoriesShopListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String goodsname;
        private String goodsimg;
        private String sales;
        private String salesprice;
        private String fullsent;

        public String getId() {
            return id;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getSales() {
            return sales;
        }

        public String getSalesprice() {
            return salesprice;
        }

        public String getFullsent() {
            return fullsent;
        }
    }
}
