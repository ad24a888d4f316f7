/*
 * Stand-in for FlycoDialog's BaseDialog (not served by any registry): a Dialog with no title and a
 * transparent window holding the subclass's view, a width as a share of the screen, a dimmed
 * background, and show and dismiss animations.
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    protected DisplayMetrics mDisplayMetrics;
    protected View mOnCreateView;
    private float mWidthScale = 1;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean mIsDismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mOnCreateView = onCreateView();
        setContentView(mOnCreateView, new ViewGroup.LayoutParams(
                (int) (mDisplayMetrics.widthPixels * mWidthScale), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        Window window = getWindow();
        window.setLayout((int) (mDisplayMetrics.widthPixels * mWidthScale), WindowManager.LayoutParams.WRAP_CONTENT);
        onLayoutWindow(window);
        if (mShowAnim != null) mShowAnim.playOn(mOnCreateView, null);
    }

    /** Where the window goes; a popup places it by its anchor. */
    protected void onLayoutWindow(Window window) {
    }

    @Override
    public void dismiss() {
        if (mDismissAnim == null || mOnCreateView == null) {
            super.dismiss();
        } else if (!mIsDismissing) {
            mIsDismissing = true;
            mDismissAnim.playOn(mOnCreateView, new Runnable() {
                @Override
                public void run() {
                    mIsDismissing = false;
                    BaseDialog.super.dismiss();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        if (dimEnabled) getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return (T) this;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mDisplayMetrics.density + 0.5f);
    }
}
