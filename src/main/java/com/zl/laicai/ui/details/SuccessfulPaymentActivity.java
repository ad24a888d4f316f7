/*
 * Shows the outcome of a payment from three Intent extras: a serialized PaymentOrderBean, the
 * payment method name typeName and a mode string named type. initView fills the labels once. The
 * three buttons close the screen, open the home screen after posting an EventBus message, or open
 * the order screen and close.
 */
package com.zl.laicai.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功页面
 */

public class SuccessfulPaymentActivity extends BaseActivity {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_je)
    TextView tvJe;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.ll_num)
    LinearLayout llNum;

    /**
     * Null if the extra is absent or the cast fails; the catch only prints the stack trace.
     */
    private PaymentOrderBean paymentOrderBean;
    private String typeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_payment);
        // Binding must follow setContentView and come before initView, which writes to the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        try {
            paymentOrderBean = (PaymentOrderBean) getIntent().getSerializableExtra("paymentOrderBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        typeName = getIntent().getStringExtra("typeName");
        txtDefaultTitle.setText("付款成功");
        // The value of type picks the layout. 1 shows the order number, the method and the amount
        // from the bean. 2 does the same and also puts the bean's content text in tvPayStatus. Any
        // other value, including a missing extra, hides the order number row and shows a fixed
        // zero amount without reading the bean.
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvPay.setText("订单支付成功");
            tvPayStatus.setVisibility(View.GONE);
            orderNum.setText("订单编号：" + paymentOrderBean.getOrderno());
            tvAddress.setText("支付方式：" + typeName);
            tvJe.setText("支付金额：￥" + paymentOrderBean.getPayprice());
        } else if ("2".equals(type)) {
            tvPay.setText("您的支付申请已提交");
            tvPayStatus.setVisibility(View.VISIBLE);
            tvPayStatus.setText(paymentOrderBean.getContent());
            orderNum.setText("订单编号：" + paymentOrderBean.getOrderno());
            tvAddress.setText("支付方式：" + typeName);
            tvJe.setText("支付金额：￥" + paymentOrderBean.getPayprice());
        } else {
            tvPay.setText("订单支付成功");
            tvPayStatus.setVisibility(View.GONE);
            llNum.setVisibility(View.GONE);
            tvAddress.setText("支付方式：" + typeName);
            tvJe.setText("支付金额：￥0.0");
        }
    }

    @OnClick({R.id.img_default_return, R.id.tv_look_details, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_look_details:
                // Event SETCURRENTTABHOME is posted before the home screen is started. This screen is
                // not finished here.
                EventBus.getDefault().post(new MessageEvent(BuildConfig.SETCURRENTTABHOME));
                IntentUtils.startHomeActivity(mContext);
                break;
            case R.id.tv_share:
                // Opens the order screen, then finishes, so this screen leaves the back stack.
                IntentUtils.startOrderActivity(mContext);
                finish();
                break;
        }
    }
}
