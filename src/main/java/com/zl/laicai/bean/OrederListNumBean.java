/*
 * Holds one int count, which reads 0 until set; this class does not implement Serializable.
 */
package com.zl.laicai.bean;

public class OrederListNumBean {

    private int nonPaymentCount;

    public int getNonPaymentCount() {
        return nonPaymentCount;
    }

    public void setNonPaymentCount(int nonPaymentCount) {
        this.nonPaymentCount = nonPaymentCount;
    }
}
