/*
 * Holds one string, invoiceImg, which is null until set; the class implements Serializable.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

public class ViewInvoiceBean implements Serializable {
    private String invoiceImg;

    public String getInvoiceImg() {
        return invoiceImg;
    }

    public void setInvoiceImg(String invoiceImg) {
        this.invoiceImg = invoiceImg;
    }
}
