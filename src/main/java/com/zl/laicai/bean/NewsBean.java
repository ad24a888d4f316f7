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

    public static class DataBean implements Serializable {
        private String title;
        private String createtime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }
    }
}
