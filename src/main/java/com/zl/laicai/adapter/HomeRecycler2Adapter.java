/*
 * Binds home tag banners, showing only each tag's image at a height of 40 percent of the width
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
import com.zl.laicai.bean.TagListBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class HomeRecycler2Adapter extends BaseQuickAdapter<TagListBean.DataBean, BaseViewHolder> {


    /**
     * Pixel width from the caller, used only for that height.
     */
    private int widthPx;

    public HomeRecycler2Adapter(@LayoutRes int layoutResId, @Nullable List<TagListBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }


    @Override
    protected void convert(BaseViewHolder helper, TagListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // For example, widthPx 1080 gives 432 pixels; the cast drops any fraction.
        layoutParams.height = (int) (widthPx * 0.4);
        GlideUtils.loadErrorImageView(mContext, item.getImg(), imageView);

    }
}
