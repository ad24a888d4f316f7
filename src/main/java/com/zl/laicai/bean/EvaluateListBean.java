/*
 * A list of reviews. Each review has a star rating, the reviewer's nickname and avatar, text,
 * time, a list of images and a commentid.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评价列表，commentid 为商家回复
 */
public class EvaluateListBean implements Serializable {
    private List<EvaluateArrayBean> evaluateArray;

    public List<EvaluateArrayBean> getEvaluateArray() {
        return evaluateArray;
    }

    public static class EvaluateArrayBean implements Serializable {
        /**
         * An int rating that stays 0 when it is never set.
         */
        private int servestar;
        private String nickname;
        private String content;
        private String createtime;
        private String headimg;
        private String commentid;
        /**
         * Each image sits in its own one-field wrapper, so callers call getImg() on every element
         * to get the string; the list is null when not set.
         */
        private List<ImgBean> img;

        public int getServestar() {
            return servestar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getCommentid() {
            return commentid;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean implements Serializable {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
