/*
 * Binds home goods cards: name, sales count, image, price and optional promotion text. The image
 * height is set to half the width supplied at construction.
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
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class HomeFragmentAdapter extends BaseQuickAdapter<HomeGoodsBean.DataBean, BaseViewHolder> {

    /**
     * Pixel width from the caller, read only for the image height.
     */
    private int widthPx;

    public HomeFragmentAdapter(@LayoutRes int layoutResId, @Nullable List<HomeGoodsBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // For example, widthPx 720 gives a 360-pixel height; the cast truncates, so an odd width
        // such as 721 also gives 360.
        layoutParams.height = (int) (widthPx * 0.5);

        helper.setText(R.id.tv_name, item.getGoodsname());
        helper.setText(R.id.tv_volume, "售量" + item.getSales());
        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);
        TextView text = helper.getView(R.id.tv_des);
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText("￥" + item.getSalesprice());
        String fullsent = item.getFullsent();
        // A null or empty fullsent hides the text, but INVISIBLE keeps its space in the layout;
        // otherwise the text is shown and filled in.
        if (TextUtils.isEmpty(fullsent)) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(fullsent);
        }
    }
}
