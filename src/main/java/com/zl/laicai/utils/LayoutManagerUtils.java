/*
 * Installs a layout manager on a RecyclerView: a linear list, a grid with the given column count,
 * or a linear list turned horizontal. Each call replaces whatever manager the view had.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LayoutManagerUtils {

    public static void setLinearLayoutManager(RecyclerView rec, Context mContext) {
        rec.setLayoutManager(new WrapContentLinearLayoutManager(mContext));

    }

    public static void setGridLayoutManager(RecyclerView rec, Context mContext, int column) {
        rec.setLayoutManager(new WrapContentGridLayoutManager(mContext, column));
    }

    public static void setHorizontalLayoutManager(RecyclerView rec, Context mContext) {
        WrapContentLinearLayoutManager mlinearLayout = new WrapContentLinearLayoutManager(mContext);
        // The orientation is set before the manager is attached, so the view lays out horizontally
        // from its first pass.
        mlinearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec.setLayoutManager(mlinearLayout);

    }
}
