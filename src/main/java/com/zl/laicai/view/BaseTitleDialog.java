/*
 * Yes/no dialog with the fixed dialog_base layout, showing a message supplied by the caller. The
 * cancel button reports onFail and the confirm button reports onSuccess to the registered
 * IDialogListenter, and each then dismisses.
 */
package com.zl.laicai.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zl.laicai.R;

/**
 * 弹出窗口
 */
public class BaseTitleDialog extends Dialog {
    private Context context;
    private IDialogListenter iDialogListenter;

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    private String text;

    public BaseTitleDialog(Context context, int theme, String text) {
        super(context, theme);
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        TextView textView = findViewById(R.id.tv);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);
        textView.setText(text);
        // Both handlers call the listener without a null check, so setiDialogListenter must be
        // called before either button is tapped. The callback runs before dismiss.
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onFail();
                dismiss();
            }
        });
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iDialogListenter.onSuccess();
                dismiss();
            }
        });
    }
    public interface IDialogListenter {
        void onSuccess();
        void onFail();
    }
}
