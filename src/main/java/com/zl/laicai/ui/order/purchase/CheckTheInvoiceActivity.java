/*
 * Shows the invoice image for one order. initView reads the order id from the intent extra
 * "goodsid", shows a progress dialog and asks PurchasePresenter for the invoice. The presenter
 * answers through viewInvoice on success or onErrorData on failure, and both dismiss the dialog.
 * The invoice URL is loaded into imageBig and also stored in mList, which a tap on the image hands
 * to ImagePagerActivity for full-screen viewing. The remaining PurchaseView callbacks have empty
 * bodies, since only the invoice request is made here.
 */
package com.zl.laicai.ui.order.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.bigimage.ImagePagerActivity;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.T;

import java.util.ArrayList;
import java.util.List;

public class CheckTheInvoiceActivity extends BaseActivity implements PurchaseView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.image_big)
    ImageView imageBig;
    @BindView(R.id.tv_postage)
    TextView tvPostage;

    private PurchasePresenter presenter;
    private String goodsid;
    /**
     * Holds the invoice image URL for the pager; it stays empty until viewInvoice succeeds.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_the_invoice);
        // Binding must follow setContentView so the views exist when initView sets
        // txtDefaultTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The value read from the "goodsid" extra is sent to the server under the key orderid.
        goodsid = getIntent().getStringExtra("goodsid");
        txtDefaultTitle.setText("查看发票");
        presenter = new PurchasePresenter(this);
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("orderid", goodsid);
        presenter.viewInvoice(params);
    }


    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void getorderList(PurchaseListBean purchaseListBean) {

    }

    @Override
    public void getOrderDetails(PurchaseDetailsBean purchaseDetailsBean) {

    }

    @Override
    public void paymentMethod(PaymentMethodBean bean) {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void deleteOrder() {

    }

    @Override
    public void orderLogistics(LogisticsInformationBean orderLogistics) {

    }

    @Override
    public void viewInvoice(ViewInvoiceBean bean) {
        dissmissProgressDialog();
        // Appends rather than replaces; the pager is always opened at index 0, the first URL
        // received.
        mList.add(bean.getInvoiceImg());
        GlideUtils.loadErrorImageView(mContext, bean.getInvoiceImg(), imageBig);
    }

    @Override
    public void orderSh() {

    }

    @Override
    public void orderComment() {

    }

    @Override
    public void payZeroYuan() {

    }

    @OnClick({R.id.img_default_return, R.id.image_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.image_big:
                // Before the invoice arrives mList is empty, so a tap on the image does nothing.
                if (mList.size() > 0) {
                    // The tapped view's measured width and height are passed to the pager as the
                    // image's starting size.
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, mList, 0, imageSize);
                }
                break;
        }
    }
}
