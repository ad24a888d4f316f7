/*
 * Fills each goods row of a category list with its name, image, sales count, price with a ￥ prefix
 * and an optional fullsent text. Rows get no click handling here.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class CategoriesListAdapter extends BaseQuickAdapter<CategoriesShopListBean.DataBean,BaseViewHolder> {
    public CategoriesListAdapter(@LayoutRes int layoutResId, @Nullable List<CategoriesShopListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesShopListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getGoodsname());
        ImageView image = helper.getView(R.id.image);
        GlideUtils.loadErrorImageView(mContext,item.getGoodsimg(),image);
        helper.setText(R.id.tv_volume,"销量"+item.getSales());
        TextView tvDes = helper.getView(R.id.tv_des);
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥"+item.getSalesprice());
        if (TextUtils.isEmpty(item.getFullsent())) {
            // INVISIBLE keeps the view's space, so rows with and without fullsent text keep the
            // same layout. An empty or null string hides the text this way.
            tvDes.setVisibility(View.INVISIBLE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getFullsent());
        }
    }
}
