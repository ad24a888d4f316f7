/*
 * Groups categories two levels deep. Each entry has its own name and image plus a nested list of
 * child categories, and each child has an id, name and image.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二级分类
 */
public class CategoriesHomeClassBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String classname;
        private String classimg;
        private List<ClassdataArrayBean> classdataArray;

        public String getClassname() {
            return classname;
        }

        public String getClassimg() {
            return classimg;
        }

        public List<ClassdataArrayBean> getClassdataArray() {
            return classdataArray;
        }

        public static class ClassdataArrayBean implements Serializable {
            /**
             * The child id is an int here, while the child id in GoodsListFragmentBean is a
             * string, so code that moves ids between the two must convert them.
             */
            private int id;
            private String classname;
            private String classimg;

            public int getId() {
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
}
