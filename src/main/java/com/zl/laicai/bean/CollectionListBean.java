/*
 * Lists the user's favourites. Each entry has its own id alongside the goodsid of the product,
 * plus the product's image, name, price, sales, a number string, stock and an int delete flag.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectionListBean implements Serializable {
    private List<CollectArrayBean> collectArray;

    public List<CollectArrayBean> getCollectArray() {
        return collectArray;
    }

    public static class CollectArrayBean implements Serializable {
        /**
         * id and goodsid are separate fields and can hold different values, so use the one the
         * call needs.
         */
        private String id;
        private String goodsid;
        private String goodsimg;
        private String goodsname;
        private String salesprice;
        private String sales;
        /**
         * An int flag passed through as given; the class assigns no meaning to its values.
         */
        private int isdelete;
        private String number;
        /**
         * stock is a string here but an int in GoodsCombinationBean.CombinationArrayBean.
         */
        private String stock;

        public String getId() {
            return id;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getSalesprice() {
            return salesprice;
        }

        public String getSales() {
            return sales;
        }

        public int getIsdelete() {
            return isdelete;
        }

        public String getNumber() {
            return number;
        }

        public String getStock() {
            return stock;
        }
    }
}
