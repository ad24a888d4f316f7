/*
 * Stand-in for SVProgressHUD (not served by any registry): a small dialog with a spinner or a sign
 * and a status line; success, error and info close by themselves after a moment. The mask type
 * sets the dimming and whether a tap outside cancels it.
 */
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {
    private static final long DISMISS_DELAY = 1000;

    /**
     * The library's mask type has more values than these three, among them None, Clear,
     * ClearCancel and GradientCancel. Here only BlackCancel makes the HUD cancelable by back or by
     * a tap outside.
     */
    public enum SVProgressHUDMaskType {
        Black, BlackCancel, Gradient
    }

    private final Dialog dialog;
    private final ProgressBar progress;
    private final TextView sign;
    private final TextView status;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(40, 32, 40, 32);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(16);
        box.setBackground(background);
        progress = new ProgressBar(context);
        sign = new TextView(context);
        sign.setTextColor(Color.WHITE);
        sign.setTextSize(28);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setTextSize(15);
        box.addView(progress);
        box.addView(sign);
        box.addView(status);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void showWithStatus(String string, SVProgressHUDMaskType maskType) {
        show(null, string, maskType);
    }

    public void showSuccessWithStatus(String string, SVProgressHUDMaskType maskType) {
        // The success, error and info marks are plain text characters drawn in the sign TextView,
        // where the library shows icon images.
        show("✓", string, maskType);
    }

    public void showErrorWithStatus(String string, SVProgressHUDMaskType maskType) {
        show("✕", string, maskType);
    }

    public void showInfoWithStatus(String string, SVProgressHUDMaskType maskType) {
        show("i", string, maskType);
    }

    private void show(String mark, String string, SVProgressHUDMaskType maskType) {
        handler.removeCallbacks(dismissRunnable);
        progress.setVisibility(mark == null ? View.VISIBLE : View.GONE);
        sign.setVisibility(mark == null ? View.GONE : View.VISIBLE);
        sign.setText(mark);
        status.setText(string);
        dialog.setCancelable(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.setCanceledOnTouchOutside(maskType == SVProgressHUDMaskType.BlackCancel);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Gradient only lowers the dim amount to 0.3 here, while the library draws a gradient
        // backdrop for that mask type.
        dialog.getWindow().setDimAmount(maskType == SVProgressHUDMaskType.Gradient ? 0.3f : 0.5f);
        dialog.show();
        if (mark != null) handler.postDelayed(dismissRunnable, DISMISS_DELAY);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        if (dialog.isShowing()) dialog.dismiss();
    }
}
