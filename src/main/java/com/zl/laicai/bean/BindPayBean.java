/*
 * Holds two strings for the bound Alipay and WeChat accounts; a field that was never set stays
 * null.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 绑定的支付宝/微信
 */
public class BindPayBean implements Serializable {
    private String alipay;
    private String wechat;

    public String getAlipay() {
        return alipay;
    }

    public String getWechat() {
        return wechat;
    }
}
