/*
 * Moves its own scrollY between 0 and the first child's measured height, taking vertical drags
 * away from its children. It takes upward drags while part of the header still shows, and downward
 * drags once the content list reports it is at the top. The container used for that check is taken
 * from the context once, in the constructor, and only if the context implements the interface.
 */
package com.zl.laicai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 吸顶布局：第一个子 View 为头部，上滑时先把头部滑走再滚动内容，下滑时内容到顶后再露出头部。
 * 所在 Activity 实现 ScrollableHelper.ScrollableContainer 时，由它提供内容列表。
 */
public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final int mTouchSlop;
    private float mLastY;

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Drags no longer than the system touch slop are left to the children, so taps and small
        // jitters are not intercepted.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (context instanceof ScrollableHelper.ScrollableContainer) {
            mHelper.setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) context);
        }
    }

    private int headerHeight() {
        // The header is always child 0. With no children the scroll range is zero, so no drag can
        // move the layout.
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 内容的高度为整个布局的高度，头部滑走后内容铺满
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // EXACTLY overrides the height super.onMeasure gave these children. With a 200-pixel
            // header in a 1000-pixel layout, the content is 1000 pixels tall and the scroll range
            // is 200.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mLastY;
            // An upward drag is taken while the header is not fully hidden, for example with
            // header 200 and scrollY 120.
            if (dy < -mTouchSlop && getScrollY() < headerHeight()) return true;
            // A downward drag is taken only when the header is partly hidden and the inner list is
            // at its top, so the list scrolls itself back first.
            if (dy > mTouchSlop && getScrollY() > 0 && mHelper.isTop()) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The finger's movement is subtracted from scrollY, so moving down 30 pixels from 100
            // gives 70. The result is clamped to the range 0 to headerHeight.
            int y = (int) (getScrollY() - (ev.getY() - mLastY));
            scrollTo(0, Math.max(0, Math.min(headerHeight(), y)));
            // Updating mLastY on each move means each event scrolls only by the distance since the
            // previous event.
            mLastY = ev.getY();
        }
        // Returning true keeps the rest of the gesture coming to this layout after an intercept.
        return true;
    }
}
