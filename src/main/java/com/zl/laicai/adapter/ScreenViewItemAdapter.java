/*
 * Binds one filter group's options and keeps them single-select, with a second click on the
 * selected option clearing it. State is the map of option index to selected, shared with the
 * parent row, plus the index of the last clicked option. The parent's click listener calls
 * changeItem, which updates the map and redraws only the affected options.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.ClassParamListBean;

import java.util.List;
import java.util.Map;

public class ScreenViewItemAdapter extends BaseQuickAdapter<ClassParamListBean.ListBean, BaseViewHolder> {
    //上次点击的位置
    private int count = -1;

    public Map<Integer, Boolean> getsSelected() {
        return sSelected;
    }

    public Map<Integer, Boolean> sSelected;

    public ScreenViewItemAdapter(@LayoutRes int layoutResId, @Nullable List<ClassParamListBean.ListBean> data, Map<Integer, Boolean> s) {
        super(layoutResId, data);
        sSelected = s;
        // A rebound row starts from the option its shared map already holds.
        for (Map.Entry<Integer, Boolean> entry : s.entrySet()) {
            if (entry.getValue()) count = entry.getKey();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassParamListBean.ListBean item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item.getName());
        // The map is filled with one key per option, and unboxing a missing key would throw.
        textView.setSelected(sSelected.get(helper.getLayoutPosition()));
    }

    /**
     * Example: with option 2 selected, clicking 0 clears 2, selects 0 and redraws both. Clicking 0
     * again flips it off but keeps count at 0, so a third click turns it back on. pLayoutPosition
     * is not read.
     */
    public void changeItem(int position, int pLayoutPosition) {
        if (count == position) {
            sSelected.put(position, !sSelected.get(position));
            notifyItemChanged(position);
        } else {
            // The check skips clearing when nothing was clicked yet, so index -1 is never written
            // into the map.
            if (count >= 0) {
                sSelected.put(count, false);
                notifyItemChanged(count);
            }
            sSelected.put(position, true);
            notifyItemChanged(position);
        }
        count = position;
    }
}
