/*
 * Binds one row per class, showing its name and a nested three-column grid of its subclasses. A
 * fresh GoodsListNameAdapter is created on every bind, and widthPx is passed through to it.
 */
package com.zl.laicai.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.laicai.R;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.utils.LayoutManagerUtils;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListFragmentBean.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private GoodsListNameAdapter goodsListNameAdapter;
    private int widthPx;

    public GoodsListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListFragmentBean.DataBean> data, int widthPx) {
        super(layoutResId, data);
        this.widthPx = widthPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListFragmentBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getClassname());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Sets the layout manager before the adapter on every bind, including binds of recycled
        // rows.
        LayoutManagerUtils.setGridLayoutManager(recyclerView, mContext, 3);
        goodsListNameAdapter = new GoodsListNameAdapter(R.layout.item_goods_list_grid_view, item.getClassdataArray(), widthPx);
        recyclerView.setAdapter(goodsListNameAdapter);

    }
}
