/*
 * Drives account screens through the ScreenTest helpers and checks results on the server through
 * Shopper. Registering and binding a phone must both store the referrer name typed. Leaving the
 * splash early must start no later screen. A failing update request must still close the loading
 * spinner. Random phone numbers and openids keep each run's accounts apart.
 */
package com.zl.laicai.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.zl.laicai.R;
import com.zl.laicai.config.PCache;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.login.BandPhoneActivity;
import com.zl.laicai.ui.login.RegisterActivity;
import com.zl.laicai.ui.login.SplashActivity;
import com.zl.laicai.ui.set.SetActivity;
import com.zl.laicai.utils.PackageUtil;
import com.zl.laicai.utils.SharePreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The account screens: start, register, binding a phone and the update check. */
public class AccountScreensTest extends ScreenTest {

    /** Fills the register form that both screens share, naming a referrer, submits it: the new buyer's referrer is that name. */
    private static void registerNamingAReferrer(Activity screen) throws Exception {
        // A random number zero-padded to eight digits after 136 gives eleven digits; 42, for
        // example, becomes 13600000042.
        String phone = String.format("136%08d", new Random().nextInt(100000000));
        type(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.getCode));
        // The code is read from a direct verifyCode.do call, whose reply carries it, and typed in
        // as a buyer would.
        type(screen, R.id.et_code, Shopper.post("verifyCode.do", "loginphone", phone, "type", "1").getAsJsonObject().get("code").getAsString());
        type(screen, R.id.et_user, "新买家");
        type(screen, R.id.et_pwd, "secret");
        tap(screen.findViewById(R.id.cb_select));
        type(screen, R.id.et_name, "李四");
        type(screen, R.id.et_name_phone, "13900000001");
        tap(screen.findViewById(R.id.is_cb));
        tap(screen.findViewById(R.id.tv_login));
        // A finishing screen marks a successful submit. Only after it is the new account signed in
        // and its profile read.
        Wait.until(screen::isFinishing);
        JsonObject user = Shopper.post("login.do", "loginphone", phone, "password", "secret").getAsJsonObject();
        // The stored referrer must be the typed name 李四, not the phone typed beside it.
        assertEquals("李四", Shopper.post("index/personalDetails.do", "userid", user.get("id").getAsString(), "token", user.get("token").getAsString())
                .getAsJsonObject().get("referrer").getAsString());
    }

    @Test
    public void registerNamesTheReferrerTyped() throws Exception {
        registerNamingAReferrer(start(RegisterActivity.class, new Intent()));
    }

    @Test
    public void bindingAPhoneNamesTheReferrerTyped() throws Exception {
        // An openid with a random suffix and a display name are saved in preferences before the
        // binding screen opens.
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "openid", "union-" + new Random().nextInt(1000000));
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "username", "微信买家");
        registerNamingAReferrer(start(BandPhoneActivity.class, new Intent()));
    }

    @Test
    public void leavingTheSplashOpensNothingLater() throws Exception {
        // The first-open flag and the current version code set up a repeat launch, the case
        // LaunchTest sees going from splash to home.
        SharePreUtil.saveBooleanData(RuntimeEnvironment.getApplication(), "isFirstOpen", true);
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "versionCode", PackageUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        // Back is pressed and the activity destroyed before the looper runs. Any delayed start
        // that onCreate scheduled therefore has to be dropped for the assertion to hold.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Three seconds, the same delay LaunchTest allows for the splash to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedUpdateCheckClosesItsSpinner() throws Exception {
        SetActivity settings = start(SetActivity.class, new Intent());
        String url = PCache.APP_VERSION;
        // APP_VERSION is a mutable static. The test points it at a path with .failed appended, and
        // finally restores it even when the wait throws, so later tests see the usual URL.
        PCache.APP_VERSION = url + ".failed";
        try {
            tap(settings.findViewById(R.id.ll_update));
            // Passes once loading() reports that no spinner is showing.
            Wait.until(() -> !loading());
        } finally {
            PCache.APP_VERSION = url;
        }
    }
}
