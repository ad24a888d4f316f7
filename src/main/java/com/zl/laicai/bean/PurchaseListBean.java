/*
 * Models an order list. Each order carries its id, number, status, total count and price as
 * strings, plus its goods lines. Each goods line holds an image, name, specification, unit price
 * and count. The return list reuses the goods-line class by subclassing it, so that class's fields
 * shape both lists.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class PurchaseListBean implements Serializable {
    private List<OrderArrayBean> orderArray;

    public List<OrderArrayBean> getOrderArray() {
        return orderArray;
    }

    public static class OrderArrayBean implements Serializable {
        private String id;
        private String orderno;
        /**
         * Status is a String here, while the return list stores its status as an int, so code that
         * compares the two must convert one of them.
         */
        private String status;
        private String totalcount;
        private String orderprice;
        /**
         * This stays null when the reply has no such key, so callers that iterate it should check
         * for null first.
         */
        private List<OrderGoodsArrayBean> orderGoodsArray;

        public String getId() {
            return id;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalcount() {
            return totalcount;
        }

        public String getOrderprice() {
            return orderprice;
        }

        public List<OrderGoodsArrayBean> getOrderGoodsArray() {
            return orderGoodsArray;
        }

        /**
         * The class is non-final and exposes only getters, so an empty subclass inherits every
         * accessor unchanged.
         */
        public static class OrderGoodsArrayBean implements Serializable {
            private String goodsimg;
            private String goodsname;
            private String specificationname;
            private String oprice;
            private String count;

            public String getGoodsimg() {
                return goodsimg;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getSpecificationname() {
                return specificationname;
            }

            public String getOprice() {
                return oprice;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
