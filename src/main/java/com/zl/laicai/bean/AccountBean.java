/*
 * Carries a list of bank account entries, each giving the account number, bank and holder name as
 * strings, with getters only.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 对公账户
 */
public class AccountBean implements Serializable {
    /**
     * Nothing in the class sets this field, so the getter returns null until something outside
     * fills it.
     */
    private List<PayArrayBean> payArray;

    public List<PayArrayBean> getPayArray() {
        return payArray;
    }

    public static class PayArrayBean implements Serializable {
        private String account;
        private String bank;
        private String accountname;

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public String getAccountname() {
            return accountname;
        }
    }
}
