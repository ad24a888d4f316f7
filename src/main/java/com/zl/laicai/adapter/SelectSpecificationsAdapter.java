/*
 * Binds a list of strings to a layout without setting any view, so every row shows the layout as
 * inflated.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectSpecificationsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public SelectSpecificationsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing is read from item, so the row contents do not depend on the string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
