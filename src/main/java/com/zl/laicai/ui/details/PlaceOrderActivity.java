/*
 * Shows an order-confirmation screen for the cart entries passed in the idsList extra, then
 * submits the order. getOrderData asks the presenter for a settlement summary, and the
 * closeAnAccount callback fills the list, prices, points and default address through setData.
 * Submitting chains two round trips: the paymentMethod callback stores the method and calls
 * getCloseAnPayment, and the closeAnPayment callback either offers a points-only payment for a
 * zero total or opens the payment screen. The address id, invoice choice and points checkbox are
 * shared between these steps and with the pickers that report back in onActivityResult.
 */
package com.zl.laicai.ui.details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.imkarl.waitview.WaitViewController;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zl.laicai.R;
import com.zl.laicai.adapter.PlaceOrderAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.HtmlBean;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.persenter.PlaceOrderPresenter;
import com.zl.laicai.ui.details.view.PlaceOrderView;
import com.zl.laicai.ui.my.address.AddressActivity;
import com.zl.laicai.ui.order.invoices.InvoiceChangeActivity;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.BaseTitleDialog;
import com.zl.laicai.view.ListViewHeight;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */
public class PlaceOrderActivity extends BaseActivity implements PlaceOrderView.View {


    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.cb_jf)
    CheckBox cbJf;
    @BindView(R.id.ll_list)
    LinearLayout llList;//    商品列表
    @BindView(R.id.tv_allPrice)
    TextView tvAllPrice;
    @BindView(R.id.tv_carriage)
    TextView tvCarriage;      //    运费
    @BindView(R.id.tv_count)
    TextView tvCount;         //    应付金额
    @BindView(R.id.tv_allpice)//    最终支付金额
    TextView tvAllpice;
    @BindView(R.id.tv_minor_integral)//    本订单可用3000积分
    TextView tvMinorIntegral;
    @BindView(R.id.tv_minor_integral_out)//    本订单可去3000积分
    TextView tvMinorIntegralOut;
    @BindView(R.id.tv_name)
    TextView tvName;          //    用户名
    @BindView(R.id.tv_address)
    TextView tvAddress;       //    用户地址
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;//   用户收货详情地址
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_status)
    TextView tvStatus;          //发货状态，到店消费
    @BindView(R.id.ll_wl)
    LinearLayout llWl;        //物流区域
    @BindView(R.id.ll_address)
    LinearLayout llAddress;   //    收货地址区域
    @BindView(R.id.tv_wl)
    TextView tvWl;            //    发票类型
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.screen_view)
    ScrollView screenView;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.ll_zdwl)
    LinearLayout llZdwl;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    /**
     * Starts empty in initView and is refilled by setData; its list also supplies the per-item
     * remarks at submit and the goods handed to the list screen.
     */
    private PlaceOrderAdapter adapter;
    private PlaceOrderPresenter presenter;

    /**
     * Empty means no address is chosen, and both the submit click and getCloseAnPayment refuse to
     * go on while it is empty. It is filled from the default address in setData or from the
     * address picker's result.
     */
    private String shippingaddressId = "";
    private String idsList;           //    购物车id集合
    /**
     * Null means no invoice; getCloseAnPayment then sends isinvoice 0.
     */
    private InvoicesListBean.InvoiceArrayBean invoiceArrayBean = null;        //    发票
    /**
     * Sent to the server only when non-zero; reset to 0 if reading the invoice picker's result
     * fails.
     */
    private int invoicestatus = 0;    //    发票状态
    /**
     * Holds the payable amount as a decimal string, minus carriage for store pickup, so the
     * checkbox handler can recompute the shown total. While it is still empty, parsing it throws
     * NumberFormatException.
     */
    private String totalPrice = "";  //    需要支付的金额
    /**
     * Points discount, subtracted from totalPrice when the points checkbox is checked.
     */
    private String xjfmoney = "0";  //   优惠抵扣
    private CloseAnPaymentBean closePaymentBean = null;
    /**
     * Read from the isShop extra with default 1. Only 2 shows the in-store label and reads shopId,
     * while any value other than 1 is sent as isStore 2.
     */
    private   int isShop=1;
    private     String shopId="";
    /**
     * Null until the first closeAnAccount callback; getCloseAnPayment closes the screen if it is
     * still null.
     */
    private CloseAnAccountBean closeAnAccountBean;
    /**
     * Set by the paymentMethod callback just before the order is created, then handed to the
     * payment screen.
     */
    private PaymentMethodBean paymentMethodBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        // Binding must come before initWaitView and initView, which both use the bound views.
        ButterKnife.bind(this);
        initWaitView();
        initView();
    }


    private void initWaitView() {
        // Shows placeholder rendering over ll's children until closeAnAccount removes it.
        WaitViewController.from(ll).renderChilds();
    }


    private void initView() {
        idsList = getIntent().getStringExtra("idsList");
        isShop = getIntent().getIntExtra("isShop",1);
        if (isShop==2){
            shopId = getIntent().getStringExtra("shopId");
        tvStatus.setText("到店消费");
    }else {
        tvStatus.setText("平台发货");
    }

        presenter = new PlaceOrderPresenter(PlaceOrderActivity.this);
        txtDefaultTitle.setText("提交订单");
        List<CloseAnAccountBean.GoodsArrayBean> list = new ArrayList<>();
        adapter = new PlaceOrderAdapter(mContext,list, R.layout.item_place_order_list_view);
        listView.setAdapter(adapter);
        // Runs after the adapter is attached, so setData can refresh it.
        getOrderData();

    }

    private void getOrderData() {
        // The progress dialog is dismissed in closeAnAccount on success or in onErrorData on
        // failure.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("shippingids", idsList);
        if (isShop == 1){
            params.put("isStore",1);
        }else {
            params.put("isStore",2);
        }
        presenter.closeAnAccount(params);
    }

    /**
     * A click whose id has no case below does nothing.
     */
    @OnClick({R.id.img_default_return, R.id.ll_list, R.id.ll_wl, R.id.ll_zdwl, R.id.ll_out, R.id.ll_dz, R.id.tv_js,
            R.id.cb_jf, R.id.tv_sm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sm:
                //                运费说明
                getPostage();
                // Each tap opens a new dialog and requests the rule text again. tvTitle then
                // points at the latest dialog's text view, which is where getPostage's callbacks
                // write.
                final BaseDialog baseDialog = BaseDialog.showDialog(mContext, R.layout.dialog_sm_freight);
                tvTitle = baseDialog.getView(R.id.tv_title);
                tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
                tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                baseDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                    }
                });
                break;
            case R.id.img_default_return:
                //                返回
                finish();
                break;
            case R.id.ll_list:
                //                跳转到商品列表
                Intent intent = new Intent(mContext, PlaceOrderListActivity.class);
                // Passes the adapter's current list, including any remarks entered, cast to
                // Serializable so it fits in the extra.
                intent.putExtra("goodsList", (Serializable) adapter.getList());
                startActivity(intent);
                break;
            case R.id.ll_dz:
                //          收货地址修改
                Intent intent1 = new Intent(mContext, AddressActivity.class);
                intent1.putExtra("type", 1);
                // onActivityResult reads this picker's address when the result code is 1.
                startActivityForResult(intent1, 1);
                break;
            case R.id.ll_zdwl:
                //                选择发票
                Intent intent2 = new Intent(mContext, InvoiceChangeActivity.class);
                // A previous invoice choice is sent to the picker; otherwise only type 2 is sent.
                if (invoiceArrayBean != null) {
                    intent2.putExtra("invoiceArrayBean", invoiceArrayBean);
                    intent2.putExtra("invoicestatus", invoicestatus);
                }
                intent2.putExtra("type", 2);
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_js:
                //                提交支付
                if (!TextUtils.isEmpty(shippingaddressId)) {
                    showProgressDialog();
                    // Starts the submit chain; the result arrives in paymentMethod, which goes on
                    // to getCloseAnPayment.
                    presenter.paymentMethod();
                } else {
                    showProgressError("填写收货地址");
                }
                break;
                case R.id.cb_jf:
                    try{
                        if (cbJf.isChecked()){
                            // Example: totalPrice "100" and xjfmoney "10" show ￥ followed by
                            // formatFloatNumber(90.0). A non-numeric string, such as the empty
                            // totalPrice before data loads, throws NumberFormatException; it is
                            // caught and the text stays unchanged.
                            String allPrice = StringUtils.formatFloatNumber(Double.valueOf(totalPrice)-Double.valueOf(xjfmoney));
                        tvAllpice.setText("￥"+allPrice);}else {
                            tvAllpice.setText("￥"+ totalPrice);
                        }}catch (NumberFormatException e2){
                        e2.printStackTrace();
                }
                    break;
                }

                }

                private TextView tvTitle;
    //    获取运费说明内容
                    public void getPostage(){
        HttpParams params = new HttpParams();
        params.put("type", 6);
        // Posts type 6 to the rule endpoint. With REQUEST_FAILED_READ_CACHE a failed request falls
        // back to a cached copy delivered through onCacheSuccess, and cacheTime -1 keeps that copy
        // without expiry.
        OkGo.<LjbResponse<HtmlBean>>post(PCache.SHOWRULE)//
                .tag(this)//
                .cacheTime(-1)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<HtmlBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HtmlBean>> response) {
                        // Wraps the rule fragment in html and body tags and renders it with
                        // imgGetter, so img tags inside the rules load pictures.
                        String htmlText = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tvTitle, htmlText, imgGetter);
                    }

                    @Override
                    public void onError(Response<LjbResponse<HtmlBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<HtmlBean>> response) {
                        super.onCacheSuccess(response);
                        String htmlText = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tvTitle, htmlText, imgGetter);
                    }
                });
    }

                /**
                 * Html.fromHtml calls getDrawable once per img tag while it parses, off the main
                 * thread (StringUtils.setHtml). Any failure to open or decode the source returns
                 * null, and Html then shows no picture for that tag.
                 */
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Without bounds the drawable would be drawn at zero size; intrinsic bounds show the
            // picture at its natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };


    @Override
    public void onErrorData(String msg) {
        // This is the error path for presenter requests: it only hides the progress dialog and
        // shows the message, leaving every field as it was.
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void closeAnAccount(CloseAnAccountBean closeAnAccountBean) {
        dissmissProgressDialog();
        // Removes the placeholder started in initWaitView.
        WaitViewController.from(ll).removeChilds();
        this.closeAnAccountBean = closeAnAccountBean;
        setData(closeAnAccountBean);
    }

    @Override
    public void closeAnPayment(final CloseAnPaymentBean closeAnPaymentBean) {
        closePaymentBean = closeAnPaymentBean;
        dissmissProgressDialog();
        // The total is parsed as a double, so "0" and "0.00" both take the points-only branch,
        // while "0.01" goes to the payment screen.
        if (Double.valueOf(closeAnPaymentBean.getTotalprice()) == 0) {
            final BaseTitleDialog baseTitleDialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否使用积分支付当前订单？");
            baseTitleDialog.show();

            baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                @Override
                public void onSuccess() {
                    showProgressDialog();
                    HttpParams params = new HttpParams();
                    params.put("orderid", closeAnPaymentBean.getOrderid());
                    // Pays the new order by its id; success arrives in payZeroYuan and failure in
                    // onErrorData.
                    presenter.payZeroYuan(params);
                }

                @Override
                public void onFail() {
                    // Declining closes this screen without paying.
                    finish();
                }
            });
        } else {
        // Hands the total, order id and stored payment method to the payment screen, then finishes
        // this one.
        IntentUtils.startPaymentActivity(mContext, closeAnPaymentBean.getTotalprice(), closeAnPaymentBean.getOrderid(), paymentMethodBean);
            finish();}
    }

    @Override
    public void paymentOrder(PaymentOrderBean paymentOrderBean) {
    }

    @Override
    public void paymentMethod(PaymentMethodBean paymentMethodBean) {
        this.paymentMethodBean = paymentMethodBean;
        // Creates the order only after the method is known, so paymentMethodBean is already set
        // when the closeAnPayment callback reads it.
        getCloseAnPayment();
    }

    @Override
    public void payZeroYuan() {
        dissmissProgressDialog();
        PaymentOrderBean paymentOrderBean = new PaymentOrderBean();
        // Opens the success screen with an empty order bean, status "3" and the points-deduction
        // label.
        IntentUtils.startSuccessfulPaymentActivity(mContext, "3", "积分全额抵扣", paymentOrderBean);
        finish();
    }

    //    去结算支付
    public void getCloseAnPayment() {
        // Covers a submit made while the summary never loaded.
        if (closeAnAccountBean == null) {
            T.showShort("请重新选取商品下单！");
            finish();
            return;
        }
        if (TextUtils.isEmpty(shippingaddressId)) {
            showInfoWith("请选择收货地址");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("shippingids", idsList);
        params.put("addressid", shippingaddressId);
        // isuse 1 asks the server to apply points, matching the discount shown while cbJf is
        // checked.
        if (cbJf.isChecked()){    params.put("isuse", 1);
        }else { params.put("isuse", 0);}
        // Builds one remark per listed item in adapter order, each ending in "##", with a space
        // for an empty remark. Example: remarks "" and "fast" give " ##fast##".
        StringBuilder sb= new StringBuilder();
        for (int i =0;i<adapter.getList().size();i++){
            if (TextUtils.isEmpty(adapter.getList().get(i).getRemark())){
                sb.append(" ##");
            }else {
                sb.append(adapter.getList().get(i).getRemark()+"##");
            }
        }
        params.put("remark", sb.toString());
        if (invoiceArrayBean != null) {
            params.put("invoiceid", invoiceArrayBean.getId());
            params.put("isinvoice", 1);
        } else {
            params.put("isinvoice", 0);
        }
        // A status of 0, meaning none was chosen, is left out of the request.
        if (invoicestatus != 0)
            params.put("invoicestatus", invoicestatus);
        if (isShop == 1){
            params.put("isStore",1);
        }else {
            params.put("isStore",2);
            // Store pickup also sends the shop id taken from the intent.
            params.put("afhalenid",shopId);
        }
        KLog.e("============================");
        presenter.closeAnPayment(params);

    }

    private void setData(CloseAnAccountBean closeAnAccountBean) {
        List<CloseAnAccountBean.GoodsArrayBean> goodsArrayBeanList = closeAnAccountBean.getGoodsArray();
        adapter.refreshDatas(goodsArrayBeanList);

        if (isShop == 2){
            // Store pickup drops the carriage from the payable amount. Example: total "105" and
            // carriage "5" store formatFloatNumber(100.0).
            totalPrice = StringUtils.formatFloatNumber(Double.valueOf(closeAnAccountBean.getTotalprice())-Double.valueOf(closeAnAccountBean.getCarriage()));
        }else {
            totalPrice = closeAnAccountBean.getTotalprice();
        }
        xjfmoney = closeAnAccountBean.getXjfmoney();
//        本订单可用3000积分
        tvMinorIntegral.setText("本订单可用" + closeAnAccountBean.getXjfjifen() + "积分");
//        -积分抵扣
        tvMinorIntegralOut.setText("-￥" + closeAnAccountBean.getXjfmoney());
//        运费
        tvCarriage.setText("￥" + closeAnAccountBean.getCarriage());
//        需支付的金额 1件商品，需支付：
        tvCount.setText("共" + closeAnAccountBean.getTotalnumber() + "件商品，需支付：");
//        最终支付金额
        String allPrice = StringUtils.formatFloatNumber(Double.valueOf(totalPrice)-Double.valueOf(xjfmoney));
        tvAllpice.setText(" ￥" +allPrice);
//        实际支付总金额
        String allPrices = StringUtils.formatFloatNumber(Double.valueOf(closeAnAccountBean.getTotalprice())-Double.valueOf(closeAnAccountBean.getCarriage()));
        tvAllPrice.setText("￥" + allPrices);
//        本订单可获取
        if (Double.valueOf(closeAnAccountBean.getSjfjifen()) == 0) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText("(此订单有商品返利" + closeAnAccountBean.getSjfjifen() + "积分)");
            tvContent.setVisibility(View.VISIBLE);
        }

        // Only a default address with a name counts. Its id becomes shippingaddressId; otherwise
        // the id stays as it was and the detail line is hidden.
        if (closeAnAccountBean.getDefaultAddress()!= null&& closeAnAccountBean.getDefaultAddress().getName()!=null){

//        收货人信息
            shippingaddressId = closeAnAccountBean.getDefaultAddress().getAddressid() + "";
            tvName.setText("收件人：" + closeAnAccountBean.getDefaultAddress().getName());
            tvAddress.setText("地址：" + closeAnAccountBean.getDefaultAddress().getProvince() + closeAnAccountBean.getDefaultAddress().getCity() + closeAnAccountBean.getDefaultAddress().getDistrict() + closeAnAccountBean.getDefaultAddress().getAddress());
            tvAddressDetails.setText("送至：" + closeAnAccountBean.getDefaultAddress().getProvince() + closeAnAccountBean.getDefaultAddress().getCity() + closeAnAccountBean.getDefaultAddress().getDistrict() + closeAnAccountBean.getDefaultAddress().getAddress());
        }else {
            tvAddressDetails.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode, not requestCode: 1 carries an address extra and 2 an invoice
        // extra, and other codes are ignored.
        switch (resultCode) {
            case 1:
                AddressListBean.AddressArrayBean addressArrayBean = null;
                try {
                    // A failed cast or a null data Intent is caught here, leaving addressArrayBean
                    // null and the screen unchanged.
                    addressArrayBean = (AddressListBean.AddressArrayBean) data.getSerializableExtra("address");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (addressArrayBean != null) {
                    shippingaddressId = addressArrayBean.getId() + "";
                    tvName.setText("收件人：" + addressArrayBean.getName() + "  电话：" + addressArrayBean.getPhone());
                    tvAddress.setText("地址：" + addressArrayBean.getProvince() + addressArrayBean.getCity() + addressArrayBean.getDistrict() + addressArrayBean.getAddress());
                    tvAddressDetails.setText("送至：" + addressArrayBean.getProvince() + addressArrayBean.getCity() + addressArrayBean.getDistrict() + addressArrayBean.getAddress());
                }

                break;
            case 2:
                try {
                    invoiceArrayBean = (InvoicesListBean.InvoiceArrayBean) data.getSerializableExtra("invoice");
                    // Defaults to 1 when the picker sent no status.
                    invoicestatus = data.getIntExtra("invoicestatus", 1);
                    if (invoiceArrayBean != null) {
                        // Type 1 picks the first label; any other type picks the second.
                        tvWl.setText(invoiceArrayBean.getType() == 1 ? "个人" : "单位");
                    } else {
                        tvWl.setText("不开发票");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any read failure the invoice choice resets to none, matching the label
                    // set below.
                    invoiceArrayBean = null;
                    invoicestatus = 0;
                    tvWl.setText("不开发票");
                }
                break;
        }

    }

}
