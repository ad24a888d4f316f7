/*
 * Maps the WeChat OAuth token reply, keeping only access_token and openid. Field names follow the
 * snake_case JSON keys.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 微信 access_token 返回
 */
public class WxAccessTokenBean implements Serializable {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
