/*
 * Feeds a ListView from a list of T. getView gets a recycled or new ViewHolder for one layout and
 * passes it, with the item at that position, to the subclass's convert. It then returns the
 * holder's root view. The list is held by reference and can be swapped whole with refreshDatas.
 */
package com.zl.laicai.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器，与 ViewHolder 配合
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> mDatas;
    private final int layoutId;

    /**
     * The list is stored as given, not copied, so edits made to it elsewhere show only after
     * notifyDataSetChanged.
     */
    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Called for every row that getView returns, recycled rows included, so it should set every
     * view it may have changed before.
     */
    public abstract void convert(ViewHolder helper, T item);

    public List<T> getList() {
        return mDatas;
    }

    public void refreshDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never asks getItem for a row.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }
}
