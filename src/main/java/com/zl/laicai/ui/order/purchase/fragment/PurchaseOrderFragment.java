/*
 * Shows one status's purchase orders as a paged list with pull-to-refresh and load-more, and
 * carries out the actions offered on each order row. initView builds the adapter and asks for page
 * 1; getData sends each page request through the presenter, which answers through getorderList on
 * success or onErrorData on failure. The pageIndex field is shared by these paths: refresh resets
 * it to 1, load-more raises it, and a failed load-more lowers it again. Row actions go through
 * onChange, and the cancel, delete, receipt and zero-price payment callbacks all reload page 1.
 */
package com.zl.laicai.ui.order.purchase.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.PurchaseOrderAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.order.purchase.AfterSaleActivity;
import com.zl.laicai.ui.order.purchase.CheckTheInvoiceActivity;
import com.zl.laicai.ui.order.purchase.LogisticsInformationActivity;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.BaseTitleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单
 */
public class PurchaseOrderFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        PurchaseView.View, PurchaseOrderAdapter.IListener {
    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only usable between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private PurchasePresenter presenter;
    /**
     * Both are created once in initView and take turns as the adapter's empty view, so they only
     * appear while the list is empty; tapping either one reloads page 1.
     */
    private LinearLayout errorView, noDataView;
    /**
     * Status comes from the arguments getInstance sets, so a fragment the system re-creates keeps
     * it; the default "1" applies to any instance not made there.
     */
    private String status = "1";
    /**
     * Number of the page last requested; getorderList reads it to decide whether the result
     * replaces the list or is appended to it.
     */
    private int pageIndex = 1;

    /**
     * The order chosen for payment in onChange type "1". The payment-method callback and the
     * zero-price dialog both read it later, after the network round trip.
     */
    private PurchaseListBean.OrderArrayBean orderArrayBean = null;

    /**
     * Puts the status into the arguments bundle, which onCreate reads back into the status field.
     */
    public static PurchaseOrderFragment getInstance(String status) {
        PurchaseOrderFragment fragment = new PurchaseOrderFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        // Binding has to happen here, because initView runs from onViewCreated after this method
        // and uses swipeLayout and recyclerView straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The presenter must exist before getData, which is called at the end of this method.
        presenter = new PurchasePresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        List<PurchaseListBean.OrderArrayBean> list = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // The adapter starts with an empty list, and the first page fills it later through
        // getorderList.
        purchaseOrderAdapter = new PurchaseOrderAdapter(R.layout.item_purchase_order_details, list);
        purchaseOrderAdapter.setOnLoadMoreListener(this, recyclerView);
        purchaseOrderAdapter.setOnItemClickListener(this);
        purchaseOrderAdapter.setiListener(this);
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        recyclerView.setAdapter(purchaseOrderAdapter);
        // The pageIndex field already starts at 1, so this first load matches the field.
        getData(1);
    }

    /**
     * 网络请求
     *
     * @param pageIndex
     */
    public void getData(int pageIndex) {
        purchaseOrderAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("token", BaseApplication.getToken());
        httpParams.put("status", status);
        httpParams.put("pageIndex", pageIndex);
        httpParams.put("pageSize", 10);
        presenter.getorderList(httpParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is raised before the request. If the request fails, onErrorData lowers it
        // again.
        pageIndex++;
        getData(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's order id, taken from the adapter's current data, opens the order
        // details.
        IntentUtils.startOrderDetailsActivity(mContext, purchaseOrderAdapter.getData().get(position).getId());
    }

    @Override
    public void onErrorData(String message) {
        // Stops both the progress dialog and the refresh spinner, whichever of them started this
        // request.
        dismissProgressDialog();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Only visible if the list has no rows. After a failed refresh the rows already loaded
        // stay on screen.
        purchaseOrderAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (purchaseOrderAdapter.isLoading()) {
            // For example, a failed request for page 3 puts pageIndex back to 2, and the next
            // load-more asks for page 3 again.
            pageIndex--;
            purchaseOrderAdapter.loadMoreFail();
        }
        T.showShort(message);
    }

    @Override
    public void getOrderDetails(PurchaseDetailsBean purchaseDetailsBean) {

    }

    @Override
    public void getorderList(PurchaseListBean purchaseListBean) {
        // The response's order array is used directly, and a null array would fail at the size
        // check below.
        List<PurchaseListBean.OrderArrayBean> data = purchaseListBean.getOrderArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // noDataView is set before the data changes, so an empty first page shows it.
        purchaseOrderAdapter.setEmptyView(noDataView);
        // The shared field is checked rather than the requested page. After refresh or any order
        // action it is 1, so the list is replaced rather than extended.
        if (pageIndex == 1) {
            purchaseOrderAdapter.replaceData(data);
        } else {
            purchaseOrderAdapter.addData(data);
        }
        // A page with fewer than 10 rows ends load-more. For example, 7 rows ends paging. A full
        // page of 10 rows allows another request, and if that page comes back empty, paging ends
        // then.
        if (data.isEmpty() || data.size() < 10) {
            purchaseOrderAdapter.loadMoreEnd(false);
        } else {
            purchaseOrderAdapter.loadMoreComplete();
        }
    }


    @Override
    public void orderComment() {

    }

    @Override
    public void orderLogistics(LogisticsInformationBean logisticsInformationBean) {

    }

    @Override
    public void viewInvoice(ViewInvoiceBean viewInvoiceBean) {

    }

    @Override
    public void cancelOrder() {
        // Reloads from page 1 so the cancelled order's new state replaces the whole list.
        pageIndex = 1;
        getData(pageIndex);
        showProgressSuccess("取消成功");
    }

    @Override
    public void deleteOrder() {
        pageIndex = 1;
        getData(pageIndex);
        showProgressSuccess("删除成功");
    }

    /**
     * 商品收货
     */
    @Override
    public void orderSh() {
        // After a confirmed receipt, the list reloads from page 1 and the progress dialog shown
        // when the user confirmed is closed.
        pageIndex = 1;
        getData(pageIndex);
        dismissProgressDialog();
    }

    @Override
    public void paymentMethod(PaymentMethodBean paymentMethodBean) {
        // The progress dialog shown in onChange type "1" is closed here. The order that was saved
        // there supplies the amount and the id for the payment screen.
        dismissProgressDialog();
        if (orderArrayBean != null) {
            // The order price is parsed from its string form and then formatted. A price that is
            // not numeric makes Double.valueOf throw.
            IntentUtils.startPaymentActivity(mContext,
                    StringUtils.formatFloatNumber(Double.valueOf(orderArrayBean.getOrderprice())),
                    orderArrayBean.getId() + "", paymentMethodBean);
        } else {
            T.showShort("订单支付已失效");
        }

    }

    @Override
    public void payZeroYuan() {
        // The order was paid without money, so the list reloads and the success screen opens with
        // fixed arguments and a new, empty PaymentOrderBean.
        dismissProgressDialog();
        pageIndex = 1;
        getData(pageIndex);
        PaymentOrderBean paymentOrderBean = new PaymentOrderBean();
        IntentUtils.startSuccessfulPaymentActivity(mContext, "3", "积分全额抵扣", paymentOrderBean);
    }

    /**
     * Receives the adapter's action code for a row. Codes without a case, such as "5", do nothing.
     * Each case reads the row from the adapter's current data by position.
     */
    @Override
    public void onChange(String type, int position) {
        switch (type) {
            case "0"://取消订单
                showProgressDialog();
                HttpParams orderParams = new HttpParams();
                orderParams.put("orderid", purchaseOrderAdapter.getData().get(position).getId());
                presenter.cancelOrder(orderParams);
                break;
            case "1"://立即支付
                // Saved in the field because the payment continues in a callback that has no row
                // position.
                orderArrayBean = purchaseOrderAdapter.getData().get(position);
                // A price of exactly zero asks whether to pay with points and calls payZeroYuan.
                // Any other price first loads the payment methods, and paymentMethod then opens
                // the payment screen.
                if (Double.valueOf(orderArrayBean.getOrderprice()) == 0) {
                    BaseTitleDialog titleDialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "是否使用积分支付当前订单？");
                    titleDialog.show();
                    titleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                        @Override
                        public void onSuccess() {
                            showProgressDialog();
                            HttpParams orderParams = new HttpParams();
                            // Reads the saved field when the user confirms, so a later "1" action
                            // on another row would change which order is paid.
                            orderParams.put("orderid", orderArrayBean.getId());
                            presenter.payZeroYuan(orderParams);
                        }

                        @Override
                        public void onFail() {
                            // Closes any open progress dialog; the dialog path does not show one
                            // before this choice is made.
                            dismissProgressDialog();
                        }
                    });
                } else {
                    showProgressDialog();
                    presenter.paymentMethod();
                }
                break;
            case "2"://查看物流
                Intent intent = new Intent(mContext, LogisticsInformationActivity.class);
                intent.putExtra("orderid", purchaseOrderAdapter.getData().get(position).getId());
                startActivity(intent);
                break;
            case "3"://确认收货
                // The request is only sent after the user confirms. The inner listeners capture
                // position, so they use whatever row sits at that index when the button is tapped.
                BaseDialog baseDialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                baseDialog.setText(R.id.tv_title, "确定收货？");
                baseDialog.setText(R.id.tv_cancel, "取消");
                baseDialog.setText(R.id.tv_btn, "确定");

                baseDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                    }
                });

                baseDialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();
                        // If the row has moved or gone since the dialog opened, the lookup can
                        // throw. The exception is printed, and the dialog is dismissed either way.
                        try {
                            HttpParams orderParams = new HttpParams();
                            orderParams.put("orderid", purchaseOrderAdapter.getData().get(position).getId());
                            presenter.orderSh(orderParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        baseDialog.dismiss();
                    }
                });
                break;
            case "4"://申请售后
                Intent refundIntent = new Intent(mContext, AfterSaleActivity.class);
                // This screen's extra key is "orderId", while the logistics screen uses "orderid".
                // The two keys differ only in letter case.
                refundIntent.putExtra("orderId", purchaseOrderAdapter.getData().get(position).getId());
                startActivity(refundIntent);
                break;
            case "6"://删除订单
                BaseDialog deleteDialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                deleteDialog.setText(R.id.tv_title, "确定删除该订单吗？");
                deleteDialog.setText(R.id.tv_cancel, "取消");
                deleteDialog.setText(R.id.tv_btn, "确定");
                deleteDialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the receipt flow: progress is shown, the request is sent, and
                        // deleteOrder reloads page 1 when it succeeds.
                        showProgressDialog();
                        try {
                            HttpParams orderParams = new HttpParams();
                            orderParams.put("orderid", purchaseOrderAdapter.getData().get(position).getId());
                            presenter.deleteOrder(orderParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        deleteDialog.dismiss();
                    }
                });
                break;
            case "7"://查看发票
                Intent invoiceIntent = new Intent(mContext, CheckTheInvoiceActivity.class);
                // The order id is sent under the extra key "goodsid".
                invoiceIntent.putExtra("goodsid", purchaseOrderAdapter.getData().get(position).getId());
                startActivity(invoiceIntent);
                break;
        }
    }
}
