package com.zl.laicai.widget;

import android.view.View;

/**
 * 吸顶布局中提供可滚动的子 View
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
