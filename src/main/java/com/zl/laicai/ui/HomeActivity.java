/*
 * Hosts the four main tabs as fragments that are added once and then switched by show and hide,
 * with a row of labels that select them. onCreate adds every fragment hidden, shows the first,
 * sets up push and may open the privacy dialog. onNewIntent repeats the push setup. EventBus
 * messages either switch tabs or, on logout or a token or login error, clear the stored user id
 * and token and open login.
 */
package com.zl.laicai.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.EventActivity;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.tab.CartFragment;
import com.zl.laicai.fragment.tab.ClassFragment;
import com.zl.laicai.fragment.tab.HomeFragment;
import com.zl.laicai.fragment.tab.MyFragment;
import com.zl.laicai.push.PushUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.PrivacyDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：首页、分类、进货单、我的 四个标签
 */
public class HomeActivity extends EventActivity {
    /**
     * The array index is the tab number used by showTab. Each tab-row child's index is passed to
     * showTab, so the row must have no more than four children.
     */
    private final Fragment[] fragments = {new HomeFragment(), new ClassFragment(), new CartFragment(), new MyFragment()};
    private LinearLayout llTab;
    /**
     * -1 means nothing is shown yet, so the first showTab has nothing to hide.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        llTab = findViewById(R.id.ll_tab);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            // A final copy, so that each listener captures its own index rather than the loop
            // variable.
            final int tab = i;
            llTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        // 四个标签页一起创建，分类页因此能收到首页发出的选中分类消息
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) transaction.add(R.id.fl_content, fragment).hide(fragment);
        // commitNow runs the adds synchronously, so the showTab transaction right after works on
        // fragments that are already added.
        transaction.commitNow();
        showTab(0);
        // 登录后回到这里：按 user_id 设置推送别名
        PushUtils.initJG(this);
        // The dialog keeps appearing while the stored ISPRIVACYOPEN flag is false; this class only
        // reads that flag and never sets it.
        if (!SharePreUtil.getBooleanLogin(this, BuildConfig.ISPRIVACYOPEN, false)) {
            new PrivacyDialog(this, R.style.SubmitDialog).show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask：从登录页回来时不再走 onCreate
        PushUtils.initJG(this);
    }

    /**
     * Does nothing for the current tab. Otherwise it hides the old fragment, shows the new one and
     * recolors every label. commitAllowingStateLoss keeps an event-driven switch after state
     * saving from throwing.
     */
    public void showTab(int tab) {
        if (tab == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) transaction.hide(fragments[currentTab]);
        transaction.show(fragments[tab]).commitAllowingStateLoss();
        currentTab = tab;
        // Every child of the tab row must be a TextView or this cast fails. The selected label
        // gets appColor and the others get grey.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            ((TextView) llTab.getChildAt(i)).setTextColor(i == tab ? getResources().getColor(R.color.appColor) : Color.parseColor("#666666"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Tab numbers are indices into fragments: 0 is home, 1 is category and 2 is cart.
        switch (event.getEventCode()) {
            case BuildConfig.SETCURRENTTAB:
                showTab(2);
                break;
            case BuildConfig.SETCURRENTTABHOME:
                showTab(0);
                break;
            case BuildConfig.GOODSLIST:
                showTab(1);
                break;
            case BuildConfig.LOGINOUT:
            case BuildConfig.ERROR_TOKEN:
            case BuildConfig.ERROR_LOGIN:
                // 登录失效：清除登录信息，重新登录
                if (!"".equals(SharePreUtil.getStringData(this, BuildConfig.USER_ID, "")) || event.getEventCode() == BuildConfig.ERROR_LOGIN) {
                    SharePreUtil.saveStringData(this, BuildConfig.USER_ID, "");
                    SharePreUtil.saveStringData(this, BuildConfig.TOKEN, "");
                    T.showShort("请重新登录");
                    IntentUtils.startLoginActivity(this);
                }
                break;
        }
    }
}
