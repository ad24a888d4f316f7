/*
 * Shows one status filter of the user's return requests as a paged list with pull-to-refresh and
 * load-more. The status string arrives through the fragment arguments and is sent with every
 * request. getData shows a loading view and asks ReturnPresenter for one page of ten. The
 * presenter answers through getReturnList or onErrorData, which stop the refresh spinner, pick the
 * empty view, and either replace or append rows depending on pageIndex. Tapping a row opens the
 * order details for that return's order id.
 */
package com.zl.laicai.ui.order.returns.fragment;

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
import com.zl.laicai.adapter.MyReturnAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.ui.order.returns.presenter.ReturnPresenter;
import com.zl.laicai.ui.order.returns.view.ReturnView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyReturnFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, ReturnView.View {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Stored in onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    private MyReturnAdapter purchaseOrderAdapter;
    /**
     * Used when no arguments were set; getInstance always supplies one.
     */
    private String status = "1";
    /**
     * Page last requested: reset to 1 on refresh, advanced before each load-more, and stepped back
     * when a load-more fails.
     */
    private int pageIndex = 1;
    private ReturnPresenter presenter;

    /**
     * Status goes into the fragment arguments, so a fragment the system re-creates keeps it.
     */
    public static MyReturnFragment getInstance(String iswork) {
        MyReturnFragment f = new MyReturnFragment();
        Bundle args = new Bundle();
        args.putString("status", iswork);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, a missing key would leave status null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        // Binding here, before initView runs from onViewCreated, ensures every bound field is
        // non-null when first used.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The presenter is created per view, so a re-created view gets a fresh one.
        presenter = new ReturnPresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0xf7, 0x45, 0x3e));
        // Starts empty; rows come only from getReturnList.
        ArrayList<ReturnListBean.ReturnArrayBean> mDatas = new ArrayList<ReturnListBean.ReturnArrayBean>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        purchaseOrderAdapter = new MyReturnAdapter(R.layout.item_my_return, mDatas);

        purchaseOrderAdapter.setOnLoadMoreListener(this, recyclerView);
        purchaseOrderAdapter.setOnItemClickListener(this);

        // Error and empty views both retry by loading page 1.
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
            public void onClick(View view) {
                getData(1);
            }
        });

        recyclerView.setAdapter(purchaseOrderAdapter);
        getData(1);
    }

    public void getData(int page) {
        // While the request runs, an empty list shows the loading view; the reply later swaps in
        // noDataView or errorView.
        purchaseOrderAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", BaseApplication.getUid(), new boolean[0]);
        httpParams.put("token", BaseApplication.getToken(), new boolean[0]);
        httpParams.put("status", status, new boolean[0]);
        // page is sent as given; callers keep pageIndex in step with it.
        httpParams.put("pageIndex", page, new boolean[0]);
        httpParams.put("pageSize", 10, new boolean[0]);
        presenter.getReturnList(httpParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Resetting first makes getReturnList replace the rows instead of appending.
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment sends the next page, e.g. after page 1 has loaded this requests page 2.
        getData(++pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which holds every page loaded so far.
        ReturnListBean.ReturnArrayBean arrayBean = purchaseOrderAdapter.getData().get(position);
        // The order id is concatenated with an empty string to make it a String.
        IntentUtils.startOrderDetailsActivity(mContext, arrayBean.getOrderid() + "");
    }


    @Override
    public void onErrorData(String error) {
        // onDestroyView unbinds the views, so a reply arriving afterwards can find the layout
        // gone.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        T.showShort(error);

        purchaseOrderAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (purchaseOrderAdapter.isLoading()) {
            pageIndex--;
        }
        // The load-more footer switches to its failed state and can be tapped to load again.
        purchaseOrderAdapter.loadMoreFail();
    }

    @Override
    public void getReturnList(ReturnListBean returnListBean) {
        // Taken before the null check on swipeLayout; later steps assume this list is non-null.
        List<ReturnListBean.ReturnArrayBean> mData = returnListBean.getReturnArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        purchaseOrderAdapter.setEmptyView(noDataView);
        // Page 1 swaps the whole list, so a refresh drops stale rows; later pages are appended.
        if (pageIndex == 1) {
            purchaseOrderAdapter.replaceData(mData);
        } else {
            purchaseOrderAdapter.addData(mData);
        }
        // A page shorter than the page size of 10 is the last one: 7 rows ends load-more, while
        // exactly 10 leaves it open for page pageIndex + 1.
        if (mData.isEmpty() || mData.size() < 10) {
            purchaseOrderAdapter.loadMoreEnd(false);
        } else {
            purchaseOrderAdapter.loadMoreComplete();
        }


    }



}
