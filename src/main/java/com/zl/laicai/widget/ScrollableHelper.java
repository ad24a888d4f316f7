/*
 * Holds the current scrollable container and answers whether its view can still scroll upward.
 * ScrollableLayout asks this before a downward drag may bring the header back.
 */
package com.zl.laicai.widget;

import android.view.View;

/**
 * 吸顶布局（ScrollableLayout）借此得知内容列表是否已滚到顶部
 */
public class ScrollableHelper {
    private ScrollableContainer mCurrentScrollableContainer;

    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * 没有可滚动的内容，或内容已在顶部
     */
    public boolean isTop() {
        View scrollableView = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        // canScrollVertically(-1) is false once the view cannot move toward earlier content. A
        // missing container or view also counts as being at the top.
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }
}
