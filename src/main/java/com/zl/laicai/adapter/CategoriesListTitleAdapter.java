/*
 * Lists subcategory titles and marks one row as selected. The row whose layout position equals
 * count gets its title and image set selected, and all other rows are cleared. changeItem moves
 * the mark and redraws every row.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.CategoriesHomeClassBean;

import java.util.List;

public class CategoriesListTitleAdapter extends BaseQuickAdapter<CategoriesHomeClassBean.DataBean.ClassdataArrayBean,BaseViewHolder> {

    /**
     * Selected row index. It is 0 by default, so the first title starts selected.
     */
    private int count = 0;

    public CategoriesListTitleAdapter(@LayoutRes int layoutResId, @Nullable List<CategoriesHomeClassBean.DataBean.ClassdataArrayBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesHomeClassBean.DataBean.ClassdataArrayBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView iamgeReturn = helper.getView(R.id.iamge_return);
        tvTitle.setText(item.getClassname());
        // Both branches set the state explicitly, because recycled views may still carry the
        // selection of an earlier row.
        if(helper.getLayoutPosition()==count) {
            tvTitle.setSelected(true);
            iamgeReturn.setSelected(true);
        }else {
            tvTitle.setSelected(false);
            iamgeReturn.setSelected(false);
        }
    }

    public void changeItem(int position) {
        count = position ;
        notifyDataSetChanged();
    }
}
