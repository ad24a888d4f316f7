/*
 * Drives real goods screens and their popups under Robolectric through the ScreenTest helpers,
 * after seeding server data with Shopper calls. A quantity is typed into R.id.tv_count and tapped
 * through with R.id.tv_sub by confirm. Each round clears old toasts, waits for its own result and
 * then waits for the popup to close. The outcome is read back from the server's cart list by
 * cartCount rather than from the screen.
 */
package com.zl.laicai.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zl.laicai.R;
import com.zl.laicai.testing.ScreenTest;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.testing.Wait;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.details.EvalListActivity;
import com.zl.laicai.ui.details.GoodsDetailsActivity;
import com.zl.laicai.view.SelectCartsPop;
import com.zl.laicai.view.SelectSpecificationsPop;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The goods screens: reviews, choosing a spec and a quantity for the cart. */
public class GoodsScreensTest extends ScreenTest {

    /** The count of the buyer's first cart line. */
    private static int cartCount(Shopper shopper) throws Exception {
        // Reads the JSON of index/shoppingList.do directly. With an empty cart,
        // shoppingArray.get(0) has no element and the call throws.
        return shopper.call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("count").getAsInt();
    }

    /** Types a quantity into a spec popup and confirms it. */
    private static void confirm(Dialog pop, String quantity) {
        ((EditText) pop.findViewById(R.id.tv_count)).setText(quantity);
        // The text is set before the tap, so the popup reads whatever is in the field at confirm
        // time, including an empty string.
        tap(pop.findViewById(R.id.tv_sub));
    }

    @Test
    public void reviewsPageAfterAFailedPage() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Eleven reviews, one more than a page of ten. Each comes from a full order cycle: add to
        // the cart, check out for delivery, pay, confirm receipt, then review the first goods line
        // of the order.
        for (int i = 0; i < 11; i++) {
            shopper.call("index/joinShopping.do", "goodsid", "7", "zuheid", "700", "count", "1");
            // Takes the first cart line's id; the check-out below passes it as shippingids with a
            // trailing comma.
            String line = shopper.call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("id").getAsString();
            String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "0",
                    "addressid", shopper.address()).getAsJsonObject().get("orderid").getAsString();
            Shopper.post("index/payOrder.do", "orderid", orderid, "type", "4");
            Shopper.post("index/confirmReceipt.do", "orderid", orderid);
            JsonObject goods = shopper.call("index/orderDetails.do", "orderid", orderid).getAsJsonObject().getAsJsonArray("orderGoodsArray").get(0).getAsJsonObject();
            shopper.call("index/evaluate.do", "orderdetailsid", goods.get("id").getAsString(), "goodsid", "7",
                    "describestar", "5", "logisticsstar", "5", "servestar", "5", "content", "好 " + i, "img", "");
        }
        // The expected total is counted on the server with pageSize 100 rather than assumed to be
        // 11.
        int reviews = shopper.call("index/evaluateList.do", "goodsid", "7", "pageSize", "100").getAsJsonObject().getAsJsonArray("evaluateArray").size();
        EvalListActivity list = start(EvalListActivity.class, new Intent().putExtra("goodsId", "7"));
        retryFailedPage(list.findViewById(R.id.recycler_view), "EVALUATELIST", reviews);
    }

    @Test
    public void addTheTypedQuantityOfAChosenSpec() throws Exception {
        Shopper shopper = Shopper.signIn();
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "1"));
        // Tapping tv_jrjh waits until the fragment in R.id.first is attached.
        Wait.until(() -> details.getSupportFragmentManager().findFragmentById(R.id.first) != null);
        // The first round types 3; the second leaves the field empty.
        for (String quantity : new String[]{"3", ""}) {
            tap(details.findViewById(R.id.tv_jrjh));
            SelectSpecificationsPop pop = shown(SelectSpecificationsPop.class);
            // The spec options are found by their visible text: first the size, then the pack.
            tap(find(pop.getWindow().getDecorView(), "500ml"));
            tap(find(pop.getWindow().getDecorView(), "单瓶"));
            // Clearing old toasts means the wait below can match only this round's toast;
            // otherwise round two would see round one's message at once.
            ShadowToast.reset();
            confirm(pop, quantity);
            Wait.until(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
            pop.dismiss();
            // Waiting for the popup to close means each round works with the popup it opened
            // itself.
            Wait.until(() -> !pop.isShowing());
        }
        // The empty field keeps the combination's least quantity, 1.
        assertEquals(4, cartCount(shopper));
    }

    @Test
    public void changeACartLineToTheTypedQuantity() throws Exception {
        Shopper shopper = Shopper.signIn();
        // Seeds one cart line of count 1; each round is expected to leave it at 3.
        shopper.cartLine(1);
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.showTab(2);
        RecyclerView cart = home.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recycler_view);
        // Waits until the first row is bound and has its ll_xg control before tapping it.
        Wait.until(() -> shows(cart, "可乐 1号") && cart.getChildAt(0).findViewById(R.id.ll_xg) != null);
        for (String quantity : new String[]{"3", ""}) {
            tap(cart.getChildAt(0).findViewById(R.id.ll_xg));
            // The popup fills its views once its window is attached.
            Wait.until(() -> shown(SelectCartsPop.class) != null && shown(SelectCartsPop.class).isShowing()
                    && shows(shown(SelectCartsPop.class).getWindow().getDecorView(), "确定"));
            SelectCartsPop pop = shown(SelectCartsPop.class);
            confirm(pop, quantity);
            // The cart reloads the changed line (an empty field keeps its count).
            Wait.until(() -> cartCount(shopper) == 3 && shows(cart, "共3个商品"));
            pop.dismiss();
            Wait.until(() -> !pop.isShowing());
        }
    }
}
