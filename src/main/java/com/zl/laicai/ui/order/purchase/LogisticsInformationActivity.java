/*
 * Shows shipping details for one order. It reads the order id from the launching intent, asks
 * PurchasePresenter for logistics, and fills a list with the returned tracking entries under a
 * header showing the carrier and waybill number. While a request is pending, the list's empty view
 * is a loading view. A result or an error swaps it for noDataView, and tapping that view requests
 * again. Of the PurchaseView.View callbacks, only orderLogistics and onErrorData do anything here.
 */
package com.zl.laicai.ui.order.purchase;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.LogisticsInformationAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogisticsInformationActivity extends BaseActivity implements PurchaseView.View {

  @BindView(R.id.img_default_return)
  ImageView imgDefaultReturn;

  @BindView(R.id.txt_default_title)
  TextView txtDefaultTitle;

  @BindView(R.id.img_default_image)
  ImageView imgDefaultImage;

  @BindView(R.id.txt_default_sub)
  TextView txtDefaultSub;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Starts with an empty list and gets its rows through replaceData in orderLogistics.
   */
  private LogisticsInformationAdapter adapter;
  private LinearLayout errorView;//错误显示的视图
  private LinearLayout noDataView;//无数据显示的视图


  private TextView tv_hh;
  private TextView tv_name;
  private PurchasePresenter presenter;
  /**
   * Header inflated once in initView; its text views are filled when data arrives.
   */
  private View inflate;
  /**
   * Overwritten in initView from the "orderid" extra; if the intent lacks that extra,
   * getStringExtra returns null, and null is what getData sends.
   */
  private String orderId = "";
  private ImageView messg_top;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_logistics_information);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    orderId = getIntent().getStringExtra("orderid");
    txtDefaultTitle.setText("快递信息");
    presenter = new PurchasePresenter(this);
    // Inflating against the RecyclerView's parent with attachToRoot false gives the header proper
    // layout params without adding it there; the adapter adds it later.
    inflate = getLayoutInflater().inflate(R.layout.layout_logistics_top, (ViewGroup) recyclerView.getParent(), false);

    messg_top = inflate.findViewById(R.id.messg_top);
    tv_name = inflate.findViewById(R.id.tv_name);
    tv_hh = inflate.findViewById(R.id.tv_hh);

    List<LogisticsInformationBean.ResultBean.ListBean> list = new ArrayList<>();
    //设置RecyclerView管理器
    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));


    adapter = new LogisticsInformationAdapter(R.layout.item_logistics_information_list, list);
    errorView = getErrorView(recyclerView);
    errorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getData();
      }
    });
    // Tapping the empty view sends the request again, so the user can retry an empty or failed
    // load.
    noDataView = getEmptyView(recyclerView);
    noDataView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getData();
      }
    });
    recyclerView.setAdapter(adapter);

    getData();

  }


  /**
   * 刷新
   */
  public void getData() {
    // The loading view replaces whatever empty view was shown, until a callback swaps it again.
    adapter.setEmptyView(getLoadView(recyclerView));
    HttpParams params = new HttpParams();
    params.put("orderid", orderId);
    // Results are handled in the orderLogistics and onErrorData callbacks of this activity.
    presenter.orderLogistics(params);
  }


  @OnClick({R.id.img_default_return})
  public void onViewClicked() {
    finish();
  }


  @Override
  public void onErrorData(String error) {
    // The no-data view, which retries on tap, is also what the user sees after an error.
    showProgressError(error);
    adapter.setEmptyView(noDataView);
  }

  /**
   * The empty callbacks exist only to satisfy PurchaseView.View; this screen reacts to none of
   * them.
   */
  @Override
  public void cancelOrder() {

  }

  @Override
  public void getOrderDetails(PurchaseDetailsBean purchaseDetailsBean) {

  }

  @Override
  public void getorderList(PurchaseListBean purchaseListBean) {

  }

  @Override
  public void orderSh() {

  }

  @Override
  public void deleteOrder() {

  }

  @Override
  public void orderLogistics(LogisticsInformationBean logisticsInformationBean) {
    // An answer without entries shows the empty view instead of the loading one.
    adapter.setEmptyView(noDataView);
    // Any exception while reading the result, such as a null result or list, stops at the failing
    // step and is printed, and the no-data view set above stays as the empty view.
    try {
      adapter.addHeaderView(inflate);
      tv_name.setText("运输公司：" + logisticsInformationBean.getResult().getCompany());
      tv_hh.setText("运单编号：" + logisticsInformationBean.getResult().getNo());
      List<LogisticsInformationBean.ResultBean.ListBean> list = logisticsInformationBean.getResult().getList();
      // reverse works in place on the list taken from the result, so rows appear in the opposite
      // order of the response: entries A, B, C show as C, B, A.
      Collections.reverse(list);
      adapter.replaceData(list);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @Override
  public void paymentMethod(PaymentMethodBean paymentMethodBean) {

  }

  @Override
  public void orderComment() {

  }

  @Override
  public void payZeroYuan() {

  }

  @Override
  public void viewInvoice(ViewInvoiceBean viewInvoiceBean) {

  }
}
