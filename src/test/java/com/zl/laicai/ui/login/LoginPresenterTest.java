/*
 * Drives LoginPresenter against the MallServer stub with a Recorder as its view. Each step makes a
 * presenter call, then uses Wait.until to idle the main looper until the matching Recorder field
 * is set, and asserts on it. Steps are chained as the app would chain them: fetch a verification
 * code before registering or resetting a password, and register before logging in. JUnit builds a
 * new instance per test method, so Recorder fields start null, and each test uses its own phone
 * number.
 */
package com.zl.laicai.ui.login;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.login.presenter.LoginPresenter;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.SharePreUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final Recorder view = new Recorder();
    private final LoginPresenter presenter = new LoginPresenter(view);

    @BeforeClass
    public static void server() throws Exception {
        MallServer.start();
    }

    @Test
    public void registerWithCodeThenLogIn() throws Exception {
        // Registration sets view.code and view.registered, but view.login stays null until this
        // log-in answers, so the wait below cannot pass early.
        register("13800000001", "secret1");
        presenter.onLogin(login("13800000001", "secret1"));
        Wait.until(() -> view.login != null);
        assertEquals("13800000001", view.login.getLoginphone());
        assertNotNull(view.login.getToken());
    }

    @Test
    public void wrongPasswordReachesOnErrorDataWithServerMessage() throws Exception {
        register("13800000002", "secret2");
        presenter.onLogin(login("13800000002", "wrong"));
        // The failed log-in comes back through onErrorData, and the assertion expects the server's
        // message text unchanged.
        Wait.until(() -> view.error != null);
        assertEquals("密码错误", view.error);
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        register("13800000004", "secret4");
        HttpParams codeParams = new HttpParams();
        codeParams.put("loginphone", "13800000004");
        // Type 2 asks for a reset code, while register asks with type 1.
        codeParams.put("type", "2");
        // register already left a code in view.code; without clearing it, the wait below would
        // pass at once and the old registration code would go to findUserPwd.
        view.code = null;
        presenter.getVerifyCode(codeParams);
        Wait.until(() -> view.code != null);
        HttpParams params = login("13800000004", "newsecret");
        params.put("code", view.code);
        presenter.findUserPwd(params);
        Wait.until(() -> view.passwordReset);
        presenter.onLogin(login("13800000004", "newsecret"));
        Wait.until(() -> view.login != null);
        assertEquals("13800000004", view.login.getLoginphone());
    }

    @Test
    public void weChatLoginAsksToBindPhoneUntilRegisteredWithUnionid() throws Exception {
        presenter.wxLogin(weChat("code1"));
        Wait.until(() -> view.weChat != null);
        // The first WeChat log-in is expected to report status 0, before any phone is registered
        // with its id.
        assertEquals("0", view.weChat.getStatus());
        // This is the value kept in preferences under openid after that log-in; the registration
        // below sends it as openid.
        String unionid = SharePreUtil.getStringData(BaseApplication.getInstance(), "openid", "");

        HttpParams codeParams = new HttpParams();
        codeParams.put("loginphone", "13800000005");
        codeParams.put("type", "1");
        presenter.getVerifyCode(codeParams);
        Wait.until(() -> view.code != null);
        HttpParams params = login("13800000005", "secret5");
        params.put("code", view.code);
        params.put("openid", unionid);
        presenter.getRegister(params);
        Wait.until(() -> view.registered != null);

        // Cleared so the wait sees only the second wxLogin's answer, which must now give status 1
        // and this phone.
        view.weChat = null;
        presenter.wxLogin(weChat("code1"));
        Wait.until(() -> view.weChat != null);
        assertEquals("1", view.weChat.getStatus());
        assertEquals("13800000005", view.weChat.getLoginphone());
    }

    private static HttpParams weChat(String code) {
        HttpParams params = new HttpParams();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        return params;
    }

    @Test
    public void staleTokenPostsTheErrorTokenEvent() throws Exception {
        // The registration's token is saved first and a log-in follows; the assertions expect
        // getUserinfo to end in the server's stale-login message and an ERROR_TOKEN event.
        UserModel user = register("13800000003", "secret3");
        SharePreUtil.saveStringData(BaseApplication.getInstance(), "user_id", user.getId());
        SharePreUtil.saveStringData(BaseApplication.getInstance(), "token", user.getToken());
        presenter.onLogin(login("13800000003", "secret3"));
        Wait.until(() -> view.login != null);

        Events subscriber = new Events();
        // Registered before getUserinfo so the event cannot be missed, and unregistered in finally
        // because EventBus.getDefault() is one bus shared by every test.
        EventBus.getDefault().register(subscriber);
        try {
            presenter.getUserinfo();
            Wait.until(() -> view.error != null);
            assertEquals("登录过时，请重新登录", view.error);
            assertTrue(subscriber.codes.contains(BuildConfig.ERROR_TOKEN));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Both waits pass as soon as their field is non-null, so view.code and view.registered must
     * still be null on entry; each test calls this at most once, before any other code request.
     */
    private UserModel register(String phone, String password) throws Exception {
        HttpParams codeParams = new HttpParams();
        codeParams.put("loginphone", phone);
        codeParams.put("type", "1");
        presenter.getVerifyCode(codeParams);
        Wait.until(() -> view.code != null);
        HttpParams params = login(phone, password);
        params.put("nickname", "买家");
        params.put("code", view.code);
        presenter.getRegister(params);
        Wait.until(() -> view.registered != null);
        return view.registered;
    }

    private static HttpParams login(String phone, String password) {
        HttpParams params = new HttpParams();
        params.put("loginphone", phone);
        params.put("password", password);
        return params;
    }

    public static class Events {
        final List<Integer> codes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            codes.add(event.getEventCode());
        }
    }

    /**
     * Only stores what each callback hands over; volatile lets the polling in Wait.until see a
     * value written on the thread that ran the callback.
     */
    static class Recorder implements LoginView.View {
        volatile String error, code;
        volatile UserModel login, registered, weChat;
        volatile boolean passwordReset;

        public void onErrorData(String msg) { error = msg; }
        public void getVerifyCode(String code) { this.code = code; }
        public void loginSuccess(UserModel data) { login = data; }
        public void registerSuccess(UserModel data) { registered = data; }
        public void findUserPwd() { passwordReset = true; }
        public void wxLogin(UserModel data) { weChat = data; }
        public void getUserinfo(UserInfoUBean data) { }
    }
}
