/*
 * Lets callers switch off vertical scrolling of a linear RecyclerView layout while the app runs;
 * scrolling is on by default.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可关闭竖向滚动（嵌在弹窗中的列表）
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so disabling always wins and enabling never makes a
        // horizontal layout scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
