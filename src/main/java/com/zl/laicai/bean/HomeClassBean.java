/*
 * Home-page category shortcuts: a list of entries, each with a string id, name and image.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类
 */
public class HomeClassBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A string id, as in GoodsClassifyBean entries.
         */
        private String id;
        private String classname;
        private String classimg;

        public String getId() {
            return id;
        }

        public String getClassname() {
            return classname;
        }

        public String getClassimg() {
            return classimg;
        }
    }
}
