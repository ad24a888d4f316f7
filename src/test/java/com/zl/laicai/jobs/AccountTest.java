/*
 * Exercises presenters without their screens. Each presenter is built on a view from Calls.of, and
 * the callbacks it receives are read back through first, await and error. Before every test a
 * buyer signs in through Shopper, whose params add that buyer's fields to a request. Some tests
 * first set up data with Shopper.call or Shopper.post, and every test creates what it later reads.
 */
package com.zl.laicai.jobs;

import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.ConnectionListBean;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UnreadMessageBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.fragment.presenter.HomeFragmentPresenter;
import com.zl.laicai.fragment.view.HomeFragmentView;
import com.zl.laicai.testing.Calls;
import com.zl.laicai.testing.Shopper;
import com.zl.laicai.ui.home.presenter.CollectionPresenter;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.ui.my.address.presenter.AddressPresenter;
import com.zl.laicai.ui.my.address.view.AddressView;
import com.zl.laicai.ui.my.me.presenter.ConnectionPresenter;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.presenter.PersonalPresenter;
import com.zl.laicai.ui.my.me.view.ConnectionView;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.ui.my.me.view.PersonalView;
import com.zl.laicai.ui.order.invoices.presenter.InvoicesPresenter;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;
import com.zl.laicai.ui.set.presenter.SetPresenter;
import com.zl.laicai.ui.set.view.SetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.zl.laicai.testing.Shopper.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The buyer's own pages: home, messages, profile, addresses, invoice headers, customers, points, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new test instance for each test, so callbacks recorded in one test never reach
     * another.
     */
    private final Calls view = new Calls();
    private Shopper shopper;

    @Before
    public void signIn() throws Exception {
        shopper = Shopper.signIn();
    }

    @Test
    public void homePageRecommendsGoodsAndCountsUnreadMessages() throws Exception {
        HomeFragmentPresenter home = new HomeFragmentPresenter(view.of(HomeFragmentView.View.class));
        // form builds only the given fields, while shopper.params also adds the signed-in buyer's
        // fields.
        home.getIndexGoodsList(form("pageIndex", "1", "pageSize", "10"));
        // A full page of 10 must come back, so the server has to hold at least ten recommended
        // goods.
        assertEquals(10, view.<List<HomeGoodsBean.DataBean>>first("getIndexGoodsList").size());
        home.unreadMessage(shopper.params());
        // A freshly signed-in buyer has one unread message. The next test shows it is the 欢迎注册
        // welcome.
        assertEquals("1", ((UnreadMessageBean) view.first("unreadMessage")).getCount());
    }

    @Test
    public void readAnnouncementsAndMessages() throws Exception {
        CollectionPresenter news = new CollectionPresenter(view.of(CollectionView.View.class));
        news.getCollectionNotice(form("pageIndex", "1", "pageSize", "10"));
        assertFalse(view.<List<NoticeDetailsBean.DataBean>>first("getCollectionNotice").isEmpty());
        // Listing the xtxx messages must mark them read: the count read afterwards drops from 1 to
        // 0.
        news.getUserMessage(shopper.params("type", "xtxx", "pageIndex", "1", "pageSize", "10"));
        assertEquals("欢迎注册", view.<List<NewsBean.DataBean>>first("getUserMessage").get(0).getTitle());
        // A second presenter on the same Calls, so its unreadMessage callback is recorded
        // alongside the earlier ones.
        new HomeFragmentPresenter(view.of(HomeFragmentView.View.class)).unreadMessage(shopper.params());
        assertEquals("0", ((UnreadMessageBean) view.first("unreadMessage")).getCount());
    }

    @Test
    public void changeNicknameAndPayoutAccount() throws Exception {
        PersonalPresenter personal = new PersonalPresenter(view.of(PersonalView.View.class));
        personal.updateName(shopper.params("nickname", "小张"));
        // The reply echoes the new nickname.
        assertEquals("小张", ((NicknameBean) view.first("updateName")).getNickname());

        personal.bindAliPay(shopper.params("alipay", "pay@example.cn"));
        assertEquals("pay@example.cn", ((BindPayBean) view.first("bindAliPay")).getAlipay());
        // getUserinfo takes no arguments, yet it must report the payout account just bound for
        // this buyer.
        personal.getUserinfo();
        UserInfoUBean info = view.first("getUserinfo");
        assertEquals("pay@example.cn", info.getZfaccount());
    }

    @Test
    public void unpaidOrdersAreCounted() throws Exception {
        // An unpaid order needs a default address and one cart line (goods 1, zuheid 100). The
        // cart line id and the address id are then read back to place the order.
        shopper.call("index/addoreditAddress.do", "name", "张三", "phone", "13900000000", "province", "广东省",
                "city", "广州市", "district", "天河区", "address", "体育西路1号", "isdefault", "1");
        shopper.call("index/joinShopping.do", "goodsid", "1", "zuheid", "100", "count", "1");
        String line = shopper.call("index/shoppingList.do").getAsJsonObject().getAsJsonArray("shoppingArray").get(0).getAsJsonObject().get("id").getAsString();
        String address = shopper.call("index/addressManage.do").getAsJsonObject().getAsJsonArray("addressArray").get(0).getAsJsonObject().get("id").getAsString();
        // shippingids is sent as the single cart line id with a trailing comma.
        shopper.call("index/closeAnPayment.do", "shippingids", line + ",", "isStore", "1", "isuse", "0", "isinvoice", "0", "addressid", address);
        new PersonalPresenter(view.of(PersonalView.View.class)).orderListNum(shopper.params());
        // Placing the order without paying must leave exactly one order counted as awaiting
        // payment.
        assertEquals(1, ((OrederListNumBean) view.first("orderListNum")).getNonPaymentCount());
    }

    @Test
    public void manageAddressesWithOneDefault() throws Exception {
        AddressPresenter addresses = new AddressPresenter(view.of(AddressView.View.class));
        addresses.saveAndUpAddress(shopper.params("name", "张三", "phone", "13900000001", "province", "北京市", "city", "北京市",
                "district", "海淀区", "address", "中关村1号", "isdefault", "0"));
        // Each save is awaited before the next one, and the list below holds 张三 then 李四 in save
        // order.
        view.await("saveAndUpAddress");
        addresses.saveAndUpAddress(shopper.params("name", "李四", "phone", "13900000002", "province", "上海市", "city", "上海市",
                "district", "徐汇区", "address", "漕溪路2号", "isdefault", "1"));
        view.await("saveAndUpAddress");
        addresses.addressList(shopper.params());
        List<AddressListBean.AddressArrayBean> list = ((AddressListBean) view.first("addressList")).getAddressArray();
        // Saving 李四 with isdefault 1 leaves 张三 at 0, so exactly one address is the default.
        assertEquals(0, list.get(0).getIsdefault());
        assertEquals(1, list.get(1).getIsdefault());

        // Making the first address the default and deleting the second checks that the default
        // moves: the one survivor must now be the default.
        addresses.setDefault(shopper.params("addressid", list.get(0).getId()));
        view.await("setDefault");
        addresses.delReceiptInfo(shopper.params("addressid", list.get(1).getId()));
        view.await("delReceiptInfo");
        addresses.addressList(shopper.params());
        list = ((AddressListBean) view.first("addressList")).getAddressArray();
        assertEquals(1, list.size());
        assertEquals(1, list.get(0).getIsdefault());
    }

    @Test
    public void invoiceHeadersListTheDefaultFirst() throws Exception {
        InvoicesPresenter invoices = new InvoicesPresenter(view.of(InvoicesView.View.class));
        // Type 1 is saved first with only a name, not default. Type 2 follows with unitname, duty,
        // bank and account, marked as the default.
        invoices.saveAndUpInvoice(shopper.params("type", "1", "name", "张三", "takerphone", "13900000001", "takeremail", "a@b.cn", "isdefault", "0"));
        view.await("saveAndUpInvoice");
        invoices.saveAndUpInvoice(shopper.params("type", "2", "name", "示例公司", "unitname", "示例公司", "duty", "91110000000000000X",
                "companyphone", "010-1234567", "unitaddress", "北京", "account", "6222", "bank", "工商银行", "isdefault", "1",
                "takerphone", "13900000001", "takeremail", "a@b.cn"));
        view.await("saveAndUpInvoice");
        // A page size of 1 returns only the first header, which must be the type 2 default even
        // though it was saved last.
        invoices.invoiceList(shopper.params("pageSize", "1", "pageIndex", "1"));
        InvoicesListBean.InvoiceArrayBean first = ((InvoicesListBean) view.first("invoiceList")).getInvoiceArray().get(0);
        assertEquals(2, first.getType());

        // The delete is sent with form alone, without the buyer's fields, and one header must
        // still remain afterwards.
        invoices.delReceiptInfo(form("invoiceid", first.getId()));
        view.await("delReceiptInfo");
        invoices.invoiceList(shopper.params("pageSize", "10", "pageIndex", "1"));
        assertEquals(1, ((InvoicesListBean) view.first("invoiceList")).getInvoiceArray().size());
    }

    @Test
    public void referredBuyersAreMyCustomers() throws Exception {
        // Keeps this buyer's last eight digits behind 136, so 13812345678 becomes 13612345678.
        String phone = "136" + shopper.phone.substring(3);
        String code = Shopper.post("verifyCode.do", "loginphone", phone, "type", "1").getAsJsonObject().get("code").getAsString();
        // referrerphone set to this buyer's phone is what lists the new buyer, 老王, among this
        // buyer's customers.
        Shopper.post("register.do", "loginphone", phone, "code", code, "password", "secret", "nickname", "老王", "referrerphone", shopper.phone);
        new ConnectionPresenter(view.of(ConnectionView.View.class)).getConnectionList(shopper.params("pageIndex", "1", "pageSize", "20"));
        ConnectionListBean customers = view.first("getConnectionList");
        // The count comes back as a string, and the single customer must be the buyer just
        // registered.
        assertEquals("1", customers.getCount());
        assertEquals("老王", customers.getListArray().get(0).getUsername());
    }

    @Test
    public void conversionRecordsAndPointsHistory() throws Exception {
        // Confirming receipt of the order from shippedOrder(200) must leave the buyer at least the
        // 2000 points spent next.
        Shopper.post("index/confirmReceipt.do", "orderid", shopper.shippedOrder(200));
        String code = Shopper.post("verifyCode.do", "loginphone", shopper.phone, "type", "1").getAsJsonObject().get("code").getAsString();
        // Redeeming 2000 points (type 3, with a card number and bank) needs a fresh verification
        // code for the buyer's own phone.
        shopper.call("index/confirmConversion.do", "type", "3", "jifen", "2000", "code", code, "cardnumber", "6222", "bank", "工商银行", "username", "张三");
        IntegralPresenter points = new IntegralPresenter(view.of(IntegralView.View.class));
        points.conversionList(shopper.params("status", "1", "pageIndex", "1", "pageSize", "10"));
        ConversionListBean.CashArrayBean conversion = ((ConversionListBean) view.first("conversionList")).getCashArray().get(0);
        // 2000 points become 20.00. The amount paid out, 18.00, is 2.00 less, a tenth of it.
        assertEquals("20.00", conversion.getMoney());
        assertEquals("18.00", conversion.getActualmoney());
        points.getIntegralList(shopper.params("pageIndex", "1", "pageSize", "20"));
        // Entry 0 must be the redemption itself: 2000 points going out.
        IntegralListBean.RecordArrayBean last = ((IntegralListBean) view.first("getIntegralList")).getRecordArray().get(0);
        assertEquals("out", last.getInorout());
        assertEquals("2000", last.getIntegralnum());
    }

    @Test
    public void pushSwitchAndFeedback() throws Exception {
        SetPresenter settings = new SetPresenter(view.of(SetView.View.class));
        settings.settingPush(shopper.params("ispush", "0"));
        // Only the callback is checked; the stored switch is not read back.
        view.await("settingPush");
        settings.onFeedBack(shopper.params("content", "希望增加更多品牌"));
        view.await("onFeedBack");
        // Empty feedback must be refused with an error that mentions 反馈.
        settings.onFeedBack(shopper.params("content", ""));
        assertTrue(view.error().contains("反馈"));
    }
}
