/*
 * Wraps the product list for a tag page. Each entry is a home-goods card type that adds no fields
 * of its own.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签聚合页商品
 */
public class SalesPromotionBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 商品卡片，字段同首页推荐商品 */
    public static class DataBean extends HomeGoodsBean.DataBean {
    }
}
