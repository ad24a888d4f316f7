/*
 * Binds a phone number to a new account. The user requests a verification code, fills in a
 * password, the code and an optional referrer, and then submits registration through
 * LoginPresenter. On success the returned id and token are stored, the user's info is fetched, the
 * full profile is saved to shared preferences and HomeActivity opens. The field phone links these
 * steps: only a valid code request sets it, and it is the number that registration sends. Any
 * presenter error re-enables the submit button and resets the code countdown.
 */
package com.zl.laicai.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.login.presenter.LoginPresenter;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TextChangeUtils;
import com.zl.laicai.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定手机号页面
 */

public class BandPhoneActivity extends BaseActivity implements LoginView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_name_phone)
    EditText etNamePhone;
    @BindView(R.id.btn_pwd)
    ImageView btnPwd;
    @BindView(R.id.is_cb)
    CheckBox isCb;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.cb_select_no)
    CheckBox cbSelectNo;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * The three fields that the TextChangeUtils watchers look at; all three watchers share this
     * list and the login button.
     */
    List<EditText> mList = new ArrayList<>();
    private LoginPresenter presenter;
    /**
     * Created once in initView with the getCode button. It is started after each code request and
     * reset in onErrorData.
     */
    private TimeCountUtil timeCountUtil;
    private String phone;
    /**
     * True when the referrer section is chosen. It defaults to true, so a referrer phone is
     * required unless the user taps cb_select_no.
     */
    private boolean isReferrer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("绑定手机");
        presenter = new LoginPresenter(this);
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, getCode);

        mList.add(etPhone);
        mList.add(etPwd);
        mList.add(etCode);
        etPhone.addTextChangedListener(new TextChangeUtils(mList, tvLogin));
        etPwd.addTextChangedListener(new TextChangeUtils(mList, tvLogin));
        etCode.addTextChangedListener(new TextChangeUtils(mList, tvLogin));


    }

    @OnClick({R.id.img_default_return, R.id.getCode, R.id.tv_login, R.id.tv_xy, R.id.btn_pwd, R.id.cb_select, R.id.cb_select_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two checkboxes work as a pair: getReferrer checks one, unchecks the other, and
            // shows or hides the referrer fields.
            case R.id.cb_select:
                isReferrer = true;
                getReferrer(isReferrer);
                break;
            case R.id.cb_select_no:
                isReferrer = false;
                getReferrer(isReferrer);
                break;
            case R.id.tv_xy:
                IntentUtils.startIntegralRuleActivity(mContext, "服务条款", "2");
                break;
            case R.id.btn_pwd:
                // The selected state of btnPwd records whether the password is shown as plain
                // text. Each tap flips that state and swaps the transformation.
                if (btnPwd.isSelected()) {
                    btnPwd.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation swap.
                    etPwd.setSelection(etPwd.getText().length());
                } else {
                    btnPwd.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                }
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.getCode:

                //获取验证码
                String typed = etPhone.getText().toString().trim();
                // Only a trimmed length of 11 is checked, not the characters. phone keeps the
                // number the code was sent to.
                if (TextUtils.isEmpty(typed) || typed.length() != 11) {
                    showProgressError("请输入正确的手机号");
                    return;
                }
                phone = typed;
                HttpParams params2 = new HttpParams();
                params2.put("loginphone", phone);
                params2.put("type", "1");
                timeCountUtil.setIsLag(true);
                presenter.getVerifyCode(params2);
                // The countdown starts as soon as the request is sent, without waiting for a
                // reply. A failure reported to onErrorData ends it early.
                timeCountUtil.start();
                break;
            case R.id.tv_login:
                // phone stays empty until a valid code request has been made, so registration
                // cannot be submitted before a code is requested.
                if (TextUtils.isEmpty(phone)) {
                    showProgressError("请获取手机验证码");
                    return;
                }
                // Only the referrer phone is required here; the referrer name may be left empty.
                if (isReferrer) {
                    if (TextUtils.isEmpty(etNamePhone.getText().toString().trim())) {
                        showProgressError("请填写推荐人手机号");
                        return;
                    }
                }

                // phone, password and code must all be non-empty, and then the agreement box must
                // be checked. Only after both checks is the button disabled, which stops a second
                // submit while the request runs.
                if (!TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(etPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(etPwd.getText().toString().trim())
                        && !TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    if (!isCb.isChecked()) {
                        showProgressError("请确认已阅读并同意用户协议。");
                        return;
                    }
                    tvLogin.setEnabled(false);
                } else {
                    showProgressError("请将信息填写完成");
                    return;

                }
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("loginphone", phone);
                // The nickname is whatever was stored earlier under "username", or an empty string
                // if nothing was saved.
                params.put("nickname", SharePreUtil.getStringData(mContext, "username", ""));
                params.put("password", etPwd.getText().toString().trim());
                params.put("registertype", "Android");
                params.put("code", etCode.getText().toString().trim());
                // Without a referrer, fixed referrer name and phone values are sent instead of
                // user input.
                if (isReferrer) {
                    params.put("referrer", etName.getText().toString().trim());
                    params.put("referrerphone", etNamePhone.getText().toString().trim());
                } else {
                    params.put("referrer", "王小明");
                    params.put("referrerphone", "13000000000");
                }

                // openid comes from shared preferences and is empty if nothing was stored before
                // this screen opened.
                params.put("openid", SharePreUtil.getStringData(mContext, "openid", ""));
                presenter.getRegister(params);
                break;
        }
    }

    private void getReferrer(boolean select) {
        if (select) {
            cbSelect.setChecked(true);
            cbSelectNo.setChecked(false);
            llLayout.setVisibility(View.VISIBLE);
        } else {
            cbSelectNo.setChecked(true);
            cbSelect.setChecked(false);
            llLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorData(String s) {
        // Runs when either the code request or registration fails. It brings the submit button
        // back, stops the countdown early and closes the progress dialog.
        tvLogin.setEnabled(true);
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showLong(s);
    }

    @Override
    public void wxLogin(UserModel model) {

    }

    @Override
    public void loginSuccess(UserModel model) {

    }

    @Override
    public void getVerifyCode(String code) {

    }

    @Override
    public void registerSuccess(UserModel model) {
        // Stores the id and token before asking the presenter for the user's info. saveUser later
        // overwrites both with the profile's values.
        SharePreUtil.saveStringData(mContext, "user_id", model.getId() + "");
        SharePreUtil.saveStringData(mContext, "token", model.getToken());
        presenter.getUserinfo();
    }

    @Override
    public void findUserPwd() {
    }

    //保存或修改用户信息
    public void saveUser(UserInfoUBean model) {

        // Writes six keys. The id and the score are stored as strings by appending an empty
        // string.
        SharePreUtil.saveStringData(mContext, "loginphone", model.getLoginphone());
        SharePreUtil.saveStringData(mContext, "user_id", model.getId() + "");
        SharePreUtil.saveStringData(mContext, "headimg", model.getHeadimg());
        SharePreUtil.saveStringData(mContext, "score", model.getScore() + "");
        SharePreUtil.saveStringData(mContext, "token", model.getToken());
        SharePreUtil.saveStringData(mContext, "username", model.getNickname());
    }


    @Override
    public void getUserinfo(UserInfoUBean model) {
        // Saves the profile before opening HomeActivity, and finishes this screen so that Back
        // does not return to it.
        saveUser(model);
        IntentUtils.startToActivity(mContext, HomeActivity.class);
        finish();

    }
}
