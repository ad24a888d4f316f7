/*
 * Binds class title tabs and marks as selected the tab whose layout position equals count.
 * changeItem moves that selection and rebinds every tab.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.GoodsClassifyBean;

import java.util.List;

public class GoodsListTitleAdapter extends BaseQuickAdapter<GoodsClassifyBean.DataBean, BaseViewHolder> {

    /**
     * Selected position; it starts at the first tab.
     */
    private int count = 0;

    public GoodsListTitleAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsClassifyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassifyBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getClassname());
        // Both branches set the flag, so a recycled view never keeps an old selection.
        if (helper.getLayoutPosition() == count) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void changeItem(int count) {
        this.count = count;
        notifyDataSetChanged();
    }
}
