/*
 * Drives the order screens under Robolectric, with carts, orders, returns and invoice headers
 * seeded on the server through Shopper. list() takes a screen's RecyclerView from the fragment at
 * a given index, and retryFailedPage checks paging against an expected total. Lifecycle cases use
 * ActivityController for returning to a screen and for recreating it. Payment success is judged by
 * the next activity started.
 */
package com.zl.laicai.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zl.laicai.R;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.details.PlaceOrderActivity;
import com.zl.laicai.ui.details.SuccessfulPaymentActivity;
import com.zl.laicai.ui.order.invoices.InvoicesAreRaisedActivity;
import com.zl.laicai.ui.order.purchase.OrderActivity;
import com.zl.laicai.ui.order.returns.MyReturnActivity;
import com.zl.laicai.view.BaseTitleDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;


/** The order screens: cart, check-out, the order and return lists, invoice headers. */
public class OrderScreensTest extends ScreenTest {

    /** The list of the i-th fragment of a screen (its tab, or the home tab). */
    private static RecyclerView list(android.support.v4.app.FragmentActivity screen, int i) {
        // Relies on the manager's fragment order matching the tab order. getView() is null until
        // the fragment has built its view, and the call then throws.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(i);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void cartPagesAfterAFailedPageAndReloadsTheFirstOnReturn() throws Exception {
        Shopper shopper = Shopper.signIn();
        for (int goods = 1; goods <= 11; goods++) {
            // The zuheid is the goods id with "00" appended, e.g. goods 11 uses 1100. Eleven lines
            // are one more than a page of ten.
            shopper.call("index/joinShopping.do", "goodsid", String.valueOf(goods), "zuheid", goods + "00", "count", "1");
        }
        ActivityController<HomeActivity> controller = launch(HomeActivity.class, new Intent());
        controller.get().showTab(2);
        RecyclerView cart = list(controller.get(), 2);
        retryFailedPage(cart, "SHOPPINGLIST", 11);

        shopper.call("index/joinShopping.do", "goodsid", "12", "zuheid", "1200", "count", "1");
        // Pause, stop, restart, start and resume act out leaving the screen and coming back. The
        // adapter must then hold all 12 lines, including the one added while the screen was away.
        controller.pause().stop().restart().start().resume();
        Wait.until(() -> ((BaseQuickAdapter<?, ?>) cart.getAdapter()).getData().size() == 12);
    }

    @Test
    public void pickUpOrderShowsTheGoodsTotalWithoutCarriage() throws Exception {
        Shopper shopper = Shopper.signIn();
        String line = shopper.cartLine(2);
        // isStore 2 matches isShop 2 on the screen below.
        JsonObject account = shopper.call("index/closeAnAccount.do", "shippingids", line + ",", "isStore", "2").getAsJsonObject();
        // The goods total is totalprice minus carriage; e.g. 19.00 − 10.00 gives "9.00". The
        // screen must show that amount, not the total with carriage.
        String goods = String.format("%.2f", account.get("totalprice").getAsDouble() - account.get("carriage").getAsDouble());
        PlaceOrderActivity order = start(PlaceOrderActivity.class, new Intent().putExtra("idsList", line + ",").putExtra("isShop", 2).putExtra("shopId", "1"));
        TextView total = order.findViewById(R.id.tv_allPrice);
        Wait.until(() -> ("￥" + goods).equals(total.getText().toString()));
    }

    @Test
    public void ordersPageAfterAFailedPageAndPayInFullWithPoints() throws Exception {
        Shopper shopper = Shopper.signIn();
        // The confirmed order of 200, ten one-item orders and the points-paid pick-up check-out
        // below make 1 + 10 + 1 = 12 orders, the total retryFailedPage expects.
        Shopper.post("index/confirmReceipt.do", "orderid", shopper.shippedOrder(200));
        for (int i = 0; i < 10; i++) shopper.order(1);
        String line = shopper.cartLine(1);
        shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "addressid", shopper.address(), "isuse", "1",
                "isinvoice", "0", "isStore", "2", "afhalenid", "1");
        OrderActivity orders = start(OrderActivity.class, new Intent());
        RecyclerView all = list(orders, 0);
        retryFailedPage(all, "MYORDERLIST", 12);

        all.scrollToPosition(0);
        Wait.until(() -> all.getLayoutManager().findViewByPosition(0) != null);
        // Acts on the row at position 0: tv_zjh opens a BaseTitleDialog whose tv_sub confirms.
        tap(all.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_zjh));
        tap(shown(BaseTitleDialog.class).findViewById(R.id.tv_sub));
        Wait.until(() -> {
            Intent next = next(orders);
            // Payment counts as done when the next started activity is SuccessfulPaymentActivity,
            // read from its intent's component.
            return next != null && SuccessfulPaymentActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The test ends only once loading() is false.
        Wait.until(() -> !loading());
    }

    @Test
    public void orderTabsKeepTheirStatusWhenTheScreenIsRecreated() throws Exception {
        Shopper shopper = Shopper.signIn();
        shopper.shippedOrder(1);
        ActivityController<OrderActivity> controller = launch(OrderActivity.class, new Intent());
        // The screen is recreated straight after launch; its first tab must still load and show
        // the shipped order's status text.
        controller.recreate();
        RecyclerView all = list(controller.get(), 0);
        Wait.until(() -> shows(all, "待收货"));
    }

    @Test
    public void returnsPageAfterAFailedPageAndKeepTheirTabsWhenRecreated() throws Exception {
        Shopper shopper = Shopper.signIn();
        // One photo is fetched once and reused for all 11 returns.
        String photo = Shopper.photo();
        for (int i = 0; i < 11; i++) shopper.returnedOrder(photo);
        ActivityController<MyReturnActivity> controller = launch(MyReturnActivity.class, new Intent());
        retryFailedPage(list(controller.get(), 0), "RETURNLIST", 11);

        controller.recreate();
        RecyclerView all = list(controller.get(), 0);
        // After recreate, the first tab must fill again with more than one row.
        Wait.until(() -> all.getAdapter().getItemCount() > 1);
    }

    @Test
    public void invoiceHeadersPageAfterAFailedPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        for (int i = 1; i <= 11; i++) {
            // Eleven headers with distinct names, none of them default, one more than a page of
            // ten.
            shopper.call("index/addoreditInvoice.do", "type", "1", "name", "张三" + i, "takerphone", "13900000000", "takeremail", "a@b.cn", "isdefault", "0");
        }
        InvoicesAreRaisedActivity headers = start(InvoicesAreRaisedActivity.class, new Intent());
        retryFailedPage(headers.findViewById(R.id.recycler_view), "INVOICELIST", 11);
    }
}
