package com.zl.laicai.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.bean.PaymentOrderBean;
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
import com.zl.laicai.ui.bigimage.ImagePagerActivity;
import com.zl.laicai.ui.details.SuccessfulPaymentActivity;
import com.zl.laicai.ui.my.me.MyPointsActivity;
import com.zl.laicai.ui.my.me.PersonalActivity;
import com.zl.laicai.ui.order.purchase.OrderActivity;
import com.zl.laicai.ui.set.SetActivity;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.BaseTitleDialog;
import com.zl.laicai.view.PrivacyDialog;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that the screens run themselves rather than through a presenter. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        MallServer.start();
    }

    /** Starts a screen; every screen a test starts is destroyed after it (so none stays subscribed to events). */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void destroyScreens() {
        // ButterKnife re-enables clicks with a posted runnable; it must run before the next test,
        // and no answer may reach a screen of this test once it is gone.
        shadowOf(Looper.getMainLooper()).idle();
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        for (ActivityController<?> controller : started) controller.destroy();
    }

    /** The last shown dialog of that type. */
    private static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (type.isInstance(dialog)) found = type.cast(dialog);
        return found;
    }

    @Test
    public void rulesPageShowsTheServersTerms() throws Exception {
        Shopper.signIn();
        Intent intent = new Intent().putExtra("name", "服务条款").putExtra("type", "2");
        IntegralRuleActivity rules = start(IntegralRuleActivity.class, intent);
        TextView text = rules.findViewById(R.id.tv);
        Wait.until(() -> text.getText().toString().contains("用户服务协议"));
    }

    @Test
    public void goodsDetailsShowServiceNumbersAndShareCode() throws Exception {
        Shopper.signIn();
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "1"));
        Wait.until(() -> details.getSupportFragmentManager().findFragmentById(R.id.first) != null);
        details.findViewById(R.id.tv_kf).performClick();
        Dialog numbers = shown(BaseDialog.class);
        Wait.until(() -> ((TextView) numbers.findViewById(R.id.tvKF1)).getText().toString().contains("400-000-0001"));

        details.findViewById(R.id.iv_share).performClick();
        Wait.until(() -> shown(ShareDialog.class) != null);
    }

    @Test
    public void expiredLogInSendsTheBuyerToLogIn() throws Exception {
        Shopper.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent());
        EventBus.getDefault().post(new MessageEvent<String>(20009));
        assertEquals("", BaseApplication.getUid());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyTermsAskedUntilAccepted() throws Exception {
        start(HomeActivity.class, new Intent());
        shown(PrivacyDialog.class).findViewById(R.id.tv_sub).performClick();
        ShadowDialog.reset();
        start(HomeActivity.class, new Intent());
        assertNull(shown(PrivacyDialog.class));
    }

    @Test
    public void homeBannerOpensItsAdTarget() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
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
        AddressActivity addresses = start(AddressActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        Wait.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        list.getChildAt(0).performClick();
        assertEquals(1, shadowOf(addresses).getResultCode());
        AddressListBean.AddressArrayBean picked = (AddressListBean.AddressArrayBean) shadowOf(addresses).getResultIntent().getSerializableExtra("address");
        assertEquals("张三", picked.getName());
    }

    @Test
    public void updateCheckSaysTheAppIsCurrent() throws Exception {
        SetActivity settings = start(SetActivity.class, new Intent());
        settings.findViewById(R.id.ll_update).performClick();
        Wait.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutForgetsTheBuyer() throws Exception {
        Shopper.signIn();
        SetActivity settings = start(SetActivity.class, new Intent());
        settings.findViewById(R.id.tv_btn).performClick();
        shown(BaseTitleDialog.class).findViewById(R.id.tv_sub).performClick();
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
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            out.write(new byte[2048]);
        }
        SetActivity settings = start(SetActivity.class, new Intent());
        TextView size = settings.findViewById(R.id.tv_nc);
        assertEquals("2.00KB", size.getText().toString());
        settings.findViewById(R.id.ll_clear).performClick();
        ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).findViewById(R.id.tv_sub).performClick();
        assertEquals("0.00B", size.getText().toString());
    }

    @Test
    public void paidPageLeadsHomeOrToTheOrders() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.showTab(3);
        IntentUtils.startSuccessfulPaymentActivity(home, "1", "货到付款", new PaymentOrderBean());
        SuccessfulPaymentActivity page = start(SuccessfulPaymentActivity.class, shadowOf(home).getNextStartedActivity());
        page.findViewById(R.id.tv_look_details).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());
        page.findViewById(R.id.tv_share).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagePagerOpensAtTheTappedPicture() throws Exception {
        java.util.List<String> urls = java.util.Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png");
        HomeActivity home = start(HomeActivity.class, new Intent());
        ImagePagerActivity.startImagePagerActivity(home, urls, 1, new ImagePagerActivity.ImageSize(10, 10));
        Intent intent = shadowOf(home).getNextStartedActivity();
        ImagePagerActivity pager = start(ImagePagerActivity.class, intent);
        assertEquals("2/3", ((TextView) pager.findViewById(R.id.tv_indicator)).getText().toString());
    }

    @Test
    public void myPointsShowsTheSavedScore() throws Exception {
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "score", "260");
        MyPointsActivity points = start(MyPointsActivity.class, new Intent());
        assertEquals("260", ((TextView) points.findViewById(R.id.tv_socre)).getText().toString());
    }

    @Test
    public void bindWeChatFromPersonalPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        start(PersonalActivity.class, new Intent());
        EventBus.getDefault().post(new MessageEvent<String>(20010, "bind1"));
        Wait.until(() -> "openid-bind1".equals(shopper.call("index/personalDetails.do").getAsJsonObject().get("wxaccount").getAsString()));
    }
}
