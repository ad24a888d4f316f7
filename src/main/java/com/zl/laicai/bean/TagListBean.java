/*
 * Wraps tag entries, each holding an id and an image string. The home fragment shows them in a
 * two-column grid and, on a tap, opens that tag's product page by id.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签列表
 */
public class TagListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
