/*
 * Shows the registration-success screen, whose title is set in initView. Back only closes it. The
 * login button opens LoginActivity and then closes this screen, so going back from login does not
 * return here.
 */
package com.zl.laicai.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.utils.IntentUtils;

/**
 * 注册成功
 */
public class RegisterSuccessfulActivity extends BaseActivity {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_successful);
        // Binding must come before initView, which writes to txtDefaultTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("注册成功");
    }

    @OnClick({R.id.img_default_return, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return://返回
                finish();
                break;
            case R.id.tv_login://返回登录
                IntentUtils.startToActivity(mContext, LoginActivity.class);
                finish();
                break;
        }
    }
}
