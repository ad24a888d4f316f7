/*
 * Wraps an upload reply as a list of one-field entries, each holding an image path string.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 上传图片，img 为相对路径
 */
public class UpImageBean implements Serializable {
    private List<ImgArrayBean> imgArray;

    public List<ImgArrayBean> getImgArray() {
        return imgArray;
    }

    public static class ImgArrayBean implements Serializable {
        /**
         * Null if the reply omits the key for this entry.
         */
        private String img;

        public String getImg() {
            return img;
        }
    }
}
