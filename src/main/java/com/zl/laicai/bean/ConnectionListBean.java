/*
 * A customer list: a total count as a string, and one row per customer with creation time, user
 * name and login phone.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的客户
 */
public class ConnectionListBean implements Serializable {
    /**
     * Stored on its own rather than computed from listArray.size(), so the two need not agree.
     */
    private String count;
    private List<ListArrayBean> listArray;

    public String getCount() {
        return count;
    }

    public List<ListArrayBean> getListArray() {
        return listArray;
    }

    public static class ListArrayBean implements Serializable {
        private String createtime;
        private String username;
        private String loginphone;

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getLoginphone() {
            return loginphone;
        }
    }
}
