/*
 * Changes the account password using a verification code sent to the login phone saved in shared
 * preferences under "loginphone", the key that ModifyPhoneActivity writes. The code button
 * requests a code with type "2" and starts a countdown tied to that button. The submit button
 * checks the new password's length and sends the user id, token, code and password through
 * PersonalPresenter. TextChangeUtils watchers on both inputs are given the submit button. On
 * success a toast is shown and the screen closes; onDestroy cancels the countdown.
 */
package com.zl.laicai.ui.my.me;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.ui.my.me.presenter.PersonalPresenter;
import com.zl.laicai.ui.my.me.view.PersonalView;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TextChangeUtils;
import com.zl.laicai.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.List;

public class ModifyPwdActivity extends BaseActivity implements PersonalView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_xpwd)
    EditText etXpwd;
    @BindView(R.id.tv_yzm)
    EditText tvYzm;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private PersonalPresenter presenter;
    /**
     * Created in initView around tvCode; cancelled in onDestroy.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Holds the stored number read for the last code request.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Filled in initView before the watchers are attached, in this order: new password, then code.
     */
    List<EditText> mList = new ArrayList<>();
    private void initView() {
        txtDefaultTitle.setText("修改密码");
        presenter = new PersonalPresenter(this);
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, tvCode);
        mList.add(etXpwd);
        mList.add(tvYzm);
        // Both watchers get the same list and the same submit button.
        etXpwd.addTextChangedListener(new TextChangeUtils(mList, tvBtn));
        tvYzm.addTextChangedListener(new TextChangeUtils(mList, tvBtn));
    }

    @OnClick({R.id.img_default_return, R.id.tv_btn, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_btn:
                // The keyboard is hidden before any check, so it closes even when the check fails.
                KeyboardUtils.hideSoftInput(this);
                // Only a minimum of 6 trimmed characters is checked: "abc12" is rejected and
                // "abc123" passes. The code field is sent as it is, even when empty.
                if (etXpwd.getText().toString().trim().length() < 6 || TextUtils.isEmpty(etXpwd.getText().toString().trim())) {
                    T.showShort("密码长度为6-16位数,字母加数字组合！");
                    return;
                }
                showProgressDialog("正在修改");
                HttpParams httpParams = new HttpParams();
                httpParams.put("userid", BaseApplication.getUid());
                httpParams.put("token", BaseApplication.getToken());
                httpParams.put("code", tvYzm.getText().toString().trim());
                httpParams.put("password", etXpwd.getText().toString().trim());

                presenter.updateUserPwd(httpParams);
                break;
            case R.id.tv_code:
                // The number comes from shared preferences, not from an input field. With the
                // empty default, a user with no saved number gets the error and no request is
                // sent.
                phone = SharePreUtil.getStringData(mContext, "loginphone", "");
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    HttpParams params = new HttpParams();
                    params.put("loginphone", phone);
                    // Here type is sent as the string "2" and the number under the key
                    // "loginphone". The phone screen instead sends an int type and uses the key
                    // "phone".
                    params.put("type","2");
                    timeCountUtil.setIsLag(true);
                    presenter.getVerifyCode(params);
                    timeCountUtil.start();
                } else {
                    showProgressError("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void onErrorData(String message) {
        // tvBtn is re-enabled on any error, whatever the fields contain.
        tvBtn.setEnabled(true);
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showLong(message);
    }

    /**
     * Left empty: this screen does not act on these results.
     */
    @Override
    public void updateName(NicknameBean bean) {

    }

    @Override
    public void bindWxPay(BindPayBean s) {

    }

    @Override
    public void bindAliPay(BindPayBean s) {

    }

    @Override
    public void getVerifyCode(String s) {
        dissmissProgressDialog();
        T.showShort("验证码已发送");
    }

    @Override
    public void updateUserPwd() {
        // The new password is not stored on the device; the screen just closes.
        T.showShort("密码修改成功");
        finish();
    }

    @Override
    public void updateUserLoginphone() {

    }

    @Override
    public void orderListNum(OrederListNumBean orederListNumBean) {

    }

    @Override
    public void updateUserImgs(String s) {

    }

    @Override
    public void getUserinfo(UserInfoUBean userInfoUBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown holds this screen's views; it stops with the screen.
        timeCountUtil.cancel();
    }
}
