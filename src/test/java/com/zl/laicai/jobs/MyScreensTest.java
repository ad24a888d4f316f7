/*
 * Exercises the My tab and its sub-screens with data seeded on the server through Shopper calls.
 * Paged lists are checked by retryFailedPage with a cache key and the expected total. Deletions
 * and conversions are checked on the server, not on the screen. ActivityController drives
 * lifecycle cases: tearing a screen down while requests are pending, and recreating a screen whose
 * pager tab has been changed.
 */
package com.zl.laicai.jobs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zl.laicai.R;
import com.zl.laicai.fragment.tab.MyFragment;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.my.collection.CollectionActivity;
import com.zl.laicai.ui.my.me.CashingPointsActivity;
import com.zl.laicai.ui.my.me.IntegralDetailActivity;
import com.zl.laicai.ui.my.me.MyConnectionActivity;
import com.zl.laicai.view.SelectCollectionPop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The My tab's screens: profile summary, favourites, customers, points history and conversions. */
public class MyScreensTest extends ScreenTest {

    @Test
    public void myTabLeftBeforeItsProfileArrives() throws Exception {
        Shopper.signIn();
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the work queued by switching to tab 3.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        controller.get().showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The buyer pulls to refresh and leaves before the answers come.
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            // Only the MyFragment instance among the manager's fragments is refreshed.
            if (tab instanceof MyFragment) ((MyFragment) tab).onRefresh();
        }
        controller.pause().stop().destroy();
        // The screen is already destroyed while its refresh requests are pending. The sleep lets
        // the answers arrive, and idling delivers them to the torn-down fragment. There is no
        // assertion, so the test fails only if that delivery throws.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favouritesPageAfterAFailedPageThenLeaveOneAndTheSelectedTogether() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Favourites goods 1 to 11, one more than a page of ten.
        for (int goods = 1; goods <= 11; goods++) shopper.call("index/collectGoods.do", "goodsid", String.valueOf(goods));
        CollectionActivity favourites = start(CollectionActivity.class, new Intent());
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        retryFailedPage(list, "MYCOLLECT", 11);

        tap(favourites.findViewById(R.id.txt_default_sub));
        tap(favourites.findViewById(R.id.cb_select));
        list.scrollToPosition(0);
        Wait.until(() -> list.getLayoutManager().findViewByPosition(0) != null);
        // One favourite is deleted through its own row control, and tv_js then acts on what
        // cb_select selected.
        tap(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.del_collection));
        Wait.until(() -> list.getAdapter().getItemCount() == 11);
        tap(favourites.findViewById(R.id.tv_js));
        // Success is read from the server: none of the 11 favourites is left after the single
        // delete and the batch action together.
        Wait.until(() -> shopper.call("index/mycollect.do").getAsJsonObject().getAsJsonArray("collectArray").size() == 0);
    }

    @Test
    public void addAFavouriteWithTheTypedQuantity() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Goods 1 is the goods whose row shows the text awaited below.
        shopper.call("index/collectGoods.do", "goodsid", "1");
        CollectionActivity favourites = start(CollectionActivity.class, new Intent());
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        Wait.until(() -> shows(list, "可乐 1号"));
        for (String quantity : new String[]{"3", ""}) {
            tap(list.getChildAt(0).findViewById(R.id.tv_jhd));
            Wait.until(() -> shown(SelectCollectionPop.class) != null && shown(SelectCollectionPop.class).isShowing()
                    && shows(shown(SelectCollectionPop.class).getWindow().getDecorView(), "500ml"));
            SelectCollectionPop pop = shown(SelectCollectionPop.class);
            tap(find(pop.getWindow().getDecorView(), "500ml"));
            tap(find(pop.getWindow().getDecorView(), "单瓶"));
            ((EditText) pop.findViewById(R.id.tv_count)).setText(quantity);
            // Clears earlier toasts so that the wait matches only this round.
            ShadowToast.reset();
            tap(pop.findViewById(R.id.tv_sub));
            Wait.until(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
            pop.dismiss();
            Wait.until(() -> !pop.isShowing());
        }
        // The empty field keeps the combination's least quantity, 1.
        assertEquals(4, shopper.call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void customersPageAfterAFailedPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        for (int i = 0; i < 21; i++) {
            // nextInt(100000000) yields 0 to 99999999, zero-padded to eight digits after 135; e.g.
            // 42 becomes 13500000042. Repeated runs are thus unlikely to reuse a number.
            String phone = String.format("135%08d", new java.util.Random().nextInt(100000000));
            // The verify code is taken from the server's answer and used at once to register.
            String code = Shopper.post("verifyCode.do", "loginphone", phone, "type", "1").getAsJsonObject().get("code").getAsString();
            // Each new account names the shopper's phone as referrer, and the screen is then
            // expected to list all 21 of them.
            Shopper.post("register.do", "loginphone", phone, "code", code, "password", "secret", "nickname", "客户" + i, "referrerphone", shopper.phone);
        }
        MyConnectionActivity customers = start(MyConnectionActivity.class, new Intent());
        retryFailedPage(customers.findViewById(R.id.recycler_view), "MYFANSLIST", 21);
    }

    @Test
    public void pointsHistoryPageAfterAFailedPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Confirms receipt of 21 shipped one-item orders, and the history is expected to hold 21
        // entries, one more than two pages of ten.
        for (int i = 0; i < 21; i++) Shopper.post("index/confirmReceipt.do", "orderid", shopper.shippedOrder(1));
        IntegralDetailActivity history = start(IntegralDetailActivity.class, new Intent());
        retryFailedPage(history.findViewById(R.id.recycler_view), "INTEGRALSUBSIDIARY", 21);
    }

    @Test
    public void conversionTabsKeepTheirStatusWhenTheScreenIsRecreated() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Confirming receipt of an order of 200 gives the shopper points, 100 of which are
        // converted below with a fresh verify code.
        Shopper.post("index/confirmReceipt.do", "orderid", shopper.shippedOrder(200));
        String code = Shopper.post("verifyCode.do", "loginphone", shopper.phone, "type", "1").getAsJsonObject().get("code").getAsString();
        shopper.call("index/confirmConversion.do", "jifen", "100", "code", code, "type", "3", "cardnumber", "6222020000000000001", "bank", "中国工商银行", "username", "张三");
        ActivityController<CashingPointsActivity> controller = launch(CashingPointsActivity.class, new Intent());
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, so the check below runs against the
        // rebuilt pager.
        controller.recreate();
        // Tab 2 (处理中) has no conversion in it; the new one waits for review.
        Wait.until(() -> {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds the rebuilt page at position 2.
            Fragment tab = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
            return tab != null && tab.getView() != null && shows(tab.getView(), "暂无数据");
        });
    }
}
