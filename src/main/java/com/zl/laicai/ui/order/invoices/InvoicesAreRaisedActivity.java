/*
 * Shows the user's invoice headers as a paged, pull-to-refresh list and lets the user add, edit,
 * delete, mark a default or, in selection mode, pick one and return it to the caller. getDataList
 * sends the uid, token, a page size of 10 and a page number to InvoicesPresenter. The view
 * callbacks invoiceList and onErrorData handle the replies and use the shared pageIndex field to
 * choose between replacing and appending. Refresh, resume and a successful delete reset pageIndex
 * to 1, while load-more advances it. Row actions inside the adapter call back here, and their
 * replies arrive in delReceiptInfo and setDefault.
 */
package com.zl.laicai.ui.order.invoices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.InvoicesAreRaisedAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.details.InvoiceInformationActivity;
import com.zl.laicai.ui.details.PlaceOrderActivity;
import com.zl.laicai.ui.order.invoices.presenter.InvoicesPresenter;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票抬头
 */
public class InvoicesAreRaisedActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, InvoicesView.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private InvoicesAreRaisedAdapter adapter;
    /**
     * Pages start at 1. Refresh, resume and delete reset it to 1, and invoiceList() replaces the
     * list only when it is 1.
     */
    private int pageIndex = 1;
    /**
     * Both views are built once in initView and swapped in as the adapter's empty view by the
     * callbacks; tapping either one calls getDataList(1) without touching pageIndex.
     */
    private LinearLayout noDataView, errorView;
    private InvoicesPresenter presenter;
    /**
     * Built only when type is 1, and reused in onItemClick to carry the picked item back as the
     * result.
     */
    private Intent intent;
    private int type = 0;//0管理,1选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoices_are_raised);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        presenter = new InvoicesPresenter(this);
        type = getIntent().getIntExtra("type", 0);
        // In selection mode, result 1 is set at the start, so leaving without a pick still returns
        // this intent with only the empty "address" extra.
        if (type == 1) {
            intent = new Intent(mContext, PlaceOrderActivity.class);
            intent.putExtra("address", "");
            setResult(1, intent);
        }
        txtDefaultTitle.setText("发票抬头");
        txtDefaultSub.setVisibility(View.VISIBLE);
        txtDefaultSub.setText("新增");
        swipeLayout.setOnRefreshListener(this);
        //加载指示进度的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));

        ArrayList<InvoicesListBean.InvoiceArrayBean> mData = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new InvoicesAreRaisedAdapter(R.layout.item_invoices_are_raised, mData);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, until
        // loadMoreEnd is called.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataList(1);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataList(1);
            }
        });

        recyclerView.setAdapter(adapter);
        // Each row action receives an index into the adapter's current data, and the id at that
        // index is sent as invoiceid.
        adapter.setiListener(new InvoicesAreRaisedAdapter.IListener() {
            @Override
            public void delReceiptInfo(int position) {
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("invoiceid", adapter.getData().get(position).getId());
                presenter.delReceiptInfo(params);
            }

            @Override
            public void setDefault(int position) {
                showProgressDialog();
                // The index is stored so that setDefault() can mark the same row when the reply
                // arrives; a second request before the first reply overwrites it.
                positions = position;
                HttpParams params = new HttpParams();
                params.put("invoiceid", adapter.getData().get(position).getId());
                params.put("userid", BaseApplication.getUid());
                params.put("token", BaseApplication.getToken());
                presenter.setDefault(params);
            }
        });
        // onResume also runs after onCreate and requests page 1 again, so a first start sends this
        // request twice.
        getDataList(1);
    }

    @OnClick({R.id.img_default_return, R.id.txt_default_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                IntentUtils.startToActivity(mContext, InvoiceInformationActivity.class);
                break;
        }
    }

    /**
     * The parameter hides the field: the request uses the argument, while invoiceList() reads the
     * field to decide whether to replace or append.
     */
    private void getDataList(int pageIndex) {
        // A loading view is shown while the list is empty. invoiceList() or onErrorData() replaces
        // it with the empty or error view.
        adapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        // The page size of 10 must match the threshold in invoiceList() that ends load-more.
        params.put("pageSize", "10");
        params.put("pageIndex", pageIndex);
        presenter.invoiceList(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from InvoiceInformationActivity reaches this method, so any add or edit made
        // there shows after the list reloads from page 1.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is advanced before the request, so invoiceList() sees a page above 1 and
        // appends.
        pageIndex++;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 opens the row for editing; any other value puts the row on the result intent and
        // closes the screen.
        if (type == 0) {
            InvoicesListBean.InvoiceArrayBean item = this.adapter.getData().get(position);
            Intent intent = new Intent(mContext, InvoiceInformationActivity.class);
            intent.putExtra("invoicesItem", item);
            startActivity(intent);
        } else {
            InvoicesListBean.InvoiceArrayBean item = this.adapter.getData().get(position);
            intent.putExtra("invoicesItem", item);
            setResult(1, intent);
            finish();
        }
    }

    @Override
    public void onErrorData(String msg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(msg);
        // The adapter shows its empty view only while the list has no rows; with rows present, the
        // failure shows in the load-more footer instead.
        adapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (adapter.isLoading()) {
            pageIndex--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void invoiceList(InvoicesListBean data) {
        List<InvoicesListBean.InvoiceArrayBean> dataList = data.getInvoiceArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        adapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            adapter.replaceData(dataList);
        } else {
            adapter.addData(dataList);
        }
        // With a page size of 10, a reply of 7 rows ends load-more and a reply of exactly 10 keeps
        // it open, so a total of 20 rows takes a third request that returns 0 rows.
        if (dataList.isEmpty() || dataList.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void delReceiptInfo() {
        showProgressSuccess("成功删除!");
        // Reloading from page 1 replaces the whole list, which drops the deleted row and any pages
        // loaded beyond the first.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    public int positions;

    @Override
    public void setDefault() {
        // adapter.changeDefault() runs first; the stored row is then set to isdefault 1, so it
        // ends up marked whatever changeDefault did to the other rows.
        adapter.changeDefault();
        adapter.getData().get(positions).setIsdefault(1);
        adapter.notifyDataSetChanged();
        showProgressSuccess("修改成功!");
    }

    @Override
    public void saveAndUpInvoice() {

    }

    @Override
    public void onRefresh() {
        // Resetting the field before the request makes invoiceList() replace the list rather than
        // append to it.
        pageIndex = 1;
        getDataList(pageIndex);
    }
}
