/*
 * One list of product cards; the nested type adds no fields, so code reads it exactly like the
 * home recommendation item.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 猜你喜欢
 */
public class CategoriesHomeGoods implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 商品卡片，字段同首页推荐商品 */
    public static class DataBean extends HomeGoodsBean.DataBean {
    }
}
