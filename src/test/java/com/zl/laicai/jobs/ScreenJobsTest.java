package com.zl.laicai.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.details.GoodsDetailsActivity;
import com.zl.laicai.ui.details.ShareDialog;
import com.zl.laicai.ui.login.LoginActivity;
import com.zl.laicai.ui.my.me.IntegralRuleActivity;
import com.zl.laicai.ui.my.me.PersonalActivity;
import com.zl.laicai.utils.SharePreUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that the screens run themselves rather than through a presenter. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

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
    public void bindWeChatFromPersonalPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        Robolectric.buildActivity(PersonalActivity.class).setup();
        EventBus.getDefault().post(new MessageEvent<String>(20010, "bind1"));
        Wait.until(() -> "openid-bind1".equals(shopper.call("index/personalDetails.do").getAsJsonObject().get("wxaccount").getAsString()));
    }
}
