/*
 * Lets the user set the Alipay or WeChat account used for receiving payments, chosen by the "type"
 * intent extra. The screen prefills the field from SharePreUtil and sends the entered account with
 * the user id and token through PersonalPresenter. On success it saves the account the server
 * returns back into SharePreUtil and closes. It implements the shared PersonalView.View interface,
 * so callbacks belonging to other profile screens are present but empty.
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

public class BindPayActivity extends BaseActivity implements PersonalView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    /**
     * Holds the "type" extra: "1" selects Alipay, and any other value, including a missing extra,
     * selects WeChat.
     */
    private String type;

    private PersonalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_pay);
        // Binding must follow setContentView, because the bindings look the views up in the
        // window's content.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        presenter = new PersonalPresenter(this);
        // Calling equals on the literal keeps a null extra from throwing and sends it to the
        // WeChat branch.
        if ("1".equals(type)) {
            txtDefaultTitle.setText("绑定支付宝");
            tvPayTitle.setText("支付宝收款账号");
            etName.setText(SharePreUtil.getStringData(mContext, "zfaccount", ""));
        } else {
            txtDefaultTitle.setText("绑定微信");
            tvPayTitle.setText("微信收款账号");
            etName.setText(SharePreUtil.getStringData(mContext, "wxaccount", ""));
        }
    }

    @OnClick({R.id.img_default_return, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_btn:
                // Only a truly empty field is rejected, and silently. Input of spaces alone still
                // passes and is sent as the account.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    return;
                }
                if ("1".equals(type)) {
                    setBindZfb();
                } else {
                    setBindWX();
                }
                break;
        }
    }

    public void setBindZfb() {
        showProgressDialog("正在修改...");
        HttpParams params = new HttpParams();
        // The empty boolean array leaves the HttpParams replace flag at its default, so each key
        // holds one value.
        params.put("userid", BaseApplication.getUid(), new boolean[0]);
        params.put("token", BaseApplication.getToken(), new boolean[0]);
        params.put("alipay", etName.getText().toString(), new boolean[0]);
        presenter.bindAliPay(params);
    }

    public void setBindWX() {
        showProgressDialog("正在修改...");
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid(), new boolean[0]);
        params.put("token", BaseApplication.getToken(), new boolean[0]);
        params.put("wechat", etName.getText().toString(), new boolean[0]);
        presenter.bindWxPay(params);
    }

    @Override
    public void onErrorData(String msg) {
        // Errors close the progress dialog here, while the success callbacks close the screen with
        // finish() instead.
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void updateName(NicknameBean bean) {
        // Part of the shared interface; here it only closes the screen.
        finish();
    }

    @Override
    public void updateUserImgs(String imgs) {

    }

    @Override
    public void bindAliPay(BindPayBean bean) {
        // The stored value is the one returned in BindPayBean, not the typed text, so the next
        // visit prefills what the server sent back.
        SharePreUtil.saveStringData(mContext, "zfaccount", bean.getAlipay());
        finish();
    }

    @Override
    public void bindWxPay(BindPayBean bean) {
        SharePreUtil.saveStringData(mContext, "wxaccount", bean.getWechat());
        finish();
    }

    /**
     * These callbacks serve other profile screens. This screen only starts the Alipay and WeChat
     * bind requests, so they stay empty.
     */
    @Override
    public void updateUserLoginphone() {

    }

    @Override
    public void updateUserPwd() {

    }

    @Override
    public void getVerifyCode(String msg) {

    }

    @Override
    public void getUserinfo(UserInfoUBean bean) {

    }

    @Override
    public void orderListNum(OrederListNumBean bean) {

    }
}
