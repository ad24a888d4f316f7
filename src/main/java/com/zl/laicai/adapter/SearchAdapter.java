/*
 * Lists search results with an image whose height is derived from a given width, plus the name,
 * sales, price and an optional promotion line.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchListBean.DataBean, BaseViewHolder> {
    private int widthPX;

    public SearchAdapter(@LayoutRes int layoutResId, @Nullable List<SearchListBean.DataBean> data, int widthPX) {
        super(layoutResId, data);
        this.widthPX = widthPX;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getGoodsname());
        helper.setText(R.id.tv_volume, "销量" + item.getSales());
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height is half of widthPX, truncated, so 1080 gives 540.
        params.height = (int) (widthPX * 0.5);
        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);

        TextView tv_des = helper.getView(R.id.tv_des);

        TextView tv_price = helper.getView(R.id.tv_price);

        // INVISIBLE, not GONE, keeps the line's space, so rows with and without a promotion keep
        // the same height.
        if (TextUtils.isEmpty(item.getFullsent())) {
            tv_des.setVisibility(View.INVISIBLE);
        } else {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(item.getFullsent());
        }

        tv_price.setText("￥" + item.getSalesprice());
    }


}
