/*
 * Second-level categories, each with a name and a list of third-level categories that carry a
 * string id, name and image.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二级分类及其三级分类
 */
public class GoodsListFragmentBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String classname;
        private List<ClassdataArrayBean> classdataArray;

        public String getClassname() {
            return classname;
        }

        public List<ClassdataArrayBean> getClassdataArray() {
            return classdataArray;
        }

        public static class ClassdataArrayBean implements Serializable {
            /**
             * A string id, while the child id in CategoriesHomeClassBean is an int.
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
}
