/*
 * Shows the about screen: it binds its views, sets the page title and prints the app version taken
 * from PackageUtil. Tapping the back arrow closes the screen. Tapping the ll_gx row opens the
 * activity started by IntentUtils.startIntegralRuleActivity.
 */
package com.zl.laicai.ui.set;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.PackageUtil;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity{

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_ver)
    TextView tvVer;
    @BindView(R.id.ll_gx)
    LinearLayout llGx;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and initDefault needs them to be bound.
        ButterKnife.bind(this);
        initDefault();
    }

    public void initDefault() {
        txtDefaultTitle.setText("关于我们");
        tvVer.setText("Version "+PackageUtil.getPackageVersion(this));
    }

    @OnClick({R.id.img_default_return, R.id.ll_gx})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_gx:
                // The third argument is taken as a string, so the int 2 becomes "2" by
                // concatenation.
                IntentUtils.startIntegralRuleActivity(mContext,"服务条款",2+"");
                break;
        }
    }
}
