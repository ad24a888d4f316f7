/*
 * A list of messages whose entries reuse NoticeDetailsBean.DataBean without adding fields.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息
 */
public class NewsBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 消息，字段同商家公告 */
    public static class DataBean extends NoticeDetailsBean.DataBean {
    }
}
