/*
 * Lists the payment methods from the intent's PaymentMethodBean and pays order orderid with the
 * chosen one. On tv_fk the method at index adapter.getCounts() decides the route. Id 3 opens a
 * separate public-account payment screen with orderid and price, and any other id is sent to
 * PlaceOrderPresenter.paymentOrder. When the presenter answers, paymentOrder stores the
 * PaymentOrderBean and then starts Alipay (1), starts WeChat Pay (2) or opens the success screen
 * directly (4). Alipay results arrive through mHandler and WeChat results through an EventBus
 * event. In both cases the screen named PlaceOrderActivity is closed and this screen finishes; on
 * success the success screen is opened first with the stored bean.
 */
package com.zl.laicai.ui.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.PaymentAdapter;
import com.zl.laicai.alipay.AilPay;
import com.zl.laicai.alipay.PayResult;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.EventActivity;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.ui.details.persenter.PlaceOrderPresenter;
import com.zl.laicai.ui.details.view.PlaceOrderView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.ListViewHeight;
import com.zl.laicai.wxapi.WXpayUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends EventActivity implements PlaceOrderView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_fk)
    TextView tvFk;

    private PaymentAdapter adapter;
    private PlaceOrderPresenter presenter;
    /**
     * Must be in the intent: initView calls getPayArray on it to build the list.
     */
    private PaymentMethodBean paymentMethodBean = null;
    /**
     * Overwritten in initView by the "pirce" extra; it is shown in tvCount and passed on for
     * method 3.
     */
    private String price = "0.0";
    /**
     * Null if the intent lacks it; payOrder then reports the order as invalid and sends no
     * request.
     */
    private String orderid;
    /**
     * Starts as an empty bean and is replaced in paymentOrder; the Alipay and WeChat result
     * handlers pass whatever it holds to the success screen.
     */
    private PaymentOrderBean paymentOrderBean = new PaymentOrderBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.img_default_return, R.id.tv_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_fk:
                // The method is the payArray entry at index adapter.getCounts(); id 3 skips the
                // presenter entirely.
                if(adapter.getList().get(adapter.getCounts()).getId()==3){
                    IntentUtils.startPublicAccountPayment(mContext,orderid,price);
                }else{
                    // Every id other than 3 goes through payOrder with the id as a string, e.g. id
                    // 1 sends type "1".
                    if(adapter.getList().get(adapter.getCounts()).getId()==4){
                        payOrder("" + adapter.getList().get(adapter.getCounts()).getId());
                    }else{
                        payOrder("" + adapter.getList().get(adapter.getCounts()).getId());
                    }
                }
                break;
        }
    }

    private void initView() {
        presenter = new PlaceOrderPresenter(this);
        txtDefaultTitle.setText("支付订单");
        paymentMethodBean = (PaymentMethodBean) getIntent().getSerializableExtra("PaymentMethodBean");
        price = getIntent().getStringExtra("pirce");
        orderid = getIntent().getStringExtra("orderid");
        // The adapter is given the payArray list; tv_fk and paymentOrder later read entries back
        // through adapter.getList().
        adapter = new PaymentAdapter(mContext,
                paymentMethodBean.getPayArray(),
                R.layout.item_payment_list_view);
        tvCount.setText("支付金额：￥" + price);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    public void payOrder(String type) {
        // The dialog opens before the null check, so both failure branches must close it.
        showProgressDialog();
        if (orderid != null) {
            try {
                HttpParams httpParams = new HttpParams();
                httpParams.put("orderid", orderid);
                httpParams.put("type", type);
                // The result arrives asynchronously in paymentOrder or onErrorData, each of which
                // closes the dialog.
                presenter.paymentOrder(httpParams);
            } catch (Exception e) {
                e.printStackTrace();
                dissmissProgressDialog();
                T.showShort("订单支付失效，请重新下单");
            }
        } else {
            dissmissProgressDialog();
            T.showShort("订单支付失效，请重新下单");
        }
    }


    @Override
    public void onErrorData(String data) {
        dissmissProgressDialog();
        T.showShort(data);
    }

    @Override
    public void paymentMethod(PaymentMethodBean paymentMethodBean) {

    }

    @Override
    public void paymentOrder(PaymentOrderBean orderBean) {
        // Saved before dispatch so that the later Alipay and WeChat result handlers can hand it to
        // the success screen.
        paymentOrderBean = orderBean;
        dissmissProgressDialog();
        // Re-reads the entry at getCounts(), so the selection must not change while the request is
        // running. Id 3 never reaches this point, and any id outside 1, 2 and 4 leaves the screen
        // open with no further action.
        switch (adapter.getList().get(adapter.getCounts()).getId()) {
            case 1:
                // The outcome comes back as a message to mHandler.
                AilPay.aliPay(orderBean.getAliParams(), PaymentActivity.this, mHandler);
                break;
            case 2:
                // The outcome comes back as a MessageEvent handled in onMessageEvent.
                WXpayUtils.Pay(orderBean.getWxParams());
                break;
            case 4:
                // No external payment step; the success screen opens at once and this screen
                // closes.
                IntentUtils.startSuccessfulPaymentActivity(mContext, "1", "货到付款", orderBean);
                finish();
                break;
        }
    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch the UI. Only what
     * SDK_PAY_FLAG is handled, and it expects a Map of result values in obj.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AilPay.SDK_PAY_FLAG: {
                    // Unchecked cast: obj must be a Map of String to String, or the cast fails
                    // here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success; any other status, including null,
                    // takes the failure branch. Both branches close PlaceOrderActivity by name and
                    // finish this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        IntentUtils.startSuccessfulPaymentActivity(mContext, "1", "支付宝", paymentOrderBean);
                        BaseApplication.getInstance().exitName("PlaceOrderActivity");
                        finish();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        dissmissProgressDialog();
                        BaseApplication.getInstance().exitName("PlaceOrderActivity");
                        finish();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Runs on the main thread because it updates the UI. Code WX_PAY carries the WeChat result:
     * data 0 is success, and any other value is failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<Integer> event) {
        switch (event.getEventCode()) {
            case BuildConfig.WX_PAY:
                showProgressDialog();
                // The Integer data is unboxed; 0 means success, and any other code, e.g. -2, shows
                // failure.
                if (event.getData() == 0) {
                    IntentUtils.startSuccessfulPaymentActivity(mContext, "1", "微信支付", paymentOrderBean);
                    // Closes the order screen registered under that name before this one finishes,
                    // matching the Alipay path.
                    BaseApplication.getInstance().exitName("PlaceOrderActivity");
                    finish();
                } else {
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    dissmissProgressDialog();
                    BaseApplication.getInstance().exitName("PlaceOrderActivity");
                    finish();
                }
                break;
        }
    }

    @Override
    public void payZeroYuan() {

    }

    @Override
    public void closeAnAccount(CloseAnAccountBean closeAnAccountBean) {

    }

    @Override
    public void closeAnPayment(CloseAnPaymentBean closeAnPayment) {

    }

}
