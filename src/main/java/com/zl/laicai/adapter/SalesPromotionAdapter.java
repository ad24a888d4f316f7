/*
 * Shows promotion goods as rows whose image height is tied to a width passed in at construction.
 * Each row gets the name, sales volume, price and an optional promotion line that is hidden when
 * empty.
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
import com.zl.laicai.bean.SalesPromotionBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class SalesPromotionAdapter extends BaseQuickAdapter<SalesPromotionBean.DataBean, BaseViewHolder> {
    /**
     * Width in pixels supplied by the caller, and the only input to the image height.
     */
    private int widthPX;

    public SalesPromotionAdapter(@LayoutRes int layoutResId, @Nullable List<SalesPromotionBean.DataBean> data, int widthPX) {
        super(layoutResId, data);
        this.widthPX = widthPX;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPromotionBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The image height is half the given width, truncated to int, so 720 gives 360 and 721
        // gives 360. The params object is changed in place before the image loads.
        params.height = (int) (widthPX * 0.5);
        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);

        helper.setText(R.id.tv_name, item.getGoodsname());
        TextView tv_des = helper.getView(R.id.tv_des);

        // When fullsent is empty the line is GONE and takes no space, which shortens that row
        // compared with rows that have a promotion.
        if (!TextUtils.isEmpty(item.getFullsent())) {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(item.getFullsent());
        } else {
            tv_des.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_volume, "销量" + item.getSales());
        TextView tv_price = helper.getView(R.id.tv_price);

        // The sale price is prefixed with the currency sign as is, without number formatting.
        tv_price.setText("￥" + item.getSalesprice());
    }
}
