/*
 * Shows the user's points records as a pull-to-refresh list that loads 20 records per page through
 * IntegralPresenter. Refresh and load-more set the pageIndex field and call getDataList, and the
 * presenter answers through getIntegralList or onErrorData. Those two callbacks read pageIndex to
 * decide whether to replace or append rows and whether to roll back a failed page.
 */
package com.zl.laicai.ui.my.me;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.IntegralDetailAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, IntegralView.View {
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
    private IntegralPresenter presenter;
    private IntegralDetailAdapter noticeAdapter;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    /**
     * Page of the latest request, starting at 1: refresh resets it, load-more increments it, and a
     * failed load-more decrements it.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        presenter = new IntegralPresenter(this);
        txtDefaultTitle.setText("积分明细");
        swipeLayout.setOnRefreshListener(this);//设置刷新监听事件
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        // The adapter starts empty and shows the loading, error or no-data view in place of rows
        // until records arrive.
        ArrayList<IntegralListBean.RecordArrayBean> notices = new ArrayList<>();
        //设置RecyclerView布局管理器
        LayoutManagerUtils.setLinearLayoutManager(recyclerView, mContext);
        noticeAdapter = new IntegralDetailAdapter(R.layout.item_lv_integral, notices);
        noticeAdapter.setOnLoadMoreListener(this, recyclerView);
        errorView = getErrorView(recyclerView);
        // Tapping the error or no-data view asks for the first page again.
        errorView.setOnClickListener(v -> getDataList(1));
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(v -> getDataList(1));
        recyclerView.setAdapter(noticeAdapter);
        getDataList(1);
    }

    /**
     * The parameter, not the field, is the page that gets sent; the field is what the response
     * handler reads.
     */
    public void getDataList(int pageIndex) {
        // Shows the loading view while the request runs; it appears only when the list has no
        // rows.
        noticeAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid",BaseApplication.getUid());
        httpParams.put("token",BaseApplication.getToken());
        httpParams.put("pageIndex",pageIndex);
        // Must match the total used in getIntegralList, which decides from it whether another page
        // exists.
        httpParams.put("pageSize",20);
        presenter.getIntegralList(httpParams);
    }


    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        getDataList(pageIndex);
    }

    @Override
    public void onErrorData(String msg) {
        // Stops the refresh spinner only if the layout is still bound.
        if (swipeLayout!=null){
            swipeLayout.setRefreshing(false);
        }
        showProgressError(msg);
        noticeAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (noticeAdapter.isLoading()) {
            // Undoes the increment from onLoadMoreRequested so the retry asks for the same page: a
            // failure on page 3 leaves pageIndex at 2, and the retry increments it back to 3.
            pageIndex--;
        }
        noticeAdapter.loadMoreFail();
    }

    @Override
    public void getVerifyCode(String msg) {

    }

    @Override
    public void getIntegralList(IntegralListBean integralListBean) {
        final List<IntegralListBean.RecordArrayBean> recordArrayBeans = integralListBean.getRecordArray();
        if (swipeLayout!=null){
            swipeLayout.setRefreshing(false);
        }
        noticeAdapter.setEmptyView(noDataView);
        // Page 1, whether the first load or a refresh, replaces the rows; later pages are appended
        // after the existing ones.
        if (pageIndex == 1) {
            noticeAdapter.replaceData(recordArrayBeans);
        }else{
            noticeAdapter.addData(recordArrayBeans);
        }
        //如果有下一页
        int total = 20;
        // A full page means more may remain, so load-more stays on: 20 records completes the load
        // and allows another request, while 7 ends it and no further page is asked for.
        if (!recordArrayBeans.isEmpty() && recordArrayBeans.size() >= total){
            noticeAdapter.loadMoreComplete();
        }else{
            noticeAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void confirmConversion() {

    }

    @Override
    public void getStipulation(StipulationBean stipulationBean) {

    }

    @Override
    public void conversionList(ConversionListBean conversionListBean) {

    }
}
