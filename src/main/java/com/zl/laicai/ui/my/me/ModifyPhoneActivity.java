/*
 * Changes the account's login phone number in two steps through PersonalPresenter. First, the code
 * button checks for an 11-character number, requests a code with type 1 and starts a countdown
 * tied to that button. Then the submit button sends the user id, the token, the number and the
 * code. Replies come back through PersonalView.View; only onErrorData, getVerifyCode and
 * updateUserLoginphone act, and the rest are empty. Both onErrorData and getVerifyCode end the
 * countdown with setIsLag(false) followed by onFinish.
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
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TimeCountUtil;

public class ModifyPhoneActivity extends BaseActivity implements PersonalView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private PersonalPresenter presenter;

    /**
     * Created in initView. The callbacks check it for null because a callback could in principle
     * arrive before that.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Set only when the code button is pressed.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("修改手机号");
        presenter = new PersonalPresenter(this);
        // tvCode is passed in, so the countdown works on the same view that requests a code.
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, tvCode);
    }

    @OnClick({R.id.img_default_return, R.id.tv_btn, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_btn:
                // Submit requires exactly 11 trimmed characters, as requesting a code does.
                if (tvPhone.getText().toString().trim().length()!=11) {
                    T.showShort("手机号错误");
                    return;
                }else if(TextUtils.isEmpty(etCode.getText().toString().trim())){
                    T.showShort("请填写验证码");
                    return;
                }
                // This dialog is closed by onErrorData. On success, updateUserLoginphone calls
                // showProgressSuccess instead.
                showProgressDialog("正在修改");
                HttpParams httpParams = new HttpParams();
                httpParams.put("userid", BaseApplication.getUid());
                httpParams.put("token", BaseApplication.getToken());
                httpParams.put("phone", tvPhone.getText().toString().trim());
                httpParams.put("code", etCode.getText().toString().trim());

                presenter.updateUserLoginphone(httpParams);
                break;
            case R.id.tv_code:
                phone = tvPhone.getText().toString().trim();
                // Only a trimmed value of exactly 11 characters requests a code. Anything else
                // shows an error and does not start the countdown.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    HttpParams params = new HttpParams();
                    params.put("phone", phone);
                    params.put("type",1);
                    // setIsLag(true) is set before the request and start() is called after it.
                    // Both reply callbacks set the flag back to false.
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
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showShort(message);
    }

    /**
     * Left empty: this screen does not act on these results.
     */
    @Override
    public void updateUserImgs(String s) {

    }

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
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        T.showShort("验证码已发送");
    }

    @Override
    public void updateUserPwd() {

    }

    @Override
    public void updateUserLoginphone() {
        // The new number is saved where the log-in keeps it; the screen stays open.
        SharePreUtil.saveStringData(mContext, "loginphone", tvPhone.getText().toString().trim());
        showProgressSuccess("修改成功");
    }

    @Override
    public void orderListNum(OrederListNumBean orederListNumBean) {

    }

    @Override
    public void getUserinfo(UserInfoUBean userInfoUBean) {

    }
}
