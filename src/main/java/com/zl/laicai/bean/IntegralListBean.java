/*
 * Holds a list of record entries, each a set of string fields plus an int id, read and written
 * through getters and setters; both types implement Serializable, so the list serializes with its
 * entries.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralListBean implements Serializable {

    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<RecordArrayBean> recordArray;

    public List<RecordArrayBean> getRecordArray() {
        return recordArray;
    }

    public void setRecordArray(List<RecordArrayBean> recordArray) {
        this.recordArray = recordArray;
    }

    public static class RecordArrayBean implements Serializable {
        private int id;
        /**
         * integralnum, inorout and balance are all kept as strings as supplied, and each starts
         * null; nothing here parses them or checks one against another.
         */
        private String integralnum;
        private String createtime;
        private String inorout;
        private String balance;
        private String des;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntegralnum() {
            return integralnum;
        }

        public void setIntegralnum(String integralnum) {
            this.integralnum = integralnum;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getInorout() {
            return inorout;
        }

        public void setInorout(String inorout) {
            this.inorout = inorout;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
