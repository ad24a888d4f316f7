/*
 * One filter group: a group name and a list of options, each holding only a name string.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选参数
 */
public class ClassParamListBean implements Serializable {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
