/*
 * Binds goods rows for a category shop list: name, image, sales count, price and an optional
 * promotion text. The image height is tied to a width given at construction.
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
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class GoodsCategoriesShopAdapter extends BaseQuickAdapter<CategoriesShopListBean.DataBean, BaseViewHolder> {

    /**
     * Pixel width from the caller; the image height is half of it.
     */
    private int widthPx;

    public GoodsCategoriesShopAdapter(@LayoutRes int layoutResId, @Nullable List<CategoriesShopListBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesShopListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Changes the existing layout params in place before the image loads; for example, widthPx
        // 1080 gives a height of 540.
        layoutParams.height = (int) (widthPx * 0.5);

        helper.setText(R.id.tv_name, item.getGoodsname());
        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);
        helper.setText(R.id.tv_volume, "销量" + item.getSales());
        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getSalesprice());

        String fullsent = item.getFullsent();
        // Uses INVISIBLE rather than GONE, so a null or empty fullsent still keeps the text's
        // space in the layout.
        if (TextUtils.isEmpty(fullsent)) {
            tv_des.setVisibility(View.INVISIBLE);
        } else {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(fullsent);
        }
    }
}
