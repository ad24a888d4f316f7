/*
 * The twoCode string has to be Base64-decoded into bytes before it can be shown as an image.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 小程序码，twoCode 为 Base64 图片
 */
public class QRCodeBean implements Serializable {
    private String result;
    private String twoCode;

    public String getResult() {
        return result;
    }

    public String getTwoCode() {
        return twoCode;
    }
}
