/*
 * Stand-in for FlycoDialog's BasePopup: a BaseDialog placed by an anchor view, above it or below
 * it (gravity TOP or BOTTOM), centred on it or at its left edge, moved by an offset in dp.
 */
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {
    private View mAnchorView;
    private int mGravity = Gravity.BOTTOM;
    private boolean mAlignCenter;
    private float mOffsetX, mOffsetY;

    public BasePopup(Context context) {
        super(context);
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }

    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        mGravity = gravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T alignCenter(boolean alignCenter) {
        mAlignCenter = alignCenter;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T offset(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        return (T) this;
    }

    @Override
    protected void onLayoutWindow(Window window) {
        if (mAnchorView == null) return;
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        if (mAlignCenter) {
            params.gravity = Gravity.CENTER_HORIZONTAL | (mGravity == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP);
            params.x = location[0] + mAnchorView.getWidth() / 2 - mDisplayMetrics.widthPixels / 2 + dp2px(mOffsetX);
        } else {
            params.gravity = Gravity.LEFT | (mGravity == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP);
            params.x = location[0] + dp2px(mOffsetX);
        }
        params.y = (mGravity == Gravity.TOP ? mDisplayMetrics.heightPixels - location[1]
                : location[1] + mAnchorView.getHeight()) + dp2px(mOffsetY);
        window.setAttributes(params);
    }
}
