package com.zl.laicai.jobs;

import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AccountBean;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.persenter.PlaceOrderPresenter;
import com.zl.laicai.ui.details.persenter.PublicAccountPayPresenter;
import com.zl.laicai.ui.details.persenter.ShopListPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.ui.details.view.PlaceOrderView;
import com.zl.laicai.ui.details.view.PublicAccountPayView;
import com.zl.laicai.ui.details.view.ShopListView;
import com.zl.laicai.ui.my.me.presenter.ImageUpPresenter;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.ui.order.purchase.presenter.AfterSalePresenter;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.AfterSaleView;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.ui.order.returns.presenter.ReturnPresenter;
import com.zl.laicai.ui.order.returns.view.ReturnView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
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
        shopper.call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        placeOrder = new PlaceOrderPresenter(view.of(PlaceOrderView.View.class));
        orders = new PurchasePresenter(view.of(PurchaseView.View.class));
    }

    /** Puts count of combination 100 (goods 1) in the cart; returns the cart line id. */
    private String cartLine(int count) throws Exception {
        shopper.call("index/joinShopping.do", "goodsid", "1", "zuheid", "100", "count", String.valueOf(count));
        return shopper.call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** An order of count pieces, paid cash on delivery (shipped); returns its id. */
    private String shippedOrder(int count) throws Exception {
        String line = cartLine(count);
        JsonObject account = shopper.call("index/closeAnAccount.do", "shippingids", line + ",", "isStore", "1").getAsJsonObject();
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "0",
                "addressid", account.getAsJsonObject("defaultAddress").get("addressid").getAsString()).getAsJsonObject().get("orderid").getAsString();
        Shopper.post("index/payOrder.do", "orderid", orderid, "type", "4");
        return orderid;
    }

    @Test
    public void checkOutDeliveredOrderAndPayCashOnDelivery() throws Exception {
        String line = cartLine(2);
        placeOrder.closeAnAccount(shopper.params("shippingids", line + ",", "isStore", "1"));
        CloseAnAccountBean account = view.first("closeAnAccount");
        assertEquals("张三", account.getDefaultAddress().getName());
        assertEquals("10.00", account.getCarriage());
        double goods = 2 * Double.parseDouble(account.getGoodsArray().get(0).getPrice());
        assertEquals(String.format("%.2f", goods + 10), account.getTotalprice());

        placeOrder.closeAnPayment(shopper.params("shippingids", line + ",", "addressid", account.getDefaultAddress().getAddressid(),
                "isuse", "0", "remark", "请尽快发货##", "isinvoice", "0", "isStore", "1"));
        CloseAnPaymentBean order = view.first("closeAnPayment");
        assertEquals(account.getTotalprice(), order.getTotalprice());

        placeOrder.paymentMethod();
        assertEquals(4, ((PaymentMethodBean) view.first("paymentMethod")).getPayArray().size());
        placeOrder.paymentOrder(form("orderid", order.getOrderid(), "type", "4"));
        assertEquals(order.getTotalprice(), ((PaymentOrderBean) view.first("paymentOrder")).getPayprice());

        orders.getorderList(shopper.params("status", "3", "pageIndex", "1", "pageSize", "10"));
        PurchaseListBean shipped = view.first("getorderList");
        assertEquals(order.getOrderid(), shipped.getOrderArray().get(0).getId());
    }

    @Test
    public void pointsPayForAPickUpOrderInFull() throws Exception {
        orders.orderSh(form("orderid", shippedOrder(200)));
        view.await("orderSh");
        String line = cartLine(1);
        ShopListPresenter stores = new ShopListPresenter(view.of(ShopListView.View.class));
        stores.shopList(form("pageSize", "10", "pageIndex", "1", "findContent", "城东"));
        List<ShopListBean> found = view.first("shopList");
        assertEquals(1, found.size());

        placeOrder.closeAnPayment(shopper.params("shippingids", line + ",", "addressid", addressId(), "isuse", "1", "remark", " ##",
                "isinvoice", "0", "isStore", "2", "afhalenid", found.get(0).getId()));
        CloseAnPaymentBean order = view.first("closeAnPayment");
        assertEquals(0, Double.parseDouble(order.getTotalprice()), 0);
        placeOrder.payZeroYuan(form("orderid", order.getOrderid()));
        view.await("payZeroYuan");
        orders.getOrderDetails(form("orderid", order.getOrderid()));
        PurchaseDetailsBean details = view.first("getOrderDetails");
        assertEquals(3, details.getStatus());
        assertEquals("qezf", details.getPaytype());
        assertEquals("城东自提点", details.getAfhalenname());
    }

    private String addressId() throws Exception {
        return shopper.call("index/addressManage.do").getAsJsonObject().getAsJsonArray("addressArray").get(0).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void bankTransferWithReceiptWaitsForReview() throws Exception {
        String line = cartLine(1);
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "0",
                "addressid", addressId()).getAsJsonObject().get("orderid").getAsString();
        PublicAccountPayPresenter pay = new PublicAccountPayPresenter(view.of(PublicAccountPayView.View.class));
        pay.accounts();
        AccountBean.PayArrayBean account = ((AccountBean) view.first("account")).getPayArray().get(0);

        String img = upload();
        pay.contraryPay(form("orderid", orderid, "account", account.getAccount(), "accountname", account.getAccountname(),
                "bank", account.getBank(), "imgs", img + ",1"));
        assertTrue(((PaymentOrderBean) view.first("contraryPay")).getContent().contains("审核"));
        orders.getorderList(shopper.params("status", "6", "pageIndex", "1", "pageSize", "10"));
        assertEquals(orderid, ((PurchaseListBean) view.first("getorderList")).getOrderArray().get(0).getId());
    }

    @Test
    public void cancelUnpaidOrderGivesPointsBack() throws Exception {
        orders.orderSh(form("orderid", shippedOrder(10)));
        view.await("orderSh");
        int points = score();
        String line = cartLine(1);
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "1", "isinvoice", "0",
                "addressid", addressId()).getAsJsonObject().get("orderid").getAsString();
        assertTrue(score() < points);
        orders.cancelOrder(form("orderid", orderid));
        view.await("cancelOrder");
        assertEquals(points, score());
    }

    private int score() throws Exception {
        new IntegralPresenter(view.of(IntegralView.View.class)).getStipulation(shopper.params());
        return Integer.parseInt(((StipulationBean) view.first("getStipulation")).getScore());
    }

    @Test
    public void trackConfirmReviewAndDeleteAnOrder() throws Exception {
        String orderid = shippedOrder(1);
        orders.orderLogistics(form("orderid", orderid));
        LogisticsInformationBean logistics = view.first("orderLogistics");
        assertEquals("商家已发货", logistics.getResult().getList().get(1).getRemark());

        orders.deleteOrder(form("orderid", orderid));
        assertEquals("订单状态已变更，请刷新", view.error());
        orders.orderSh(form("orderid", orderid));
        view.await("orderSh");
        orders.getOrderDetails(form("orderid", orderid));
        PurchaseDetailsBean details = view.first("getOrderDetails");
        assertEquals(4, details.getStatus());

        orders.orderComment(shopper.params("orderdetailsid", String.valueOf(details.getOrderGoodsArray().get(0).getId()), "goodsid", "1",
                "describestar", "4", "logisticsstar", "5", "servestar", "5", "content", "包装完好", "img", "1"));
        view.await("orderComment");
        new GraphicDetailsPresenter(view.of(GraphicDetailsView.View.class)).getCommentDetails(form("goodsid", "1", "pageIndex", "1", "pageSize", "10"));
        EvaluateListBean reviews = view.first("getCommentDetails");
        assertEquals("包装完好", reviews.getEvaluateArray().get(0).getContent());

        orders.viewInvoice(form("orderid", orderid));
        assertEquals("该订单未开发票", view.error());
        orders.deleteOrder(form("orderid", orderid));
        view.await("deleteOrder");
        orders.getorderList(shopper.params("status", "0", "pageIndex", "1", "pageSize", "10"));
        assertTrue(((PurchaseListBean) view.first("getorderList")).getOrderArray().isEmpty());
    }

    @Test
    public void invoicedOrderShowsItsInvoiceOnceCompleted() throws Exception {
        shopper.call("index/addoreditInvoice.do", "type", "1", "name", "张三", "takerphone", "13900000000", "takeremail", "a@b.cn", "isdefault", "1");
        String invoiceid = shopper.call("index/invoiceList.do").getAsJsonObject().getAsJsonArray("invoiceArray").get(0).getAsJsonObject().get("id").getAsString();
        String line = cartLine(1);
        String orderid = shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "1",
                "invoiceid", invoiceid, "invoicestatus", "1", "addressid", addressId()).getAsJsonObject().get("orderid").getAsString();
        Shopper.post("index/payOrder.do", "orderid", orderid, "type", "4");
        Shopper.post("index/confirmReceipt.do", "orderid", orderid);
        orders.viewInvoice(form("orderid", orderid));
        assertTrue(((ViewInvoiceBean) view.first("viewInvoice")).getInvoiceImg().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void applyForReturnThenSeeItAmongReturns() throws Exception {
        String orderid = shippedOrder(1);
        AfterSalePresenter afterSale = new AfterSalePresenter(view.of(AfterSaleView.View.class));
        afterSale.afterSales(shopper.params("orderid", orderid, "type", "1", "cause", "1", "remark", "包装破损", "img", "1"));
        assertEquals("请上传图片", view.error());
        String img = upload();
        afterSale.afterSales(shopper.params("orderid", orderid, "type", "1", "cause", "1", "remark", "包装破损", "img", img + ",1"));
        view.await("afterSales");

        ReturnPresenter returns = new ReturnPresenter(view.of(ReturnView.View.class));
        returns.getReturnList(shopper.params("status", "0", "pageIndex", "1", "pageSize", "10"));
        ReturnListBean list = view.first("getReturnList");
        assertEquals(orderid, list.getReturnArray().get(0).getOrderid());
    }

    /** A photo uploaded as the app uploads its pictures; returns its path on the server. */
    private String upload() throws Exception {
        File photo = new File(BaseApplication.getInstance().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{4, 5, 6});
        }
        HttpParams file = new HttpParams();
        file.put("imgs", photo);
        new ImageUpPresenter(view.of(ImageUpView.View.class)).upImage(file);
        return ((UpImageBean) view.first("upImage")).getImgArray().get(0).getImg();
    }
}
