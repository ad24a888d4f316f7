/*
 * Dialog for entering a number of points to withdraw, capped at the smaller of a per-withdrawal
 * maximum and the user's stored score. The cap is fixed in the constructor. A text watcher clamps
 * anything typed above it, and the confirm button hands the raw text to IListener before
 * dismissing.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.zl.laicai.R;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;

public class ConvertibilityDialog extends com.flyco.dialog.widget.base.BaseDialog<ConvertibilityDialog> {
    private TextView tvCancel,tvBtn;
    private IListener iListener;
    private EditText etText;
    private String maxmoney;
    private double bigMoney=0;
    private boolean isMoney=true;

    public ConvertibilityDialog(Context context, String money) {
        super(context);
        this.maxmoney=money;
        // Both values go through Double.valueOf, so a non-numeric maxmoney or stored score throws
        // here. Example: maxmoney 500 and score 300 give bigMoney 300 with isMoney false, while
        // maxmoney 200 and score 300 give 200 with isMoney true. Equal values take the else
        // branch.
        if(Double.valueOf(maxmoney)<Double.valueOf(SharePreUtil.getStringData(mContext,"score","0"))){
            bigMoney=Double.valueOf(maxmoney);
            isMoney=true;
        }else{
            bigMoney=Double.valueOf(SharePreUtil.getStringData(mContext,"score","0"));
            isMoney=false;
        }
    }

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new SlideTopEnter());
        View inflate = View.inflate(mContext, R.layout.dialog_convertibility, null);
        tvCancel=inflate.findViewById(R.id.tv_cancel);
        tvBtn=inflate.findViewById(R.id.tv_btn);
        etText = inflate.findViewById(R.id.et_text);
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
                // The text is passed without any check, so it can be empty or not a number. The
                // listener must be set before this tap.
                iListener.onGetContent(""+etText.getText().toString());
                dismiss();
            }
        });
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    // Example with bigMoney 300: typing 400 replaces the text with "300.0", the
                    // string form of a double, and puts the cursor at its end, index 5. That
                    // setText fires this watcher again, but 300.0 is not above the cap, so it
                    // stops there.
                    if(Double.valueOf(s.toString())>bigMoney){
                        etText.setText(""+bigMoney);
                        etText.setSelection((""+bigMoney).length());
                        if(isMoney){
                            T.showShort("每次最高提现积分"+bigMoney);
                        }else{
                            T.showShort("您的总积分为："+bigMoney);
                        }
                    }
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        });
    }


    public interface IListener{
        void onGetContent(String str);
    }
}
