/*
 * Lets a user reset a forgotten password by phone number. Tapping the code button sends the number
 * to LoginPresenter and starts a countdown on that button; tapping submit sends the number, the
 * code and the new password to the presenter. Results come back through the LoginView.View
 * callbacks: getVerifyCode and onErrorData reset the countdown, and findUserPwd closes the screen.
 * The phone number is stored only when a code is requested, so a code request has to come before
 * submitting. onDestroy cancels the countdown that initView creates.
 */
package com.zl.laicai.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.ui.login.presenter.LoginPresenter;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TextChangeUtils;
import com.zl.laicai.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity implements LoginView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_pwd)
    ImageView btnPwd;
    /**
     * Receives this screen's two requests; their results arrive back through the LoginView.View
     * methods below.
     */
    private LoginPresenter presenter;
    /**
     * Countdown tied to tvCode; it is created in initView and cancelled in onDestroy, so it exists
     * for the screen's whole life.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * The three inputs given to each TextChangeUtils watcher together with tvLogin, so every
     * watcher is handed all fields, not only the one it is attached to.
     */
    List<EditText> mList=new ArrayList<>();
    /**
     * Set from etUser on every tap of the code button, even a tap that fails validation, and
     * reused unchanged on submit; it stays null until the first tap.
     */
    private String phone;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads bound views, so it must run after ButterKnife.bind; the same mList instance is shared
     * by all three watchers.
     */
    private void initView() {
        presenter=new LoginPresenter(this);
        txtDefaultTitle.setText("忘记密码");
        timeCountUtil=new TimeCountUtil(this,60000,1000,tvCode);
        mList.add(etUser);
        mList.add(etPwd);
        mList.add(etCode);
        etUser.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
        etPwd.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
        etCode.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
    }



    /**
     * One handler for all four clickable views, chosen by view id; the binding class routes each
     * tap here.
     */
    @OnClick({R.id.img_default_return, R.id.tv_code, R.id.tv_login,R.id.btn_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_code:
                // Stored before validation, so a rejected number still replaces the previous one.
                phone=etUser.getText().toString();
                // Rejects empty input and anything not exactly 11 characters long; for example,
                // 12345 fails on length, and the characters themselves are not checked.
                if (TextUtils.isEmpty(phone)||phone.length()!=11){
                    showProgressError("请输入正确的手机号");
                }else {
                    HttpParams params=new HttpParams();
                    params.put("loginphone",phone);
                    params.put("type","2");
                    // The lag flag is raised before the request and the countdown is started after
                    // it; getVerifyCode or onErrorData later clears the flag and calls onFinish.
                    timeCountUtil.setIsLag(true);
                    presenter.getVerifyCode(params);
                    timeCountUtil.start();
                }
                break;
            case R.id.tv_login:
                KeyboardUtils.hideSoftInput(this);
                // Only the trimmed length is tested: "  ab12 " trims to 4 characters and is
                // rejected, while any 6 or more characters pass.
                if (etPwd.getText().toString().trim().length()<6||TextUtils.isEmpty(etPwd.getText().toString().trim())){
                    T.showShort("密码长度为6-16位数,字母加数字组合！");
                    return;
                }
                showProgressDialog("正在修改");

                // Uses the stored phone, not the current etUser text, so editing the number after
                // requesting a code does not change what is sent.
                HttpParams params = new HttpParams();
                params.put("loginphone", phone);
                params.put("code", etCode.getText().toString().trim());
                params.put("password", etPwd.getText().toString().trim());
                presenter.findUserPwd(params);
                break;

            case R.id.btn_pwd:
                // The selected state doubles as the visibility flag: selected means the password
                // is shown as plain text.
                if (btnPwd.isSelected()) {
                    btnPwd.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation moves the cursor, so it is put back after the
                    // last character.
                    etPwd.setSelection(etPwd.getText().length());
                } else {
                    btnPwd.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                }
                break;
        }
    }

    /**
     * Shared failure path for both requests: re-enables tvLogin, clears the timer's lag flag and
     * calls its onFinish, then closes the progress dialog before showing the message.
     */
    @Override
    public void onErrorData(String msg) {

        tvLogin.setEnabled(true);
        if (timeCountUtil!=null){
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showLong(msg);
    }

    /**
     * Required by LoginView.View; this screen only asks the presenter for getVerifyCode and
     * findUserPwd, so these callbacks are left empty.
     */
    @Override
    public void loginSuccess(UserModel data) {

    }

    @Override
    public void registerSuccess(UserModel data) {

    }

    @Override
    public void wxLogin(UserModel user) {

    }

    /**
     * Runs when a code request succeeds; the timer is reset here the same way as on error.
     */
    @Override
    public void getVerifyCode(String data) {
        dissmissProgressDialog();
        if (timeCountUtil!=null){
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }

        T.showShort("验证码已发送");
    }

    /**
     * Password changed: the screen finishes and control returns to whatever screen opened it.
     */
    @Override
    public void findUserPwd() {
        T.showShort("密码修改成功");
        finish();
    }

    @Override
    public void getUserinfo(UserInfoUBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown holds this screen's views; it stops with the screen.
        timeCountUtil.cancel();
    }
}
