/*
 * Exchange records: each row has a creation time, type and status codes, a jifen amount, money and
 * actualmoney, all as strings.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换记录
 */
public class ConversionListBean implements Serializable {
    private List<CashArrayBean> cashArray;

    public List<CashArrayBean> getCashArray() {
        return cashArray;
    }

    public static class CashArrayBean implements Serializable {
        private String createtime;
        private String type;
        private String status;
        private String jifen;
        /**
         * money and actualmoney are separate fields; the class does not relate them, so neither
         * can be worked out from the other here.
         */
        private String money;
        private String actualmoney;

        public String getCreatetime() {
            return createtime;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getJifen() {
            return jifen;
        }

        public String getMoney() {
            return money;
        }

        public String getActualmoney() {
            return actualmoney;
        }
    }
}
