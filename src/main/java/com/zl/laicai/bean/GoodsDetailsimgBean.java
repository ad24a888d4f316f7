/*
 * Product detail images, held as a list of one-field wrappers that each contain an image string.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情图
 */
public class GoodsDetailsimgBean implements Serializable {
    private List<GoodsimglistBean> goodsimglist;

    public List<GoodsimglistBean> getGoodsimglist() {
        return goodsimglist;
    }

    public static class GoodsimglistBean implements Serializable {
        private String goodsimg;

        public String getGoodsimg() {
            return goodsimg;
        }
    }
}
