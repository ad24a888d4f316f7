package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 三级分类筛选
 */
public class CategoriesShopClassfyBean implements Serializable {
}
