/*
 * A list of brands, each holding only a string id and an image string, with getters and no
 * setters.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌列表
 */
public class BrandListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String brandimg;

        public String getId() {
            return id;
        }

        public String getBrandimg() {
            return brandimg;
        }
    }
}
