/*
 * setIsLag must be set to true before start is called; otherwise each tick leaves the button
 * untouched.
 */
package com.zl.laicai.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：isLag 为 true 时按钮显示剩余秒数且不可点，onFinish 恢复按钮
 */
public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private TextView btn;
    private boolean isLag;

    public TimeCountUtil(Activity mActivity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = mActivity;
        this.btn = btn;
    }

    public void setIsLag(boolean isLag) {
        this.isLag = isLag;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Updates stop once the activity is finishing. Example: with 59999 ms left, integer
        // division shows 59.
        if (isLag && !mActivity.isFinishing()) {
            btn.setEnabled(false);
            btn.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

    @Override
    public void onFinish() {
        // Runs whatever isLag is, so the button is enabled and relabeled even if the ticks changed
        // nothing.
        btn.setEnabled(true);
        btn.setText("获取验证码");
    }
}
