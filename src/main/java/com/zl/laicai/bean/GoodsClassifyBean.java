/*
 * A top-level category list; each entry carries only a string id and a class name.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类
 */
public class GoodsClassifyBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String classname;

        public String getId() {
            return id;
        }

        public String getClassname() {
            return classname;
        }
    }
}
