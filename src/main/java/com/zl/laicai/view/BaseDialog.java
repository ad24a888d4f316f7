/*
 * Plain Dialog, styled with the SubmitDialog theme, that shows any layout resource passed in. The
 * static showDialog factories build and show it, and callers fill TextViews by id through setText.
 * The layout is set only in onCreate, which runs on the first show, so getView and setText belong
 * after show.
 */
package com.zl.laicai.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zl.laicai.R;

/**
 * 弹出窗口
 */
public class BaseDialog extends Dialog {
    private int itemLayoutId;//视图layout
    private Context context;

    /**
     * 显示Dialog
     */
    public static BaseDialog showDialog(Context context, int itemLayoutId) {
        BaseDialog dialog = new BaseDialog(context, R.style.SubmitDialog, itemLayoutId);
        dialog.show();
        return dialog;
    }
    /**
     * 显示Dialog
     */
    public static BaseDialog showDialog(Activity context, int itemLayoutId,int inr, int postion) {
        // Gravity and offset go on the window before show. params.y counts from the edge the
        // gravity picks, so Gravity.BOTTOM with 100 places the dialog 100 pixels above the bottom.
        BaseDialog dialog = new BaseDialog(context, R.style.SubmitDialog, itemLayoutId);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        mWindow.setGravity(inr);
        params.y = postion;
        mWindow.setAttributes(params);
        dialog.show();

        return dialog;
    }

    public BaseDialog(Context context, int theme, int itemLayoutId) {
        super(context, theme);
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(itemLayoutId);
    }

    /**
     * The cast is unchecked and the caller's target type decides T, so asking for the wrong view
     * type fails with ClassCastException at the assignment.
     */
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }
    /**
     * Returns this so several calls can be chained off a showDialog result.
     */
    public BaseDialog setText(int id, String text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }
}
