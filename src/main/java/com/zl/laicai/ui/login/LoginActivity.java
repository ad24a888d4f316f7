/*
 * Signs a user in with a phone number and password or through WeChat authorization, and leads to
 * the register and forgotten-password screens. Password login sends both fields to LoginPresenter.
 * WeChat login first sends an authorization request through the SDK; when a MessageEvent with the
 * WX_LOGIN code later delivers the authorization code, the code is passed with the app credentials
 * to the presenter. Both success paths store the user's fields in shared preferences through
 * saveUser and open HomeActivity. The exception is a WeChat user with status "0", who is sent to
 * BandPhoneActivity instead.
 */
package com.zl.laicai.ui.login;

import android.os.Bundle;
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.EventActivity;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.login.presenter.LoginPresenter;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TextChangeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends EventActivity implements LoginView.View {

    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.no_pwd)
    TextView noPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.btn_pwd)
    ImageView btnPwd;
    @BindView(R.id.wx_login)
    ImageView wxLogin;
    /**
     * Sends login requests; results return through the LoginView.View callbacks.
     */
    private LoginPresenter presenter;
    /**
     * Both inputs, shared with each TextChangeUtils watcher along with tvLogin.
     */
    List<EditText> mList = new ArrayList<>();
    /**
     * Created anew on every WeChat login tap; no other method reads it.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads bound views, so it must run after ButterKnife.bind.
     */
    private void initView() {
        presenter = new LoginPresenter(this);


        mList.add(etUser);
        mList.add(etPwd);
        etUser.addTextChangedListener(new TextChangeUtils(mList, tvLogin));
        etPwd.addTextChangedListener(new TextChangeUtils(mList, tvLogin));
    }

    /**
     * Dispatches all five clickable views by id.
     */
    @OnClick({R.id.register, R.id.no_pwd, R.id.tv_login, R.id.btn_pwd, R.id.wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register:
                IntentUtils.startToActivity(mContext, RegisterActivity.class);
                break;
            case R.id.no_pwd:
                IntentUtils.startToActivity(mContext, ForgetPasswordActivity.class);
                break;
            case R.id.tv_login:
                KeyboardUtils.hideSoftInput(this);
                // No input check is made on this path: both fields are trimmed and sent as typed.
                // The dialog stays up until onErrorData or wxLogin dismisses it, or until the
                // screen finishes.
                showProgressDialog("正在登录中...");
                HttpParams params = new HttpParams();
                params.put("loginphone", etUser.getText().toString().trim());
                params.put("password", etPwd.getText().toString().trim());
                presenter.onLogin(params);
                break;

            case R.id.btn_pwd:
                // Selected means the password is shown as plain text; the cursor is moved back to
                // the end after each change of transformation.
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

            case R.id.wx_login:
                onLoginWx();
                break;
        }
    }

    /**
     * Failure path for both password and WeChat login: closes the dialog and shows the message.
     */
    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        T.showShort(msg);
    }

    /**
     * Stores the session before opening HomeActivity, then finishes so that pressing back does not
     * return to the login screen.
     */
    @Override
    public void loginSuccess(UserModel data) {
        saveUser(data);
        IntentUtils.startToActivity(mContext, HomeActivity.class);
        finish();
    }

    @Override
    public void wxLogin(UserModel user) {
        // Comparing from the literal keeps a null status from throwing: null falls through to the
        // else branch and is treated as a full login.
        if ("0".equals(user.getStatus())) {
            dissmissProgressDialog();
            // For status "0" this screen is not finished, so it stays beneath BandPhoneActivity.
            IntentUtils.startToActivity(mContext, BandPhoneActivity.class);
        } else {
            saveUser(user);
            IntentUtils.startToActivity(mContext, HomeActivity.class);
            finish();
        }
    }

    /**
     * Writes six fields under fixed keys. The id and score are turned into text by string
     * concatenation, so 42 becomes "42", and a null boxed value would be stored as the text null.
     */
    public void saveUser(UserModel data) {
        SharePreUtil.saveStringData(mContext, "loginphone", data.getLoginphone());
        SharePreUtil.saveStringData(mContext, "user_id", data.getId() + "");
        SharePreUtil.saveStringData(mContext, "headimg", data.getHeadimg());
        SharePreUtil.saveStringData(mContext, "score", data.getScore() + "");
        SharePreUtil.saveStringData(mContext, "token", data.getToken());
        SharePreUtil.saveStringData(mContext, "username", data.getNickname());
    }


    /**
     * Each call builds a new API object, registers the app id and sends an authorization request
     * for the snsapi_userinfo scope; the reply is handled later in onMessageEvent.
     */
    public void onLoginWx() {
        iwxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    /**
     * Delivered on the main thread, so it may show the dialog; events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<String> event) {
        // carries the WeChat authorization code
        if (event.getEventCode() == BuildConfig.WX_LOGIN) {
            showProgressDialog();
            String data = event.getData();
            HttpParams params = new HttpParams();
            params.put("appid", "YOUR_WECHAT_APP_ID");
            params.put("secret", "YOUR_WECHAT_APP_SECRET");
            params.put("code", data);
            // The authorization_code grant type marks this as an OAuth code exchange built from
            // the received code and the app's id and secret.
            params.put("grant_type", "authorization_code");
            presenter.wxLogin(params);
        }
    }

    /**
     * Required by LoginView.View; this screen requests only password and WeChat login, so these
     * callbacks do nothing.
     */
    @Override
    public void registerSuccess(UserModel data) {

    }


    @Override
    public void getVerifyCode(String data) {

    }

    @Override
    public void findUserPwd() {

    }

    @Override
    public void getUserinfo(UserInfoUBean data) {

    }
}
