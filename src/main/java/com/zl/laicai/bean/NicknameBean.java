/*
 * Carries only the nickname string, which stays null until set.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 昵称
 */
public class NicknameBean implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
