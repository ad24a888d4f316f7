/*
 * Shows category icons with their names, sizing each icon as a square one sixth of the width
 * passed to the constructor.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.utils.GlideUtils;

import java.util.List;

public class CategoriesHomeLayoutAdapter extends BaseQuickAdapter<CategoriesHomeClassBean.DataBean,BaseViewHolder> {
    /**
     * Width in pixels that icon sizes are computed from; it is set once in the constructor.
     */
    private int widthPx;

    public CategoriesHomeLayoutAdapter(@LayoutRes int layoutResId, @Nullable List<CategoriesHomeClassBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesHomeClassBean.DataBean item) {
        ImageView image = helper.getView(R.id.image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // Uses integer division: a widthPx of 1080 gives a 180 by 180 icon. The existing layout
        // params object is changed in place.
        layoutParams.height = widthPx/6;
        layoutParams.width = widthPx/6;
        GlideUtils.loadErrorIconImageView(mContext,item.getClassimg(),image);
        helper.setText(R.id.title,item.getClassname());
    }
}
