/*
 * Decides at launch between the guide and the splash screen. The splash screen is shown only when
 * the stored isFirstOpen flag is true and the stored version code equals the current one. In that
 * case it moves to HomeActivity after two seconds, or sooner on a tap. In any other case it saves
 * the current version code, opens WelcomeGuideActivity and finishes.
 */
package com.zl.laicai.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.utils.PackageUtil;
import com.zl.laicai.utils.SharePreUtil;

/**
 * 启动页面
 */

public class SplashActivity extends BaseActivity {
    /**
     * Built only in initView. The tap handler is bound only on that same path, so intent is set
     * before any tap can use it.
     */
    private Intent intent;
    /**
     * Cleared by a tap, so the delayed runnable does not start HomeActivity a second time.
     */
    private boolean isTag=true;
    /**
     * Created on the main thread, so the posted runnable runs on the main thread too.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Defaults to false, so a first launch with nothing stored goes to the guide.
        if (SharePreUtil.getBooleanLogin(this, "isFirstOpen", false)) {
            String savedVersionCode = SharePreUtil.getStringData(mContext, "versionCode", "");
            String versionCode = PackageUtil.getVersionCode(mContext);
            if (savedVersionCode.equals(versionCode)) {
                setContentView(R.layout.activity_splash);
                ButterKnife.bind(this);
                initView();
            } else {
                // The new code is saved before leaving, so the comparison can match on a later
                // launch.
                SharePreUtil.saveStringData(mContext, "versionCode", versionCode);
                startActivity(new Intent(this, WelcomeGuideActivity.class));
                finish();
            }
        } else {
            SharePreUtil.saveStringData(mContext, "versionCode", PackageUtil.getVersionCode(mContext));
            startActivity(new Intent(this, WelcomeGuideActivity.class));
            finish();
        }

    }

    private void initView() {
        intent = new Intent();
        intent.setClass(SplashActivity.this,HomeActivity.class);
        // After 2000 ms this opens HomeActivity unless a tap already did; isTag stops a second
        // start, and onDestroy drops it when the user leaves first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isTag){
                    startActivity(intent);
                    finish();
                }

            }
        }, 2000);
    }

    @OnClick(R.id.rl)
    public void onViewClicked() {
        // Cleared before starting, so a runnable that still fires finds the flag false and does
        // nothing.
        isTag=false;
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the delayed start.
        handler.removeCallbacksAndMessages(null);
    }
}
