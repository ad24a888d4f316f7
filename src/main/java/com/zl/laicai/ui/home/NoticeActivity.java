/*
 * Shows the store notice list a page at a time, with pull-to-refresh and more rows loaded as the
 * list end is reached, all through CollectionPresenter. Every request goes through getDataList,
 * which shows a loading view and asks for one page of 10. Results come back in getCollectionNotice
 * and failures in onErrorData. The pageIndex field links the two sides: page 1 replaces the rows,
 * later pages append, and a page shorter than 10 stops loading more. Tapping a row opens that
 * notice.
 */
package com.zl.laicai.ui.home;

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
import com.zl.laicai.adapter.NoticeAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.ui.home.presenter.CollectionPresenter;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城公告
 */
public class NoticeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CollectionView.View {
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
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private NoticeAdapter noticeAdapter;
    /**
     * Last page asked for, starting at 1. Only onRefresh and onLoadMoreRequested change it; the
     * result callbacks read it to choose between replace and append.
     */
    private int pageIndex = 1;
    private CollectionPresenter presenter;
    private LinearLayout errorView;
    private LinearLayout noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Created first, because getDataList at the end of this method uses it.
        presenter = new CollectionPresenter(this);
        txtDefaultTitle.setText("商城公告");
        //设置下拉刷新监听
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        List<NoticeDetailsBean.DataBean> dataBeanList = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        noticeAdapter = new NoticeAdapter(R.layout.item_notice_list, dataBeanList);
        noticeAdapter.setOnLoadMoreListener(this, recyclerView);
        noticeAdapter.setOnItemClickListener(this);
        // Tapping the error or empty view asks for page 1 again. It passes 1 straight in and
        // leaves the field as it is.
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
        recyclerView.setAdapter(noticeAdapter);
        // The adapter must already be set, since getDataList puts its loading view on it.
        getDataList(1);
    }

    /**
     * 获取商城公告列表数据
     */
    public void getDataList(int pageIndex) {
        // The empty view only shows while the list has no rows. It stays the loading view until a
        // callback swaps it for the error or no-data view.
        noticeAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("pageIndex", pageIndex);
        // Matches the size test in getCollectionNotice that decides whether another page may
        // exist.
        params.put("pageSize", "10");
        presenter.getCollectionNotice(params);
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current rows, and the whole bean is passed on.
        IntentUtils.startBusinessNoticeActivity(mContext, noticeAdapter.getData().get(position));
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onErrorData lowers it again if the load fails.
        pageIndex++;
        getDataList(pageIndex);
    }

    @Override
    public void onErrorData(String e) {
        // swipeLayout is null once the view binding is cleared, so a late callback skips it.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(e);
        noticeAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (noticeAdapter.isLoading()) {
            pageIndex--;
        }
        noticeAdapter.loadMoreFail();
    }

    @Override
    public void getCollectionNotice(List<NoticeDetailsBean.DataBean> data) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        noticeAdapter.setEmptyView(noDataView);
        // Reads the field, not the page that was actually sent.
        if (pageIndex == 1) {
            noticeAdapter.replaceData(data);
        } else {
            noticeAdapter.addData(data);
        }
        // With 10 rows, loadMoreComplete lets the next scroll ask for page pageIndex+1. With 7
        // rows, or none, loadMoreEnd stops further requests.
        if (data.isEmpty() || data.size() < 10) {
            noticeAdapter.loadMoreEnd(false);
        } else {
            noticeAdapter.loadMoreComplete();
        }
    }

    /**
     * Left empty because this screen only asks for notices.
     */
    @Override
    public void getUserMessage(List<NewsBean.DataBean> bean) {

    }

    @Override
    public void getSearchList(SearchListBean response) {

    }
}
