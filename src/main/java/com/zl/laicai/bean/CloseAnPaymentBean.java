/*
 * Returned for a submitted order, carrying the order id and the total price, both as strings.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 提交订单
 */
public class CloseAnPaymentBean implements Serializable {
    private String totalprice;
    private String orderid;

    public String getTotalprice() {
        return totalprice;
    }

    public String getOrderid() {
        return orderid;
    }
}
