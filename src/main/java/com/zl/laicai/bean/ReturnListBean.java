/*
 * Lists return requests, each with an order id and number, an int status, a refund amount and the
 * goods lines involved. The goods lines reuse the purchase list's goods-line fields through an
 * empty subclass.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 退货列表，status 0 退货中 1 审核中 2 驳回 3 退货成功
 */
public class ReturnListBean implements Serializable {
    private List<ReturnArrayBean> returnArray;

    public List<ReturnArrayBean> getReturnArray() {
        return returnArray;
    }

    public static class ReturnArrayBean implements Serializable {
        private String orderid;
        private String orderno;
        /**
         * A primitive int cannot be null, so an absent value reads as 0, and 0 already has its own
         * meaning in the class comment.
         */
        private int status;
        private String returnmoney;
        private List<OrderGoodsArrayBean> orderGoodsArray;

        public String getOrderid() {
            return orderid;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getStatus() {
            return status;
        }

        public String getReturnmoney() {
            return returnmoney;
        }

        public List<OrderGoodsArrayBean> getOrderGoodsArray() {
            return orderGoodsArray;
        }

        /**
         * This adds a distinct nested type for this list; every getter comes from the purchase
         * list's goods line.
         */
        public static class OrderGoodsArrayBean extends PurchaseListBean.OrderArrayBean.OrderGoodsArrayBean {
        }
    }
}
