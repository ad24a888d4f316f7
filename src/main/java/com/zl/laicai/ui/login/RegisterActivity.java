/*
 * Drives the registration screen: it collects a phone number, verification code, nickname,
 * password and an optional referrer, and sends them through LoginPresenter, which answers on the
 * LoginView.View callbacks this class implements. Requesting a code stores the number in phone and
 * starts a countdown on the getCode view. Registration refuses to go on while phone is empty, so a
 * code must be requested first. The referrer choice is held in isReferrer, which two check boxes
 * switch while also showing or hiding the referrer inputs. On success the screen closes and opens
 * RegisterSuccessfulActivity; on error the button and countdown are reset.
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
import com.zl.laicai.ui.login.presenter.LoginPresenter;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TextChangeUtils;
import com.zl.laicai.utils.TimeCountUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements LoginView.View {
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
    /**
     * Set only when a code is requested with an 11-character number. Registration sends this
     * value, not the current text of etPhone, so editing the phone field after requesting a code
     * does not change the number that is registered.
     */
    private String phone;
    /**
     * Countdown shown on getCode, created in initView and started each time a code is requested.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * The four required inputs, shared by every TextChangeUtils watcher together with tvLogin; the
     * referrer fields are not in it.
     */
    List<EditText>mList=new ArrayList<>();

    /**
     * Created in initView with this activity as its view, so results come back through
     * getVerifyCode, registerSuccess and onErrorData.
     */
    private LoginPresenter presenter;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.cb_select_no)
    CheckBox cbSelectNo;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Starts true, so a referrer phone is required unless the "no referrer" box has been tapped.
     */
    private boolean isReferrer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView so the views exist, and before initView, which reads the
        // bound fields; they are null until then.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("注册");
        presenter = new LoginPresenter(this);
        // 60000 ms total with a 1000 ms interval gives 60 one-second ticks.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, getCode);
        mList.add(etPhone);
        mList.add(etUser);
        mList.add(etPwd);
        mList.add(etCode);
        // Each of the four fields gets its own watcher, but all of them receive the same list, so
        // a change in any field is handled against all four inputs.
        etPhone.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
        etUser.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
        etPwd.addTextChangedListener(new TextChangeUtils(mList,tvLogin));
        etCode.addTextChangedListener(new TextChangeUtils(mList,tvLogin));

    }

    /**
     * Handles failures from either request. It re-enables tvLogin, which a register tap disables.
     * It also clears the countdown's lag flag and calls its onFinish directly, which reverses what
     * a code request sets up.
     */
    @Override
    public void onErrorData(String message) {
        tvLogin.setEnabled(true);
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showLong(message);
    }

    /**
     * Every listed id is routed to this one method, which branches on the clicked view's id.
     */
    @OnClick({R.id.img_default_return, R.id.tv_login, R.id.getCode,
            R.id.btn_pwd, R.id.tv_xy,
            R.id.cb_select, R.id.cb_select_no,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pwd://是否显示密码
                // The selected state of btnPwd records whether the password is currently shown.
                // After swapping the transformation method, the cursor is put back at the end of
                // the text.
                if (btnPwd.isSelected()) {
                    btnPwd.setSelected(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                } else {
                    btnPwd.setSelected(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().length());
                }
                break;
            case R.id.tv_xy://注册协议
                IntentUtils.startIntegralRuleActivity(mContext, "服务条款", "2");
                break;
            case R.id.getCode://获取验证码
                String typed = etPhone.getText().toString().trim();
                // Only emptiness and an exact length of 11 are checked; phone keeps the number
                // the code was sent to.
                if (!TextUtils.isEmpty(typed) && typed.length() == 11) {
                    phone = typed;
                    HttpParams params = new HttpParams();
                    params.put("loginphone", phone);
                    params.put("type", "1");
                    // The lag flag is set and the countdown starts right away, without waiting for
                    // the server reply; an error reply undoes both through onErrorData.
                    timeCountUtil.setIsLag(true);
                    presenter.getVerifyCode(params);
                    timeCountUtil.start();
                } else {
                    showProgressError("请输入正确的手机号");
                }
                break;
            case R.id.img_default_return://返回
                finish();
                break;
            case R.id.tv_login://注册
                // An empty phone means no code was requested yet, so this check comes before the
                // other field checks.
                if(TextUtils.isEmpty(phone)){
                    showProgressError("请获取手机验证码");
                    return;
                }
                // Only the referrer phone is required when a referrer is chosen; the referrer name
                // may stay blank.
                if(isReferrer && TextUtils.isEmpty(etNamePhone.getText().toString().trim())){
                    showProgressError("请填写推荐人手机号");
                    return;
                }

                // Values are trimmed before the check, so a field holding only spaces counts as
                // empty.
                if (TextUtils.isEmpty(phone)
                        || TextUtils.isEmpty(etPhone.getText().toString().trim())
                        || TextUtils.isEmpty(etUser.getText().toString().trim())
                        || TextUtils.isEmpty(etPwd.getText().toString().trim())
                        || TextUtils.isEmpty(etCode.getText().toString().trim())

                ) {
                    showProgressError("请将信息填写完成");
                    return;
                }

                // The agreement box must be checked; this is checked last, after all the field
                // checks pass.
                if (!isCb.isChecked()) {
                    showProgressError("请确认已阅读并同意用户协议。");
                    return;
                }
                // Disabled to block a second submit while the request runs. Only onErrorData
                // enables it again, because success finishes the activity.
                tvLogin.setEnabled(false);
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("loginphone", phone);
                params.put("nickname", etUser.getText().toString().trim());
                params.put("password", etPwd.getText().toString().trim());
                params.put("registertype", "Android");
                params.put("code", etCode.getText().toString().trim());
                // Without a referrer, fixed referrer values are sent, so both keys are always sent.
                if(isReferrer){
                    params.put("referrer", etName.getText().toString().trim());
                    params.put("referrerphone", etNamePhone.getText().toString().trim());
                }else{
                    params.put("referrer", "王晓明");
                    params.put("referrerphone", "13000000000");
                }
                params.put("openid", "");
                presenter.getRegister(params);
                break;
            // The flag is updated first, then getReferrer brings both boxes and the referrer
            // layout in line with it.
            case R.id.cb_select://有推荐
                isReferrer = true;
                getReferrer(isReferrer);
                break;

            case R.id.cb_select_no://没推荐
                isReferrer = false;
                getReferrer(isReferrer);
                break;


        }
    }



    /**
     * Keeps the two boxes mutually exclusive whichever one was tapped. When no referrer is chosen,
     * it hides the referrer inputs with GONE, so they take no space in the layout.
     */
    private void getReferrer(boolean referrer) {
        if (referrer) {
            cbSelect.setChecked(true);
            cbSelectNo.setChecked(false);
            llLayout.setVisibility(View.VISIBLE);
        }else{
            cbSelectNo.setChecked(true);
            cbSelect.setChecked(false);
            llLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown is already running from the request, so this only closes the dialog and
     * confirms by toast.
     */
    @Override
    public void getVerifyCode(String response) {
        dissmissProgressDialog();
        T.showShort("验证码已发送");
    }


    @Override
    public void loginSuccess(UserModel response) {

    }



    /**
     * Closes the registration screen before opening the success screen, so going back from there
     * does not return here.
     */
    @Override
    public void registerSuccess(UserModel response) {
        finish();
        IntentUtils.startToActivity(mContext, RegisterSuccessfulActivity.class);
    }


    @Override
    public void findUserPwd() {

    }


    @Override
    public void getUserinfo(UserInfoUBean response) {

    }



    @Override
    public void wxLogin(UserModel response) {

    }
}
