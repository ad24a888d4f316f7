/*
 * Lets the user change their nickname. The save button sends the user id, the token and the typed
 * text to PersonalPresenter, which answers through the PersonalView.View callbacks. Only
 * onErrorData and updateName do anything here: an error closes the progress dialog and shows the
 * message, and success stores the returned nickname under "username" in shared preferences and
 * closes the screen. onCreate binds the views before initView runs, because initView both writes
 * the title and creates the presenter that setName needs.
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

public class ModifyNameActivity extends BaseActivity implements PersonalView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_name)
    EditText etName;
    private PersonalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        // Binding has to come before initView, because initView writes to txtDefaultTitle, which
        // is null until the bind.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        presenter = new PersonalPresenter(this);
        txtDefaultTitle.setText("修改昵称");
    }

    @OnClick({R.id.img_default_return, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_btn:
                // An empty field does nothing and shows no message. The text is not trimmed, so a
                // field holding only spaces passes this check.
                if(!TextUtils.isEmpty(etName.getText().toString())) {
                    setName();
                }
                break;
        }
    }

    public void setName(){
        // The dialog opened here is closed in onErrorData; on success the screen finishes instead.
        showProgressDialog("修改昵称...");
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("token", BaseApplication.getToken());
        // The nickname is sent exactly as typed, with no trimming.
        httpParams.put("nickname", etName.getText().toString());

        presenter.updateName(httpParams);
    }


    @Override
    public void onErrorData(String message) {
        // Closes the dialog that setName opened, then shows the message the presenter passed on.
        dissmissProgressDialog();
        T.showShort(message);
    }

    /**
     * Left empty: this screen only acts on the name result and on errors.
     */
    @Override
    public void updateUserImgs(String s) {

    }

    @Override
    public void updateName(NicknameBean bean) {
        // The stored value is the nickname in the returned bean, not the typed text, so later
        // reads of "username" see what came back.
        SharePreUtil.saveStringData(mContext, "username", bean.getNickname());
        finish();
    }

    @Override
    public void bindWxPay(BindPayBean s) {

    }

    @Override
    public void bindAliPay(BindPayBean s) {

    }

    @Override
    public void getVerifyCode(String s) {

    }

    @Override
    public void updateUserPwd() {

    }

    @Override
    public void updateUserLoginphone() {

    }

    @Override
    public void orderListNum(OrederListNumBean orederListNumBean) {

    }

    @Override
    public void getUserinfo(UserInfoUBean userInfoUBean) {

    }
}
