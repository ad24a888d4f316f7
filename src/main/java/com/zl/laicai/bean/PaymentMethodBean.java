/*
 * Wraps the selectable payment options, each pairing an int id with a display name and an image
 * string.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 支付方式，id 1 支付宝 2 微信 3 对公 4 货到付款
 */
public class PaymentMethodBean implements Serializable {
    private List<PayArrayBean> payArray;

    public List<PayArrayBean> getPayArray() {
        return payArray;
    }

    public static class PayArrayBean implements Serializable {
        /**
         * This field is declared int, so callers compare it numerically against the codes given in
         * the class comment.
         */
        private int id;
        private String name;
        private String img;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
