/*
 * Holds two customer-service phone strings inside a single nested object. Here payArray is one
 * object, not a list as in AccountBean.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 客服电话
 */
public class CustomerServiceBean implements Serializable {
    private PayArrayBean payArray;

    public PayArrayBean getPayArray() {
        return payArray;
    }

    public static class PayArrayBean implements Serializable {
        private String customernumber;
        private String customertwo;

        public String getCustomernumber() {
            return customernumber;
        }

        public String getCustomertwo() {
            return customertwo;
        }
    }
}
