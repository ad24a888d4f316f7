/*
 * Holds a verification code returned by the server as a single string.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 验证码
 */
public class VerifyCodeBean implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
