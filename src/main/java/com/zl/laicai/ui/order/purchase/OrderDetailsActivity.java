/*
 * Shows the details of one purchase order. onCreate binds the views, reads the order id from the
 * launching Intent, creates the presenter and an empty goods adapter, then shows loading
 * placeholders over the scroll view. Each onStart asks the presenter for the order by "orderid".
 * The matching getOrderDetails callback clears the placeholders and fills in the status, buyer,
 * invoice, amounts, points, payment method and pickup shop. The adapter calls back onEva for a
 * goods row, which opens EvaluateActivity. onDestroy cancels pending presenter work through
 * cancelTag.
 */
package com.zl.laicai.ui.order.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.imkarl.waitview.WaitViewController;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.OrderDetailsListAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.view.ListViewHeight;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情界面
 */
public class OrderDetailsActivity extends BaseActivity implements PurchaseView.View, OrderDetailsListAdapter.IListener {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_zjh)
    TextView tvZjh;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.screen_view)
    ScrollView screenView;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_carriage)
    TextView tvCarriage;
    @BindView(R.id.tv_dk)
    TextView tvDk;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_integralout)
    TextView tvIntegralout;
    @BindView(R.id.ll_integralout)
    LinearLayout llIntegralout;
    @BindView(R.id.tv_integralin)
    TextView tvIntegralin;
    @BindView(R.id.ll_integralin)
    LinearLayout llIntegralin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.tv_return_msg)
    TextView tvReturnMsg;
    @BindView(R.id.ll_return_msg)
    LinearLayout llReturnMsg;
    @BindView(R.id.ll_payType)
    LinearLayout llPayType;
    @BindView(R.id.tv_sjPay)
    TextView tvSjPay;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_shop_phone)
    TextView tvShopPhone;

    /**
     * Read from the "orderId" Intent extra in initView and stays null if that extra is absent; it
     * is sent as the "orderid" request parameter and forwarded to EvaluateActivity.
     */
    private String orderId;
    private PurchasePresenter presenter;
    /**
     * Holds the goods rows shown in listView; onEva indexes its list by the row position the
     * adapter reports.
     */
    private OrderDetailsListAdapter adapter;

    /**
     * initView must run after ButterKnife.bind, because it writes to bound views such as
     * txtDefaultTitle and listView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);

        initView();


        // The placeholders stay visible until getOrderDetails calls removeChilds on the same
        // scroll view.
        WaitViewController.from(screenView).renderChilds();
    }

    /**
     * The order is fetched on every onStart rather than once, so returning from EvaluateActivity
     * or from the background reloads it. By this point onCreate has already set presenter and
     * orderId.
     */
    @Override
    protected void onStart() {
        super.onStart();
        HttpParams params = new HttpParams();
        params.put("orderid", orderId);
        presenter.getOrderDetails(params);
    }

    private void initView() {
        presenter = new PurchasePresenter(this);
        txtDefaultTitle.setText("订单详情");
        // This must run before the first onStart request, which sends this value.
        orderId = getIntent().getStringExtra("orderId");

        // The list starts empty, and the real rows arrive through refreshDatas once the details
        // load.
        List<PurchaseDetailsBean.OrderGoodsArrayBean> list = new ArrayList<>();

        adapter = new OrderDetailsListAdapter(mContext, list, R.layout.item_place_order_list_view_text);
        listView.setAdapter(adapter);
        // Registers this activity so the adapter can report evaluate clicks to onEva.
        adapter.setiListener(this);

    }

    @Override
    public void orderSh() {

    }

    @Override
    public void deleteOrder() {

    }

    @Override
    public void orderComment() {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void payZeroYuan() {

    }

    @Override
    public void viewInvoice(ViewInvoiceBean bean) {

    }

    @Override
    public void orderLogistics(LogisticsInformationBean bean) {

    }

    @Override
    public void paymentMethod(PaymentMethodBean bean) {

    }

    /**
     * The return arrow only closes this screen.
     */
    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fills every field from one response. Placeholders are removed first, so they are gone even
     * if a later step throws.
     */
    @Override
    public void getOrderDetails(PurchaseDetailsBean bean) {
        try {
            WaitViewController.from(screenView).removeChilds();
            List<PurchaseDetailsBean.OrderGoodsArrayBean> list = bean.getOrderGoodsArray();
            // The order status is passed along with the goods rows, so the adapter gets both from
            // the same response.
            adapter.refreshDatas(list, bean.getStatus());
            // Maps status codes 1 to 8 to fixed labels, and any other value shows "无效订单". For
            // example, status 3 shows "待收货".
            tvType.setText(bean.getStatus() == 1 ? "待付款" :
                    bean.getStatus() == 2 ? "待发货" :
                            bean.getStatus() == 3 ? "待收货" :
                                    bean.getStatus() == 4 ? "已完成" :
                                            bean.getStatus() == 5 ? "已退货" :
                                                    bean.getStatus() == 6 ? "审核中" :
                                                            bean.getStatus() == 7 ? "退货审核中" :
                                                                    bean.getStatus() == 8 ? "退货驳回" : "无效订单");
            tvNum.setText("订单号：" + bean.getOrderno());
            tvOrderTime.setText("下单时间：" + bean.getCreatetime());
            tvName.setText(bean.getShname() + "  " + bean.getShphone());
            tvAddress.setText(bean.getShaddress());
            // Invoice kind 1 or 2 gets a named label, and any other value reads as no invoice. The
            // invoice title type on the next line follows the same pattern.
            tvPostage.setText(bean.getInvoicestatus() == 1 ? "普通发票" : bean.getInvoicestatus() == 2 ? "增值税普通发票" : "无发票");
            tvTt.setText(bean.getInvoicetype() == 1 ? "个人" : bean.getInvoicetype() == 2 ? "单位" : "无");

            tvCarriage.setText("￥" + bean.getCarriage());
            // The points discount amount is shown as a negative amount.
            tvDk.setText("-￥" + bean.getJifenmoney());
            // The total adds carriage to the order price before formatting. For example, a price
            // of 100 and carriage of 10 gives "合计：￥" followed by formatFloatNumber(110.0), while
            // the carriage in brackets is printed unformatted.
            tvAll.setText("共计" + bean.getTotalcount() + "件商品 合计：￥" + StringUtils.formatFloatNumber(Double.valueOf(bean.getOrderprice()) +
                    Double.valueOf(bean.getCarriage())) + "（含运费￥" + bean.getCarriage() + "）");//合计包含运费
            // The amount actually paid is price plus carriage minus the points discount. For
            // example, 100 + 10 − 5 gives formatFloatNumber(105.0).
            tvSjPay.setText("实付费用：￥" + StringUtils.formatFloatNumber(
                    Double.valueOf(bean.getOrderprice()) + Double.valueOf(bean.getCarriage())
                            - Double.valueOf(bean.getJifenmoney())));//实付金额

            // The points-spent row appears only for a strictly positive amount; zero or a negative
            // value hides it. If the value cannot be parsed, the exception stops the rest of this
            // method.
            if (Double.valueOf(bean.getIntegralout()) > 0) {
                llIntegralout.setVisibility(View.VISIBLE);
                tvIntegralout.setText("-" + bean.getIntegralout());
            } else {
                llIntegralout.setVisibility(View.GONE);
            }
            if (Double.valueOf(bean.getIntegralin()) > 0) {
                llIntegralin.setVisibility(View.VISIBLE);
                tvIntegralin.setText("+" + bean.getIntegralin());
            } else {
                llIntegralin.setVisibility(View.GONE);
            }
            // The return note row appears only when the remark is neither null nor empty.
            if (!TextUtils.isEmpty(bean.getReturnremark())) {
                tvReturnMsg.setText(bean.getReturnremark());
                llReturnMsg.setVisibility(View.VISIBLE);
            } else {
                llReturnMsg.setVisibility(View.GONE);
            }
            // The row's visibility depends only on whether a pay type exists. An unrecognised code
            // below leaves the row visible but keeps tvPay's previous text.
            if (!TextUtils.isEmpty(bean.getPaytype())) {
                llPayType.setVisibility(View.VISIBLE);
            } else {
                llPayType.setVisibility(View.GONE);
            }
            // The null check is required because a switch on a null String throws
            // NullPointerException. An empty string passes this check but matches no case.
            if (bean.getPaytype() != null) {
                switch (bean.getPaytype()) {
                    case "wx":
                        tvPay.setText("微信支付");
                        break;
                    case "alipay":
                        tvPay.setText("支付宝支付");
                        break;
                    case "wxxcx":
                        tvPay.setText("微信小程序支付");
                        break;
                    case "qezf":
                        tvPay.setText("积分全额抵扣");
                        break;
                    case "dgzf":
                        tvPay.setText("对公账支付");
                        break;
                    case "hdfk":
                        tvPay.setText("货到付款");
                        break;
                }
            }

            // The pickup shop block appears only when a pickup code is present; otherwise it is
            // hidden.
            if (!TextUtils.isEmpty(bean.getAfhalencode())) {
                llShop.setVisibility(View.VISIBLE);
                tvShopName.setText(bean.getAfhalenlinkman() + "  " + bean.getAfhalenphone());
                tvShopPhone.setText(bean.getAfhalenname());
                tvShopAddress.setText(bean.getAfhalenaddress());
            } else {
                llShop.setVisibility(View.GONE);
            }

            tvExplain.setText(bean.getGive_explain());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorData(String error) {

    }

    /**
     * Cancels the presenter's tagged requests after the activity is destroyed, so later responses
     * are not delivered to this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelTag();
    }

    /**
     * Opens the evaluation screen for the goods row at the position the adapter reports.
     */
    @Override
    public void onEva(int position) {
        //评价
        Intent intent = new Intent(mContext, EvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        // The row is cast to Serializable so the putExtra(String, Serializable) overload carries
        // it to EvaluateActivity.
        intent.putExtra("orderItem", (Serializable) adapter.getList().get(position));
        startActivity(intent);
    }

    @Override
    public void getorderList(PurchaseListBean bean) {

    }
}
