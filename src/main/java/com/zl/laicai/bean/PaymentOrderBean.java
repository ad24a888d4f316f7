/*
 * Holds a payment-creation reply: order number, amount and content as strings, plus the provider
 * parameters. The Alipay part is a single string, while the WeChat part is a nested object of
 * separate fields.
 */
package com.zl.laicai.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付：aliParams 为支付宝 orderInfo，wxParams 为微信支付参数
 */
public class PaymentOrderBean implements Serializable {
    private String aliParams;
    private WxParamsBean wxParams;
    private String orderno;
    /**
     * The amount is kept as a String, so any arithmetic on it needs explicit parsing first.
     */
    private String payprice;
    private String content;

    public String getAliParams() {
        return aliParams;
    }

    public WxParamsBean getWxParams() {
        return wxParams;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getPayprice() {
        return payprice;
    }

    public String getContent() {
        return content;
    }

    /**
     * Its fields mirror the WeChat app-pay request: appid, partnerid, prepayid, package, noncestr,
     * timestamp and sign.
     */
    public static class WxParamsBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key package is a Java reserved word, so Gson maps it onto packageX through this
         * annotation. Without the annotation the field stays null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
