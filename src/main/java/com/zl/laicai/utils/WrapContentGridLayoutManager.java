/*
 * A grid layout manager that catches an IndexOutOfBoundsException thrown while laying out children
 * and prints its trace instead of letting it crash the app.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据刷新时 RecyclerView 的 IndexOutOfBoundsException 不致崩溃
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When the exception is caught, this layout pass is abandoned and only the stack trace
            // is printed.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
