/*
 * Maps the WeChat user-info reply, keeping unionid, nickname and headimgurl. Field names match the
 * JSON keys.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 微信用户信息返回
 */
public class WxUnionidBean implements Serializable {
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
