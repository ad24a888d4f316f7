/*
 * Binds home brand tiles, showing only each brand's image at a height of one fifth of the width
 * supplied at construction.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.BrandListBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class HomeRecycler3Adapter extends BaseQuickAdapter<BrandListBean.DataBean, BaseViewHolder> {

    /**
     * Pixel width from the caller, used only for that height.
     */
    private int widthPx;

    public HomeRecycler3Adapter(@LayoutRes int layoutResId, @Nullable List<BrandListBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // For example, widthPx 1080 gives 216 pixels, and 1081 gives 216.2, truncated to 216.
        layoutParams.height = (int) (widthPx * 0.2);
        GlideUtils.loadErrorImageView(mContext, item.getBrandimg(), imageView);
    }
}
