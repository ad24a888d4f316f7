/*
 * Shows one paged list of conversion records, filtered by the status passed in its arguments, with
 * pull-to-refresh and scroll-to-load-more. onViewCreated sets up the adapter and the error and
 * empty placeholders, then requests page 1 through IntegralPresenter. The presenter answers
 * through conversionList or onErrorData. pageIndex is shared between the request side and these
 * callbacks: refresh resets it to 1, load more raises it, and a failed load-more lowers it again.
 * The success callback reads it to choose between replacing and appending rows.
 */
package com.zl.laicai.ui.my.me.fragment;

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
import com.zl.laicai.adapter.CashingPointsAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CashingPointsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, IntegralView.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.ll)
    LinearLayout ll;
    private IntegralPresenter presenter;
    private CashingPointsAdapter cashingPointsAdapter;

    private LinearLayout errorView, noDataView;


    /**
     * This default applies only when no arguments were set; if arguments exist without a status
     * key, onCreate sets it to null.
     */
    private String status = "1";
    /**
     * Page last requested; 1 means the list is rebuilt from scratch.
     */
    private int pageIndex = 1;

    /**
     * status goes into the fragment arguments, so an instance recreated by the framework keeps it.
     */
    public static CashingPointsFragment getInstance(String status) {
        CashingPointsFragment fragment = new CashingPointsFragment();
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

    /**
     * Created in onCreateView and used in onDestroyView, so it is valid only between those two
     * calls.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_cashing_points, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The presenter must exist before the getData call at the end of this method, which
        // depends on it.
        presenter = new IntegralPresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(0xF7, 0x45, 0x3E));
        List<ConversionListBean.CashArrayBean> data = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        cashingPointsAdapter = new CashingPointsAdapter(R.layout.item_cashing_points_list, data);
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        cashingPointsAdapter.setOnLoadMoreListener(this, recyclerView);
        cashingPointsAdapter.setOnItemClickListener(this);
        // Tapping either placeholder asks for page 1 again but leaves pageIndex as it was.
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
        recyclerView.setAdapter(cashingPointsAdapter);
        getData(1);
    }

    public void getData(int index) {
        // The loading view serves as the empty view while the request runs; a callback later swaps
        // in noDataView or errorView.
        cashingPointsAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("status", status);
        params.put("pageIndex", index);
        // A page size of 10 matches the threshold in conversionList that decides whether more
        // pages exist.
        params.put("pageSize", 10);
        presenter.conversionList(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the callbacks check swipeLayout before
        // using it.
        unbinder.unbind();
    }

    /**
     * Item taps are registered in initView but trigger no action.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // 上拉加载,页面索引++
        pageIndex = pageIndex + 1;
        getData(pageIndex);
    }

    @Override
    public void onErrorData(String errorMsg) {
        // swipeLayout can be null if the response arrives after onDestroyView.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        cashingPointsAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (cashingPointsAdapter.isLoading()) {
            // Example: pageIndex goes from 1 to 2 on scroll. If page 2 fails, it returns to 1, so
            // the retry from the footer asks for page 2 again rather than 3.
            pageIndex--;
        }
        // Puts the load-more footer into its failed state so the user can tap it to retry.
        cashingPointsAdapter.loadMoreFail();
        T.showShort(errorMsg);
    }

    /**
     * Left empty because this screen requests only the conversion list, so the other IntegralView
     * callbacks have nothing to update.
     */
    @Override
    public void getIntegralList(IntegralListBean data) {

    }

    @Override
    public void conversionList(ConversionListBean data) {
        List<ConversionListBean.CashArrayBean> cashArray = data.getCashArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        cashingPointsAdapter.setEmptyView(noDataView);
        // Relies on pageIndex still holding the requested page, so a refresh replaces the rows
        // while later pages append to them.
        if (pageIndex == 1) {
            cashingPointsAdapter.replaceData(cashArray);
        } else {
            cashingPointsAdapter.addData(cashArray);
        }
        // Example: a page with 7 rows is treated as the last one, so further load-more stops.
        // Exactly 10 rows marks the load complete, and the next scroll requests pageIndex + 1,
        // which may come back empty.
        if (cashArray.isEmpty() || cashArray.size() < 10) {
            cashingPointsAdapter.loadMoreEnd(false);
        } else {
            cashingPointsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getStipulation(StipulationBean data) {

    }

    @Override
    public void getVerifyCode(String data) {

    }

    @Override
    public void confirmConversion() {

    }
}
