/*
 * Shows recommended goods as tiles whose image and detail column are each sized to half of a given
 * width. Each tile gets the image, name, sales, price and a description line that keeps its space
 * when empty.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class ShopDetailsRecommendAdapter extends BaseQuickAdapter<GraphicDetailsBean.RecommendArrayBean, BaseViewHolder> {
    private int widthPX;

    public ShopDetailsRecommendAdapter(@LayoutRes int layoutResId, @Nullable List<GraphicDetailsBean.RecommendArrayBean> data, int widthPX) {
        super(layoutResId, data);
        this.widthPX = widthPX;
    }

    @Override
    protected void convert(BaseViewHolder helper, GraphicDetailsBean.RecommendArrayBean item) {
        ImageView imageView = helper.getView(R.id.image);
        LinearLayout linearLayout = helper.getView(R.id.ll_details);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ViewGroup.LayoutParams params1 = linearLayout.getLayoutParams();
        // The image is made square at half the width, using integer division, so 720 gives 360 by
        // 360 and 721 also gives 360.
        params.width = params.height = widthPX / 2;
        // The details column matches the image width so text lines up under the picture.
        params1.width = widthPX / 2;

        GlideUtils.loadErrorImageView(mContext, item.getGoodsimg(), imageView);

        helper.setText(R.id.tv_name, item.getGoodsname());
        helper.setText(R.id.tv_count, "销量" + item.getSales());

        TextView tv_des = helper.getView(R.id.tv_des);
        TextView tv_price = helper.getView(R.id.tv_price);

        tv_price.setText("￥" + item.getSalesprice());

        // An empty description leaves the view INVISIBLE so tiles keep equal height. Any other
        // value is shown and made VISIBLE again, which resets views recycled from an empty tile.
        if (TextUtils.isEmpty(item.getDes())){
            tv_des.setVisibility(View.INVISIBLE);
        }else {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(item.getDes());
        }
    }
}
