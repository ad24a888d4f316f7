/*
 * Holds the unread count as a string, which the home screen compares to "0" as text.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 未读消息数
 */
public class UnreadMessageBean implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
