/*
 * Holds the user returned by login or registration: id, token, status, phone, avatar, score and
 * nickname, all as strings.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 登录/注册返回的用户，status 为 "0" 时微信用户尚未绑定手机
 */
public class UserModel implements Serializable {
    private String id;
    private String token;
    /**
     * Status is a String, so checks compare text such as "0" rather than numbers, and a missing
     * status is null.
     */
    private String status;
    private String loginphone;
    private String headimg;
    private String score;
    private String nickname;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    public String getLoginphone() {
        return loginphone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getScore() {
        return score;
    }

    public String getNickname() {
        return nickname;
    }
}
