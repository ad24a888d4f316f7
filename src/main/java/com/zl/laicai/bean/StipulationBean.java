/*
 * Holds a set of money, score and count values plus a list of rate entries, each as plain fields
 * behind getters and setters with no parsing or checks. The outer class and the rate entry type
 * both implement Serializable, so the values and their entries serialize together.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

public class StipulationBean implements Serializable {

    /**
     * maxmoney, money, score and sumnumber are strings as supplied and start null, while
     * conversion, surplusnumber and monthconsumption are ints that read 0 when unset.
     */
    private String maxmoney;
    private int conversion;
    private int surplusnumber;

    public String getMaxmoney() {
        return maxmoney;
    }

    public void setMaxmoney(String maxmoney) {
        this.maxmoney = maxmoney;
    }

    public int getConversion() {
        return conversion;
    }

    public void setConversion(int conversion) {
        this.conversion = conversion;
    }

    public int getSurplusnumber() {
        return surplusnumber;
    }

    public void setSurplusnumber(int surplusnumber) {
        this.surplusnumber = surplusnumber;
    }

    private String money;
    private String score;
    private String sumnumber;
    private int monthconsumption;

    public String getMoney() {
        return money;
    }



    public void setMoney(String money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSumnumber() {
        return sumnumber;
    }

    public void setSumnumber(String sumnumber) {
        this.sumnumber = sumnumber;
    }

    public int getMonthconsumption() {
        return monthconsumption;
    }

    public void setMonthconsumption(int monthconsumption) {
        this.monthconsumption = monthconsumption;
    }

    public List<RateArrayBean> getRateArray() {
        return rateArray;
    }

    public void setRateArray(List<RateArrayBean> rateArray) {
        this.rateArray = rateArray;
    }

    /**
     * Null until set; the setter keeps the given list itself, and nothing here sorts the entries
     * or compares one entry with another.
     */
    private List<RateArrayBean> rateArray;


    /**
     * One rate entry; rate, startrate and endrate are all strings, so any numeric comparison
     * between them is left to the caller, and nothing checks that startrate is not above endrate.
     */
    public static class RateArrayBean implements Serializable {
        private int id;
        private String rate;
        private String startrate;
        private String endrate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartrate() {
            return startrate;
        }

        public void setStartrate(String startrate) {
            this.startrate = startrate;
        }

        public String getEndrate() {
            return endrate;
        }

        public void setEndrate(String endrate) {
            this.endrate = endrate;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

    }
}
