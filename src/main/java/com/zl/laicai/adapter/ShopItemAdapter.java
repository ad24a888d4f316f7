/*
 * Binds each home-page goods item into its row: name, sales count, price with a ¥ prefix, the
 * full-sent note when there is one, and an image whose height comes from a width the caller passes
 * in. BaseQuickAdapter calls convert for each shown row and reuses rows, so every field is written
 * on each call.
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
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

/**
 * 商城主页商品列表
 */

public class ShopItemAdapter extends BaseQuickAdapter<CategoriesHomeGoods.DataBean, BaseViewHolder> {
    /**
     * Width in pixels that the image height is derived from; it is fixed for the adapter's life.
     */
    private int widthPx;

    public ShopItemAdapter(@LayoutRes int layoutResId, @Nullable List<CategoriesHomeGoods.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesHomeGoods.DataBean dataBean) {
        //商品名称
        helper.setText(R.id.tv_name, dataBean.getGoodsname());
        helper.setText(R.id.tv_volume, "销量" + dataBean.getSales());
        //商品图片
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Half the given width, truncated: 1080 gives 540, and 1081 also gives 540.
        layoutParams.height = (int) (widthPx * 0.5);
        GlideUtils.loadErrorImageView(mContext, dataBean.getGoodsimg(), imageView);

        TextView tvDes = helper.getView(R.id.tv_des);
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText("￥" + dataBean.getSalesprice());

        // INVISIBLE rather than GONE keeps the note's space, so rows line up with or without a
        // note, and it hides text a reused row left behind.
        if (TextUtils.isEmpty(dataBean.getFullsent())) {
            tvDes.setVisibility(View.INVISIBLE);
        } else {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(dataBean.getFullsent());
        }
    }
}
