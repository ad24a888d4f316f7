/*
 * Takes orders through check-out, payment and what follows, via the order presenters with a
 * freshly signed-in shopper who gets a default address before each test. Cart lines and shipped
 * orders are seeded through Shopper, and presenter results are read by callback name through
 * Calls.first or Calls.error. Points are earned by confirming receipt of a shipped order, then
 * spent or given back, and the score helper reads the balance before and after.
 */
package com.zl.laicai.jobs;

import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.ui.details.persenter.PlaceOrderPresenter;
import com.zl.laicai.ui.details.persenter.ShopListPresenter;
import com.zl.laicai.ui.details.view.PlaceOrderView;
import com.zl.laicai.ui.details.view.ShopListView;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zl.laicai.testing.Shopper.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Check-out, payment, the order list and what follows an order: receipt, review, return. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private final Calls view = new Calls();
    private Shopper shopper;
    private PlaceOrderPresenter placeOrder;
    private PurchasePresenter orders;

    @Before
    public void signIn() throws Exception {
        shopper = Shopper.signIn();
        // The default address (isdefault 1) is the one closeAnAccount returns and the only one
        // addressId() can find.
        shopper.call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        placeOrder = new PlaceOrderPresenter(view.of(PlaceOrderView.View.class));
        orders = new PurchasePresenter(view.of(PurchaseView.View.class));
    }

    @Test
    public void checkOutDeliveredOrderAndPayCashOnDelivery() throws Exception {
        String line = shopper.cartLine(2);
        // isStore 1 is the check-out that charges the "10.00" carriage asserted below.
        placeOrder.closeAnAccount(shopper.params("shippingids", line + ",", "isStore", "1"));
        CloseAnAccountBean account = view.first("closeAnAccount");
        assertEquals("张三", account.getDefaultAddress().getName());
        assertEquals("10.00", account.getCarriage());
        double goods = 2 * Double.parseDouble(account.getGoodsArray().get(0).getPrice());
        // The expected total is twice the price plus the 10 carriage; a price of "4.50" gives 9.00
        // + 10 = "19.00".
        assertEquals(String.format("%.2f", goods + 10), account.getTotalprice());

        placeOrder.closeAnPayment(shopper.params("shippingids", line + ",", "addressid", account.getDefaultAddress().getAddressid(),
                "isuse", "0", "remark", "请尽快发货##", "isinvoice", "0", "isStore", "1"));
        CloseAnPaymentBean order = view.first("closeAnPayment");
        // The placed order must keep the previewed total.
        assertEquals(account.getTotalprice(), order.getTotalprice());

        placeOrder.paymentMethod();
        assertEquals(4, ((PaymentMethodBean) view.first("paymentMethod")).getPayArray().size());
        placeOrder.paymentOrder(form("orderid", order.getOrderid(), "type", "4"));
        // Paying with type 4 must report the whole order total as payprice.
        assertEquals(order.getTotalprice(), ((PaymentOrderBean) view.first("paymentOrder")).getPayprice());

        orders.getorderList(shopper.params("status", "3", "pageIndex", "1", "pageSize", "10"));
        PurchaseListBean shipped = view.first("getorderList");
        // The paid order must be first in the status 3 list.
        assertEquals(order.getOrderid(), shipped.getOrderArray().get(0).getId());
    }

    @Test
    public void pointsPayForAPickUpOrderInFull() throws Exception {
        // Confirming receipt of an order of 200 gives the points that bring the next order's total
        // down to 0.
        orders.orderSh(form("orderid", shopper.shippedOrder(200)));
        view.await("orderSh");
        String line = shopper.cartLine(1);
        ShopListPresenter stores = new ShopListPresenter(view.of(ShopListView.View.class));
        // The store search must match exactly one store, whose id becomes afhalenid.
        stores.shopList(form("pageSize", "10", "pageIndex", "1", "findContent", "城东"));
        List<ShopListBean> found = view.first("shopList");
        assertEquals(1, found.size());

        placeOrder.closeAnPayment(shopper.params("shippingids", line + ",", "addressid", addressId(), "isuse", "1", "remark", " ##",
                "isinvoice", "0", "isStore", "2", "afhalenid", found.get(0).getId()));
        CloseAnPaymentBean order = view.first("closeAnPayment");
        // With isuse 1 the points must cover the whole order, compared with a delta of 0.
        assertEquals(0, Double.parseDouble(order.getTotalprice()), 0);
        // A zero total is settled with payZeroYuan rather than paymentOrder.
        placeOrder.payZeroYuan(form("orderid", order.getOrderid()));
        view.await("payZeroYuan");
        orders.getOrderDetails(form("orderid", order.getOrderid()));
        PurchaseDetailsBean details = view.first("getOrderDetails");
        assertEquals(3, details.getStatus());
        assertEquals("qezf", details.getPaytype());
        assertEquals("城东自提点", details.getAfhalenname());
    }

    private String addressId() throws Exception {
        // Reads the first address from addressManage; in these tests that is the default one
        // created in signIn.
        return shopper.call("index/addressManage.do").getAsJsonObject().getAsJsonArray("addressArray").get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void cancelUnpaidOrderGivesPointsBack() throws Exception {
        orders.orderSh(form("orderid", shopper.shippedOrder(10)));
        view.await("orderSh");
        // The balance is taken after the points are earned. Placing the order with isuse 1 must
        // lower it, and cancelling must restore exactly the same number.
        int points = score();
        String line = shopper.cartLine(1);
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "1", "isinvoice", "0",
                "addressid", addressId()).getAsJsonObject().get("orderid").getAsString();
        assertTrue(score() < points);
        orders.cancelOrder(form("orderid", orderid));
        view.await("cancelOrder");
        assertEquals(points, score());
    }

    private int score() throws Exception {
        // Builds a new IntegralPresenter on each call; its getStipulation answer lands in the
        // shared recorder and score is parsed from a string.
        new IntegralPresenter(view.of(IntegralView.View.class)).getStipulation(shopper.params());
        return Integer.parseInt(((StipulationBean) view.first("getStipulation")).getScore());
    }

    @Test
    public void trackConfirmAndDeleteAnOrder() throws Exception {
        String orderid = shopper.shippedOrder(1);
        orders.orderLogistics(form("orderid", orderid));
        LogisticsInformationBean logistics = view.first("orderLogistics");
        // Index 1 requires the logistics list to hold at least two entries.
        assertEquals("商家已发货", logistics.getResult().getList().get(1).getRemark());

        orders.deleteOrder(form("orderid", orderid));
        // Deleting before receipt is refused with this message. After orderSh the status becomes
        // 4, and the same delete then succeeds.
        assertEquals("订单状态已变更，请刷新", view.error());
        orders.orderSh(form("orderid", orderid));
        view.await("orderSh");
        orders.getOrderDetails(form("orderid", orderid));
        PurchaseDetailsBean details = view.first("getOrderDetails");
        assertEquals(4, details.getStatus());

        orders.viewInvoice(form("orderid", orderid));
        // An order placed with isinvoice 0 has no invoice, so the view gets this error.
        assertEquals("该订单未开发票", view.error());
        orders.deleteOrder(form("orderid", orderid));
        view.await("deleteOrder");
        orders.getorderList(shopper.params("status", "0", "pageIndex", "1", "pageSize", "10"));
        // The status 0 list must be empty once the shopper's only order is deleted.
        assertTrue(((PurchaseListBean) view.first("getorderList")).getOrderArray().isEmpty());
    }

    @Test
    public void invoicedOrderShowsItsInvoiceOnceCompleted() throws Exception {
        shopper.call("index/addoreditInvoice.do", "type", "1", "name", "张三", "takerphone", "13900000000", "takeremail", "a@b.cn", "isdefault", "1");
        String invoiceid = shopper.call("index/invoiceList.do").getAsJsonObject().getAsJsonArray("invoiceArray").get(0).getAsJsonObject().get("id").getAsString();
        String line = shopper.cartLine(1);
        // isinvoice 1 with the header's id ties the invoice to this order.
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "1",
                "invoiceid", invoiceid, "invoicestatus", "1", "addressid", addressId()).getAsJsonObject().get("orderid").getAsString();
        Shopper.post("index/payOrder.do", "orderid", orderid, "type", "4");
        Shopper.post("index/confirmReceipt.do", "orderid", orderid);
        orders.viewInvoice(form("orderid", orderid));
        // After payment and receipt, the invoice image must be served from the loopback address.
        assertTrue(((ViewInvoiceBean) view.first("viewInvoice")).getInvoiceImg().startsWith("http://127.0.0.1:"));
    }
}
