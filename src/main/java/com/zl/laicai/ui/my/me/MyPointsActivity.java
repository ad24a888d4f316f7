/*
 * Shows the user's stored points total and opens related screens. The score is read from shared
 * preferences under "score", defaulting to "0". Reading it in onStart rather than in onCreate
 * means it is read again each time the screen becomes visible. One click handler picks its action
 * by view id.
 */
package com.zl.laicai.ui.my.me;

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
import com.zl.laicai.utils.SharePreUtil;

/**
 * 文件名：我的积分
 */
public class MyPointsActivity extends BaseActivity {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_socre)
    TextView tvSocre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("我的积分");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Falls back to "0" when nothing is stored under "score".
        tvSocre.setText(SharePreUtil.getStringData(mContext, "score", "0"));
    }

    @OnClick({R.id.img_default_return, R.id.tv_zqjf, R.id.tv_jfdh, R.id.ll_jfmx, R.id.ll_jfgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_zqjf:
                // A click on this view is received but does nothing.
                break;
            case R.id.tv_jfdh:
                IntentUtils.startToActivity(mContext, ConvertibilityActivity.class);
                break;
            case R.id.ll_jfmx:
                IntentUtils.startToActivity(mContext, IntegralDetailActivity.class);
                break;
            case R.id.ll_jfgz:
                IntentUtils.startIntegralRuleActivity(mContext, "积分规则", "1");
                break;
        }
    }
}
