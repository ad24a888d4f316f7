/*
 * Shows a dialog that slides in from the top and takes a number in one text field. Tapping confirm
 * hands the trimmed text to IListener, and tapping cancel just dismisses. The listener must be set
 * before confirm is tapped, and the dialog stays open after confirm, so the listener decides when
 * to dismiss it.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.zl.laicai.R;

/**
 * 输入购买数量（最小起购量的倍数）
 */
public class SpecificationsDialog extends com.flyco.dialog.widget.base.BaseDialog<SpecificationsDialog> {
    private TextView tvCancel, tvBtn;
    private EditText etText;
    private IListener iListener;

    public SpecificationsDialog(Context context) {
        super(context);
    }

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 85 percent of the screen.
        widthScale(0.85f);
        showAnim(new SlideTopEnter());
        View inflate = View.inflate(mContext, R.layout.dialog_convertibility, null);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvBtn = inflate.findViewById(R.id.tv_btn);
        etText = inflate.findViewById(R.id.et_text);
        // Allows digits only, with no sign or decimal point, but the field may still be empty, so
        // onGetContent can receive an empty string.
        etText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A fully transparent background with zero radius lets the layout's own background show
        // through.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), dp2px(0)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onGetContent(etText.getText().toString().trim());
            }
        });
    }

    public interface IListener {
        void onGetContent(String content);
    }
}
