/*
 * Fills each self-pickup point row with its name, pickup code, contact person, phone and address,
 * each after a fixed label. The bean values are joined to the labels as they are, so a null field
 * shows as the text "null" after its label.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.ShopListBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListBean, BaseViewHolder> {
    public ShopListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean shopListBean) {
        helper.setText(R.id.tv_shop, "自提点：" + shopListBean.getName());
        helper.setText(R.id.tv_code, "自提编号：" + shopListBean.getCode());
        helper.setText(R.id.tv_name, "联系人：" + shopListBean.getLinkman());
        helper.setText(R.id.tv_phone, "联系电话：" + shopListBean.getPhone());
        helper.setText(R.id.tv_address, "提货地址：" + shopListBean.getAddress());
    }
}
