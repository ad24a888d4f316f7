package com.zl.laicai.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.push.PushReceiver;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.details.GoodsDetailsActivity;
import com.zl.laicai.ui.details.ShareDialog;
import com.zl.laicai.ui.home.NewsActivity;
import com.zl.laicai.ui.login.LoginActivity;
import com.zl.laicai.ui.my.me.IntegralRuleActivity;
import com.zl.laicai.ui.my.address.AddressActivity;
import com.zl.laicai.ui.my.me.PersonalActivity;
import com.zl.laicai.ui.set.SetActivity;
import com.zl.laicai.view.PrivacyDialog;
import com.zl.laicai.utils.SharePreUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that the screens run themselves rather than through a presenter. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        MallServer.start();
    }

    @Test
    public void rulesPageShowsTheServersTerms() throws Exception {
        Shopper.signIn();
        Intent intent = new Intent().putExtra("name", "服务条款").putExtra("type", "2");
        IntegralRuleActivity rules = Robolectric.buildActivity(IntegralRuleActivity.class, intent).setup().get();
        TextView text = rules.findViewById(R.id.tv);
        Wait.until(() -> text.getText().toString().contains("用户服务协议"));
    }

    @Test
    public void goodsDetailsShowServiceNumbersAndShareCode() throws Exception {
        Shopper.signIn();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "1")).setup().get();
        Wait.until(() -> details.getSupportFragmentManager().findFragmentById(R.id.first) != null);
        details.findViewById(R.id.tv_kf).performClick();
        Dialog numbers = ShadowDialog.getLatestDialog();
        Wait.until(() -> ((TextView) numbers.findViewById(R.id.tvKF1)).getText().toString().contains("400-000-0001"));

        details.findViewById(R.id.iv_share).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void expiredLogInSendsTheBuyerToLogIn() throws Exception {
        Shopper.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new MessageEvent<String>(20009));
        assertEquals("", BaseApplication.getUid());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyTermsAskedUntilAccepted() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        privacyDialog().findViewById(R.id.tv_sub).performClick();
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(privacyDialog());
    }

    private static Dialog privacyDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof PrivacyDialog) return dialog;
        return null;
    }

    @Test
    public void homeBannerOpensItsAdTarget() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View banner = home.findViewById(R.id.image);
        Wait.until(banner::hasOnClickListeners);
        banner.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("goodsId"));
    }

    @Test
    public void pickAnAddressForTheOrder() throws Exception {
        Shopper shopper = Shopper.signIn();
        shopper.call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        AddressActivity addresses = Robolectric.buildActivity(AddressActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        Wait.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        list.getChildAt(0).performClick();
        assertEquals(1, shadowOf(addresses).getResultCode());
        AddressListBean.AddressArrayBean picked = (AddressListBean.AddressArrayBean) shadowOf(addresses).getResultIntent().getSerializableExtra("address");
        assertEquals("张三", picked.getName());
    }

    @Test
    public void updateCheckSaysTheAppIsCurrent() throws Exception {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.ll_update).performClick();
        Wait.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutForgetsTheBuyer() throws Exception {
        Shopper.signIn();
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.tv_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sub).performClick();
        assertEquals("", BaseApplication.getUid());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void openedPushNotificationShowsTheMessages() throws Exception {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\",\"msg\":\"订单已发货\"}");
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void bindWeChatFromPersonalPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        Robolectric.buildActivity(PersonalActivity.class).setup();
        EventBus.getDefault().post(new MessageEvent<String>(20010, "bind1"));
        Wait.until(() -> "openid-bind1".equals(shopper.call("index/personalDetails.do").getAsJsonObject().get("wxaccount").getAsString()));
    }
}
