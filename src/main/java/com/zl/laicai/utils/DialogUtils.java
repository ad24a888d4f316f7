/*
 * Builds and shows a two-button MaterialDialog and forwards the button clicks to an optional
 * listener. The dialog is returned already showing and made non-cancelable, so the caller keeps it
 * if it must dismiss it later.
 */
package com.zl.laicai.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {

    public static MaterialDialog showMyDialog(Context mContext, String title, String content, String positiveText, String negativeText, final OnDialogClickListener onDialogClickListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A null listener is allowed; the button then does nothing beyond the
                        // dialog's own handling.
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onConfirm();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onCancel();
                        }
                    }
                })
                .show();
        // This is called after show() and still takes effect, so the back key and touches outside
        // the dialog no longer close it; only the buttons or the caller can.
        dialog.setCancelable(false);
        return dialog;
    }


    public interface OnDialogClickListener {

        void onCancel();

        void onConfirm();
    }
}
