/*
 * Holds a list of ads, each with an image string, a target string and an int urltype that tells
 * how the target should be read.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告，urltype 0 商品 1 网页 2 分类 3 视频 4 标签
 */
public class ADListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int that stays 0 when it is never set, and 0 is the code listed for goods.
         */
        private int urltype;
        private String adurl;
        private String adimg;

        public int getUrltype() {
            return urltype;
        }

        public String getAdurl() {
            return adurl;
        }

        public String getAdimg() {
            return adimg;
        }
    }
}
