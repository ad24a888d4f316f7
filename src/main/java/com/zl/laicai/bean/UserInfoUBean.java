/*
 * Carries a user's profile as strings: id, session token, nickname, login phone, avatar, score,
 * referrer and referrer phone, plus the wxaccount and zfaccount values.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 个人信息
 */
public class UserInfoUBean implements Serializable {
    private String id;
    /**
     * The token arrives alongside the profile; this class only exposes it and never stores it
     * anywhere.
     */
    private String token;
    private String nickname;
    private String loginphone;
    private String headimg;
    /**
     * Score is a String, so any numeric use needs parsing, and a missing value is null rather than
     * zero.
     */
    private String score;
    private String referrer;
    private String referrerphone;
    private String wxaccount;
    private String zfaccount;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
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

    public String getReferrer() {
        return referrer;
    }

    public String getReferrerphone() {
        return referrerphone;
    }

    public String getWxaccount() {
        return wxaccount;
    }

    public String getZfaccount() {
        return zfaccount;
    }
}
