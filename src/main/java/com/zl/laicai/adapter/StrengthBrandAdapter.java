/*
 * Binds each brand goods item into its row the same way as the home goods list: name, sales count,
 * an image half the given width tall, the optional full-sent note and the ¥ price, all read from
 * StrengthBrandBean items. Rows are reused, so convert writes every field on each call.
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
import com.zl.laicai.bean.StrengthBrandBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class StrengthBrandAdapter extends BaseQuickAdapter<StrengthBrandBean.DataBean, BaseViewHolder> {

    /**
     * Row width in pixels supplied by the caller; the image height is half of it.
     */
    private int widthPx;
    public StrengthBrandAdapter(@LayoutRes int layoutResId, @Nullable List<StrengthBrandBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx=widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrengthBrandBean.DataBean item) {
        //商品名称
        helper.setText(R.id.tv_name, item.getGoodsname());
        helper.setText(R.id.tv_volume,"销量"+item.getSales());
        //商品图片
        ImageView imageView =  helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Truncates toward zero: 750 gives 375, and 751 also gives 375.
        layoutParams.height=(int)(widthPx*0.5);
        GlideUtils.loadErrorImageView(mContext,item.getGoodsimg(),imageView);

        TextView tvDes=helper.getView(R.id.tv_des);
        TextView tvPrice=helper.getView(R.id.tv_price);
        // A null or empty note hides the view but keeps its space, so it also hides text a reused
        // row left behind.
        if(TextUtils.isEmpty(item.getFullsent())){
            tvDes.setVisibility(View.INVISIBLE);
        }else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(item.getFullsent());
        }
        tvPrice.setText("￥"+item.getSalesprice());
    }
}
