/*
 * Privacy consent dialog whose buttons only close it once the user accepts. It shows a fixed
 * notice with one clickable span that opens the terms page. Declining only shows a toast and
 * leaves the dialog up, while accepting stores the isprivacyopen flag in shared preferences and
 * dismisses.
 */
package com.zl.laicai.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zl.laicai.R;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;

/**
 * 弹出窗口
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private SpannableString spanString;

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Outside taps do not close it, so the buttons are the on-screen way out.
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.tv_content);
        TextView tv_canlce = findViewById(R.id.tv_canlce);
        TextView tv_sub = findViewById(R.id.tv_sub);

        spanString = new SpannableString("欢迎使用优选商城APP。我们非常重视您的个人信息和隐私保护，在您使用云行服务之前，请您务必审慎阅读《隐私条款》、《服务条款》，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。");
        // The span covers characters 49 to 61 of the string, with the end exclusive. If the text
        // is edited, these offsets must be moved to match.
        spanString.setSpan(new ClickableSpan() {
             @Override
             public void updateDrawState(TextPaint ds) {
                  super.updateDrawState(ds);
                  ds.setColor(Color.parseColor("#22CB78")); //设置文字颜色
                  ds.setUnderlineText(false);  //去掉下划线
              }

             @Override
             public void onClick(View widget) {
                  IntentUtils.startIntegralRuleActivity(getContext(),"服务条款","2");
              }
          },49, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spanString);
        // Without LinkMovementMethod the ClickableSpan receives no taps. The transparent highlight
        // color stops the tapped span from flashing a background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.parseColor("#00000000"));

        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"很抱歉，若你不同意隐私政策，我们将无法为你提供服务",Toast.LENGTH_SHORT).show();
            }
        });

        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePreUtil.saveBooleanData(getContext(),"isprivacyopen",true);
                dismiss();
            }
        });
    }
}
