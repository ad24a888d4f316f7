/*
 * Robolectric tests that drive the app's screens, dialogs, push receiver and event-bus handlers
 * against the MallServer started by ScreenTest. Each test seeds the server through Shopper calls,
 * or seeds shared preferences directly, and then builds a screen with start(). ScreenTest's tap()
 * and type() stand in for the buyer's input, and Wait.until re-checks a condition that only holds
 * once a reply has arrived. The checks read the shadows' started intents, result codes, latest
 * toast and shown dialogs, or ask the server for its state afterwards. Every screen a test starts
 * is destroyed in ScreenTest's @After, so event-bus subscriptions do not carry into the next test.
 */
package com.zl.laicai.jobs;

import android.Manifest;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zbar.lib.CaptureActivity;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.ui.order.returns.presenter.ReturnPresenter;
import com.zl.laicai.ui.order.returns.view.ReturnView;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.ui.categories.CategoriesHomeActivity;
import com.zl.laicai.ui.details.EvalListActivity;
import com.zl.laicai.ui.details.PlaceOrderActivity;
import com.zl.laicai.ui.details.PublicAccountPayment;
import com.zl.laicai.ui.details.ShopListActivity;
import com.zl.laicai.ui.home.VideoActivity;
import com.zl.laicai.ui.home.WebViewActivity;
import com.zl.laicai.ui.my.me.ConvertibilityActivity;
import com.zl.laicai.ui.my.me.ModifyPhoneActivity;
import com.zl.laicai.ui.my.me.ModifyPwdActivity;
import com.zl.laicai.ui.order.invoices.InvoiceChangeActivity;
import com.zl.laicai.ui.order.purchase.AfterSaleActivity;
import com.zl.laicai.ui.order.purchase.EvaluateActivity;
import com.zl.laicai.ui.promotion.SalesPromotionActivity;
import com.zl.laicai.view.AdvertisementDialog;
import com.zl.laicai.view.ConvertibilityDialog;
import com.zl.laicai.view.ReceivingDialog;

import cn.jpush.android.api.JPushMessage;

import java.io.File;
import java.io.FileOutputStream;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that the screens run themselves rather than through a presenter. */
public class ScreenJobsTest extends ScreenTest {

    @Test
    public void rulesPageShowsTheServersTerms() throws Exception {
        Shopper.signIn();
        // The rules page reads "name" and "type" from its intent. The test passes only if, for
        // type "2", the text view ends up containing "用户服务协议", so that text must come from what
        // the page loads.
        Intent intent = new Intent().putExtra("name", "服务条款").putExtra("type", "2");
        IntegralRuleActivity rules = start(IntegralRuleActivity.class, intent);
        TextView text = rules.findViewById(R.id.tv);
        // The text is filled in after start() returns, so it is polled rather than asserted at
        // once.
        Wait.until(() -> text.getText().toString().contains("用户服务协议"));
    }

    @Test
    public void goodsDetailsShowServiceNumbersAndShareCode() throws Exception {
        Shopper.signIn();
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "1"));
        // The test waits for the fragment in R.id.first before any tap, so the clicks below act on
        // a page whose content has been added.
        Wait.until(() -> details.getSupportFragmentManager().findFragmentById(R.id.first) != null);
        details.findViewById(R.id.tv_kf).performClick();
        // shown() returns the last BaseDialog recorded by ShadowDialog. The dialog is kept, but
        // its tvKF1 text is polled because the number arrives after the dialog opens.
        Dialog numbers = shown(BaseDialog.class);
        Wait.until(() -> ((TextView) numbers.findViewById(R.id.tvKF1)).getText().toString().contains("400-000-0001"));

        details.findViewById(R.id.iv_share).performClick();
        // shown() is called again at each step rather than kept, since the share dialog may not
        // exist yet when the wait starts.
        Wait.until(() -> shown(ShareDialog.class) != null);
        View poster = shown(ShareDialog.class).findViewById(R.id.ll_code);
        // shows() searches every nested TextView under ll_code for the substring, so the goods
        // name may sit at any depth in the poster.
        assertTrue(shows(poster, "可乐 1号"));
        shown(ShareDialog.class).findViewById(R.id.tv_btn).performClick();
        // There is no wait here, so the click on tv_btn must post the "已保存到相册" toast before
        // performClick returns. ShadowToast keeps only the latest text, so a later toast would
        // hide it.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLogInSendsTheBuyerToLogIn() throws Exception {
        Shopper.signIn();
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The home screen is subscribed to the default EventBus, and posting the
        // BuildConfig.ERROR_TOKEN event to it must clear the uid to "" and start LoginActivity.
        EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.ERROR_TOKEN));
        assertEquals("", BaseApplication.getUid());
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyTermsAskedUntilAccepted() throws Exception {
        // There is no sign-in here, so the privacy dialog appears, and tv_sub accepts it.
        start(HomeActivity.class, new Intent());
        shown(PrivacyDialog.class).findViewById(R.id.tv_sub).performClick();
        // Resetting ShadowDialog drops the dialogs recorded so far. The null below therefore means
        // the second home screen opened no PrivacyDialog, because the acceptance was kept.
        ShadowDialog.reset();
        start(HomeActivity.class, new Intent());
        assertNull(shown(PrivacyDialog.class));
    }

    /** Taps a screen's banner once its ad has loaded; returns the screen it opens. */
    private static Intent openBanner(Activity screen) throws Exception {
        View banner = screen.findViewById(R.id.image);
        // The click is repeated inside the wait because a tap before the ad has loaded starts
        // nothing. peekNextStartedActivity only looks, so the intent stays queued for next() to
        // take.
        Wait.until(() -> {
            banner.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        // next() tries the screen's own shadow first and falls back to the application's, so the
        // banner may start its target from either context.
        return next(screen);
    }

    @Test
    public void bannersOpenCategoryVideoAndWebPage() throws Exception {
        // The home banner's intent is reused as the intent of the category screen. That screen
        // therefore receives classId "1" and shows its own banner.
        Intent next = openBanner(start(HomeActivity.class, new Intent()));
        assertEquals(CategoriesHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("classId"));

        next = openBanner(start(CategoriesHomeActivity.class, next));
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // Only the ends of the URLs are compared, so the checks do not depend on the host part.
        assertTrue(next.getStringExtra("url").endsWith("/media/ad.mp4"));

        next = openBanner(start(SalesPromotionActivity.class, new Intent().putExtra("tagId", "2")));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("imageUrl").endsWith("/page/ad.html"));
    }

    @Test
    public void popupAdOpensItsPromotion() throws Exception {
        start(HomeActivity.class, new Intent());
        // The advertisement dialog comes up some time after home starts, so the test waits for it
        // before clicking its image.
        Wait.until(() -> shown(AdvertisementDialog.class) != null);
        shown(AdvertisementDialog.class).findViewById(R.id.image).performClick();
        // The promotion's start is read from the application's shadow, not from the home
        // activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SalesPromotionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("tagId"));
    }

    @Test
    public void scannedBarcodeOpensItsGoods() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The camera permission is granted before the tap, because the test expects tv_scan to
        // start CaptureActivity directly.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.tv_scan).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The result is delivered as CaptureActivity's answer to home: request code 1, with
        // "WL00002" under "result". Home then starts the goods page, whose intent next(home)
        // takes.
        shadowOf(home).receiveResult(scan, 1, new Intent().putExtra("result", "WL00002"));
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, next(home));
        // The page must show "可乐 2号", which ties barcode WL00002 to goods 2.
        Wait.until(() -> shows(details.getWindow().getDecorView(), "可乐 2号"));

        // The share code names the goods found by the barcode: its picture is the one the server draws for gid 2.
        tap(details.findViewById(R.id.iv_share));
        Wait.until(() -> shown(ShareDialog.class) != null);
        android.widget.ImageView code = shown(ShareDialog.class).findViewById(R.id.iv_code);
        // The expected code is fetched with scene "uid=&gid=2". The uid is empty because this test
        // never signs in. Base64 flag 0 is DEFAULT, and the bytes are decoded into a bitmap for
        // comparison.
        byte[] expected = android.util.Base64.decode(Shopper.plain("index/getWXACodeUnlimit.do", "scene", "uid=&gid=2").get("twoCode").getAsString(), 0);
        // Only the pixel at (1, 1) is compared. An equal colour there is the test's evidence that
        // the dialog shows the server's picture for gid 2.
        assertEquals(android.graphics.BitmapFactory.decodeByteArray(expected, 0, expected.length).getPixel(1, 1),
                ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void pickAnAddressForTheOrder() throws Exception {
        Shopper shopper = Shopper.signIn();
        // The address is created on the server before the screen opens, so the list should load
        // exactly one row.
        shopper.call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        // With type 1 the screen picks an address. Clicking a row sets result code 1 and puts an
        // AddressArrayBean under "address", as the asserts below require.
        AddressActivity addresses = start(AddressActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        // The test waits for the row's tv_name as well as the count, so the click lands on a row
        // that has been bound.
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
        // The toast is polled, because the version answer arrives after the click.
        Wait.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedInHomeSetsThePushAlias() throws Exception {
        Shopper shopper = Shopper.signIn();
        start(HomeActivity.class, new Intent());
        // The last broadcast is taken as the push alias reply. Any broadcast sent after it would
        // make this cast or the alias check fail.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        JPushMessage answer = (JPushMessage) sent.get(sent.size() - 1).getSerializableExtra("message");
        assertEquals(shopper.id, answer.getAlias());
    }

    @Test
    public void logOutForgetsTheBuyer() throws Exception {
        Shopper.signIn();
        // Privacy acceptance is stored before logging out. It is asserted as still true
        // afterwards, so logout must clear the uid but keep this flag.
        SharePreUtil.saveBooleanData(RuntimeEnvironment.getApplication(), BuildConfig.ISPRIVACYOPEN, true);
        SetActivity settings = start(SetActivity.class, new Intent());
        settings.findViewById(R.id.tv_btn).performClick();
        // tv_sub on the BaseTitleDialog confirms the logout. Without it nothing is cleared.
        shown(BaseTitleDialog.class).findViewById(R.id.tv_sub).performClick();
        assertEquals("", BaseApplication.getUid());
        assertTrue(SharePreUtil.getBooleanLogin(RuntimeEnvironment.getApplication(), BuildConfig.ISPRIVACYOPEN, false));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows the settings screen closed itself after starting LoginActivity.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void openedPushNotificationShowsTheMessages() throws Exception {
        // The receiver is built and called directly with a NOTIFICATION_OPENED intent. Its JSON
        // extra carries type "2", which must become the "type" extra of NewsActivity.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\",\"msg\":\"订单已发货\"}");
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));

        // A later notification without a type opens nothing.
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(opened.getAction()).putExtra("cn.jpush.android.EXTRA", "{\"msg\":\"系统维护\"}"));
        // The first intent was already taken off the queue above. A null here therefore means the
        // JSON without a "type" started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // 2048 zero bytes in the cache folder; the page formats 2048 / 1024 with two decimals as
        // "2.00KB".
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            out.write(new byte[2048]);
        }
        SetActivity settings = start(SetActivity.class, new Intent());
        TextView size = settings.findViewById(R.id.tv_nc);
        assertEquals("2.00KB", size.getText().toString());
        settings.findViewById(R.id.ll_clear).performClick();
        // The confirm dialog is taken as the last dialog shown, of any type. After confirming, the
        // size reads "0.00B".
        ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1).findViewById(R.id.tv_sub).performClick();
        assertEquals("0.00B", size.getText().toString());
    }

    @Test
    public void paidPageLeadsHomeOrToTheOrders() throws Exception {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // Home is moved to tab 3 first, so that the later check can prove the paid page switched
        // it back to its first fragment.
        home.showTab(3);
        // The page is started with order "1", the label "货到付款" and an empty PaymentOrderBean. The
        // started intent is then taken from home.
        IntentUtils.startSuccessfulPaymentActivity(home, "1", "货到付款", new PaymentOrderBean());
        SuccessfulPaymentActivity page = start(SuccessfulPaymentActivity.class, shadowOf(home).getNextStartedActivity());
        page.findViewById(R.id.tv_look_details).performClick();
        // Idling the main looper runs the work posted by the click, so home's fragment change is
        // done before isVisible is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0).isVisible());
        // On this page tv_share leads to OrderActivity.
        page.findViewById(R.id.tv_share).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imagePagerOpensAtTheTappedPicture() throws Exception {
        List<String> urls = Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png");
        HomeActivity home = start(HomeActivity.class, new Intent());
        // Position 1 of three URLs; the indicator shows the position plus one over the count,
        // "2/3".
        ImagePagerActivity.startImagePagerActivity(home, urls, 1, new ImagePagerActivity.ImageSize(10, 10));
        Intent intent = shadowOf(home).getNextStartedActivity();
        ImagePagerActivity pager = start(ImagePagerActivity.class, intent);
        assertEquals("2/3", ((TextView) pager.findViewById(R.id.tv_indicator)).getText().toString());
    }

    @Test
    public void myPointsShowsTheSavedScore() throws Exception {
        // The score is read from shared preferences under "score" when the page is created, so no
        // server call is needed.
        SharePreUtil.saveStringData(RuntimeEnvironment.getApplication(), "score", "260");
        MyPointsActivity points = start(MyPointsActivity.class, new Intent());
        assertEquals("260", ((TextView) points.findViewById(R.id.tv_socre)).getText().toString());
    }

    @Test
    public void bindWeChatFromPersonalPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        start(PersonalActivity.class, new Intent());
        // The WX_LOGIN event carries the code "bind1". The test expects the server's personal
        // details to end up with wxaccount "openid-bind1".
        EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.WX_LOGIN, "bind1"));
        Wait.until(() -> "openid-bind1".equals(shopper.call("index/personalDetails.do").getAsJsonObject().get("wxaccount").getAsString()));
    }

    @Test
    public void bankTransferWithReceiptPhotosWaitsForReview() throws Exception {
        Shopper shopper = Shopper.signIn();
        String orderid = shopper.order(1);
        PublicAccountPayment pay = start(PublicAccountPayment.class, new Intent().putExtra("orderId", orderid).putExtra("price", "25.30"));
        // Photos go through mRecyclerView1. After adding five and removing one, four photos and
        // the add cell stay.
        addFivePhotosAndRemoveOne(pay, R.id.mRecyclerView1);
        type(pay, R.id.et_bank_code, "6222020000000000001");
        type(pay, R.id.et_bank, "中国工商银行");
        type(pay, R.id.et_name, "张三");
        tap(pay.findViewById(R.id.tv_fk));
        // The screen finishing is the signal that the payment was submitted.
        Wait.until(pay::isFinishing);
        // Status "6" lists orders awaiting review, and its first entry must be this order.
        JsonObject review = shopper.call("index/myOrderList.do", "status", "6").getAsJsonObject().getAsJsonArray("orderArray").get(0).getAsJsonObject();
        assertEquals(orderid, review.get("id").getAsString());
    }

    /** A new order of goods 1 that the buyer has received, as its details page reads it. */
    private static PurchaseDetailsBean receivedOrder(Shopper shopper) throws Exception {
        // Receipt is confirmed before the details are fetched, so the bean describes an order
        // already received. Gson maps the JSON keys onto PurchaseDetailsBean's fields.
        String orderid = shopper.shippedOrder(1);
        Shopper.post("index/confirmReceipt.do", "orderid", orderid);
        return new Gson().fromJson(shopper.call("index/orderDetails.do", "orderid", orderid), PurchaseDetailsBean.class);
    }

    @Test
    public void reviewAReceivedItemWithPhotos() throws Exception {
        Shopper shopper = Shopper.signIn();
        PurchaseDetailsBean order = receivedOrder(shopper);
        String orderid = String.valueOf(order.getOrderid());
        EvaluateActivity review = start(EvaluateActivity.class, new Intent().putExtra("orderId", orderid).putExtra("orderItem", order.getOrderGoodsArray().get(0)));
        addFivePhotosAndRemoveOne(review, R.id.mRecyclerView);
        tap(review.findViewById(R.id.tv_fk));
        // The first submit has no text, so it must only raise the "请填写评价内容" toast and leave the
        // screen open.
        Wait.until(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        // The shopper's phone makes the content unique among all reviews of goods 1, and pageSize
        // 100 lets the list call below find it.
        type(review, R.id.et, "包装完好 " + shopper.phone);
        tap(review.findViewById(R.id.tv_fk));
        Wait.until(review::isFinishing);
        assertTrue(shopper.call("index/evaluateList.do", "goodsid", "1", "pageSize", "100").toString().contains("包装完好 " + shopper.phone));
    }

    @Test
    public void goodsReviewsShowTheBuyersWords() throws Exception {
        Shopper shopper = Shopper.signIn();
        PurchaseDetailsBean order = receivedOrder(shopper);
        // The review is posted straight to the server with an empty img, so only the list screen's
        // display is exercised.
        shopper.call("index/evaluate.do", "orderdetailsid", String.valueOf(order.getOrderGoodsArray().get(0).getId()), "goodsid", "1",
                "describestar", "4", "logisticsstar", "5", "servestar", "5", "content", "送货很快", "img", "");
        EvalListActivity reviews = start(EvalListActivity.class, new Intent().putExtra("goodsId", "1"));
        Wait.until(() -> shows(reviews.findViewById(R.id.recycler_view), "送货很快"));
    }

    @Test
    public void applyForAReturnWithPhotos() throws Exception {
        Shopper shopper = Shopper.signIn();
        String orderid = shopper.shippedOrder(1);
        AfterSaleActivity afterSale = start(AfterSaleActivity.class, new Intent().putExtra("orderId", orderid));
        addFivePhotosAndRemoveOne(afterSale, R.id.mRecyclerView1);
        tap(afterSale.findViewById(R.id.tv_fk));
        Wait.until(() -> "请填写退货说明".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected submit must not have created a return, so the server's list is still empty.
        assertEquals(0, shopper.call("index/returnList.do").getAsJsonObject().getAsJsonArray("returnArray").size());
        type(afterSale, R.id.et_remark, "包装破损");
        tap(afterSale.findViewById(R.id.tv_fk));
        Wait.until(afterSale::isFinishing);
        Calls view = new Calls();
        // A Calls proxy acts as the view. first() waits for getReturnList and fails instead if
        // onErrorData arrives, and its first argument is the ReturnListBean.
        new ReturnPresenter(view.of(ReturnView.View.class)).getReturnList(shopper.params("status", "0", "pageIndex", "1", "pageSize", "10"));
        assertEquals(orderid, ((ReturnListBean) view.first("getReturnList")).getReturnArray().get(0).getOrderid());
    }

    @Test
    public void changeTheAvatarWithAPhoto() throws Exception {
        Shopper shopper = Shopper.signIn();
        PersonalActivity personal = start(PersonalActivity.class, new Intent());
        // Tapping ll_top opens SelectPicture, and addPhoto feeds it a 64x48 blue JPEG. A non-empty
        // headimg on the server proves the upload.
        addPhoto(personal, personal.findViewById(R.id.ll_top));
        Wait.until(() -> !shopper.call("index/personalDetails.do").getAsJsonObject().get("headimg").getAsString().isEmpty());
    }

    @Test
    public void aChangedPhoneNumberGetsThePasswordCode() throws Exception {
        Shopper shopper = Shopper.signIn();
        // The first three digits of the shopper's phone are replaced by "139" and the rest is
        // kept, e.g. "13800001234" becomes "13900001234".
        String phone = "139" + shopper.phone.substring(3);
        ModifyPhoneActivity modifyPhone = start(ModifyPhoneActivity.class, new Intent());
        type(modifyPhone, R.id.tv_phone, phone);
        // The code is requested for the new phone with type "1" and typed in as the buyer would.
        type(modifyPhone, R.id.et_code, Shopper.post("verifyCode.do", "phone", phone, "type", "1").getAsJsonObject().get("code").getAsString());
        tap(modifyPhone.findViewById(R.id.tv_btn));
        // The saved "loginphone" preference is polled as proof the change went through.
        Wait.until(() -> phone.equals(SharePreUtil.getStringData(modifyPhone, "loginphone", "")));

        ModifyPwdActivity modifyPwd = start(ModifyPwdActivity.class, new Intent());
        // The toast record is cleared so that the non-null wait below can only see the toast
        // raised by this tap.
        ShadowToast.reset();
        tap(modifyPwd.findViewById(R.id.tv_code));
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The password code uses type "2" and is keyed by loginphone.
        type(modifyPwd, R.id.tv_yzm, Shopper.post("verifyCode.do", "loginphone", phone, "type", "2").getAsJsonObject().get("code").getAsString());
        type(modifyPwd, R.id.et_xpwd, "newsecret");
        tap(modifyPwd.findViewById(R.id.tv_btn));
        Wait.until(modifyPwd::isFinishing);
        // The final login uses the new number and the new password, so the flow succeeds only if
        // both changes were stored.
        Shopper.post("login.do", "loginphone", phone, "password", "newsecret");
    }

    @Test
    public void convertPointsWithTheAmountTheDialogCaps() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Goods 200 are shipped and received, so the buyer has points to convert.
        Shopper.post("index/confirmReceipt.do", "orderid", shopper.shippedOrder(200));
        ConvertibilityActivity convert = start(ConvertibilityActivity.class, new Intent());
        TextView times = convert.findViewById(R.id.tv_txcs);
        Wait.until(() -> times.getText().toString().contains("还剩3次"));
        tap(convert.findViewById(R.id.et_score));
        ConvertibilityDialog amount = shown(ConvertibilityDialog.class);
        ((EditText) amount.findViewById(R.id.et_text)).setText("99999");
        tap(amount.findViewById(R.id.tv_btn));
        // tv_yhk chooses a bank card, whose fields are filled next.
        tap(convert.findViewById(R.id.tv_yhk));
        type(convert, R.id.et_card, "6222020000000000001");
        type(convert, R.id.et_bank, "中国工商银行");
        type(convert, R.id.et_name, "张三");
        type(convert, R.id.et_code, Shopper.post("verifyCode.do", "loginphone", shopper.phone, "type", "1").getAsJsonObject().get("code").getAsString());
        // Posted work is run before submitting, so the screen sees the text typed above.
        shadowOf(Looper.getMainLooper()).idle();
        tap(convert.findViewById(R.id.tv_fk));
        // The remaining count falling from 3 to 2 shows one conversion was accepted.
        Wait.until(() -> times.getText().toString().contains("还剩2次"));
        assertEquals("0", shopper.call("index/stipulation.do").getAsJsonObject().get("score").getAsString());
    }

    @Test
    public void pickUpAtAStoreFoundBySearch() throws Exception {
        Shopper shopper = Shopper.signIn();
        // cartLine(1) returns the id of the cart line, which is expected back in idsList.
        String line = shopper.cartLine(1);
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.showTab(2);
        // showTab(2) makes fragment 2, the cart, visible, and its view is searched for the goods
        // row.
        View cart = home.getSupportFragmentManager().getFragments().get(2).getView();
        Wait.until(() -> shows(cart.findViewById(R.id.recycler_view), "可乐 1号"));
        tap(cart.findViewById(R.id.cb_select));
        tap(cart.findViewById(R.id.tv_js));
        ReceivingDialog delivery = shown(ReceivingDialog.class);
        // tv_zzfp is tapped before tv_shop; tv_shop then starts ShopListActivity from home.
        tap(delivery.findViewById(R.id.tv_zzfp));
        tap(delivery.findViewById(R.id.tv_shop));
        ShopListActivity stores = start(ShopListActivity.class, next(home));
        type(stores, R.id.et_search, "城东");
        tap(stores.findViewById(R.id.tv_search));
        RecyclerView found = stores.findViewById(R.id.recycler_view);
        // Both checks are needed: the search must show the 城东 point and hide the 城西 one, not just
        // load the full list.
        Wait.until(() -> shows(found, "城东自提点") && !shows(found, "城西"));
        tap(found.getChildAt(0));
        tap(delivery.findViewById(R.id.tv_qd));
        Intent order = next(home);
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        // idsList is the line id followed by a comma, e.g. "17,". isShop 2 and shopId "1" mark
        // pickup at the chosen store.
        assertEquals(line + ",", order.getStringExtra("idsList"));
        assertEquals(2, order.getIntExtra("isShop", 0));
        assertEquals("1", order.getStringExtra("shopId"));
    }

    @Test
    public void chooseAVatInvoiceForTheOrder() throws Exception {
        Shopper shopper = Shopper.signIn();
        // A default invoice of type 1 is stored first, so the screen loads it with the name "张三".
        shopper.call("index/addoreditInvoice.do", "type", "1", "name", "张三", "takerphone", "13900000000", "takeremail", "a@b.cn", "isdefault", "1");
        InvoiceChangeActivity invoice = start(InvoiceChangeActivity.class, new Intent());
        Wait.until(() -> shows(invoice.findViewById(R.id.tv_sprm), "张三"));
        tap(invoice.findViewById(R.id.tv_zzfp));
        tap(invoice.findViewById(R.id.tv_fk));
        // Choosing tv_zzfp and confirming sets result code 2 and "invoicestatus" 2, and returns
        // the invoice bean under "invoice".
        assertEquals(2, shadowOf(invoice).getResultCode());
        assertEquals(2, shadowOf(invoice).getResultIntent().getIntExtra("invoicestatus", 0));
        assertEquals("张三", ((InvoicesListBean.InvoiceArrayBean) shadowOf(invoice).getResultIntent().getSerializableExtra("invoice")).getName());
    }
}
