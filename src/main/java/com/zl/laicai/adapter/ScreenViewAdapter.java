/*
 * Builds a filter panel where each row is a parameter group with a three-column grid of options.
 * Selection state lives in tabSelected, keyed by row index, whose value maps option index to
 * selected. Each row's map is handed by reference to that row's ScreenViewItemAdapter, so clicks
 * in the grid write straight into this shared state, and refreshDate resets every option to
 * unselected.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.ClassParamListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenViewAdapter extends BaseQuickAdapter<ClassParamListBean, BaseViewHolder> {

    /**
     * Gives callers the live map, not a copy, so reading it reflects the current selections and
     * writing it changes them.
     */
    public Map<Integer, Map<Integer, Boolean>> getTabSelected() {
        return tabSelected;
    }

    //每一行对应其子项的选中状态
    public Map<Integer, Map<Integer, Boolean>> tabSelected = new HashMap<>();
    /**
     * After each rebuild loop this points at the map of the last row, since the loop reassigns it
     * once per row.
     */
    public Map<Integer, Boolean> sSelected;

    public ScreenViewAdapter(@LayoutRes int layoutResId, @Nullable List<ClassParamListBean> data) {
        super(layoutResId, data);

        //初始化
        for (int i = 0; i < data.size(); i++) {
            sSelected = new HashMap<>();
            for (int j = 0; j < data.get(i).getList().size(); j++) {
                sSelected.put(j, false);
            }
            tabSelected.put(i, sSelected);
        }

    }

    /**
     * Rebuilds the selection state from the adapter's current data with all options false, then
     * redraws every row. Clearing tabSelected drops the old maps, so previously bound child
     * adapters keep maps that are no longer in it until their rows rebind.
     */
    public void refreshDate() {
        tabSelected.clear();
        sSelected.clear();

        for (int i = 0; i < getData().size(); i++) {
            sSelected = new HashMap<>();
            for (int j = 0; j < getData().get(i).getList().size(); j++) {
                sSelected.put(j, false);
            }
            tabSelected.put(i, sSelected);
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassParamListBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new grid layout manager and child adapter are made on every bind, so a rebound row
        // always reflects the row map currently in tabSelected.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The row's map is passed by reference, so changeItem updates tabSelected directly.
        final ScreenViewItemAdapter screenViewItemAdapter = new ScreenViewItemAdapter(R.layout.item_screen_view_item, item.getList(), tabSelected.get(helper.getLayoutPosition()));
        recyclerView.setAdapter(screenViewItemAdapter);
        screenViewItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                screenViewItemAdapter.changeItem(position, helper.getLayoutPosition());
                // This stores the same map object the row already holds, keeping the entry in
                // place for this row.
                tabSelected.put(helper.getLayoutPosition(), screenViewItemAdapter.getsSelected());
            }
        });
    }

}
