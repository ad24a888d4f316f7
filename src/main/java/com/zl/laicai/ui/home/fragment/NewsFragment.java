/*
 * Shows a paged list of the user's messages of one type, with pull-to-refresh and load-more.
 * onRefresh and onLoadMoreRequested set pageIndex and call getDataList, which asks
 * CollectionPresenter for one page of ten. The presenter answers through getUserMessage or
 * onErrorData, which replace or append rows depending on pageIndex. The type given to getInstance
 * is sent as the request's "type" parameter, and pageIndex is shared between the request side and
 * the callbacks.
 */
package com.zl.laicai.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.NewsAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.ui.home.presenter.CollectionPresenter;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：type 为 xtxx 系统消息，ddxx 订单消息
 */
public class NewsFragment extends BaseFragment implements CollectionView.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private NewsAdapter adapter;
    private CollectionPresenter presenter;
    /**
     * One-based page number; when it is 1, the next reply replaces the list instead of appending
     * to it.
     */
    private int pageIndex = 1;

    public static NewsFragment getInstance(String type) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        presenter = new CollectionPresenter(this);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new NewsAdapter(R.layout.item_news, new ArrayList<NewsBean.DataBean>());
        // Load-more fires when the user scrolls to the end of this RecyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Starts loading page 1 as soon as the view is built, without waiting for a pull.
        onRefresh();
        return view;
    }

    private void getDataList(int pageIndex) {
        // The loading view shows only while the adapter has no rows; the callbacks swap it for the
        // empty or error view.
        adapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        // User id and token come from BaseApplication on every request.
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("type", getArguments().getString("type"));
        params.put("pageIndex", pageIndex);
        // Must match the 10 in getUserMessage, which uses it to detect the last page.
        params.put("pageSize", "10");
        presenter.getUserMessage(params);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the reply replace all rows.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page before requesting it, e.g. after page 1 the request asks for
        // page 2.
        pageIndex++;
        getDataList(pageIndex);
    }

    @Override
    public void getUserMessage(List<NewsBean.DataBean> list) {
        swipeLayout.setRefreshing(false);
        adapter.setEmptyView(getEmptyView(recyclerView));
        // Reads the field pageIndex at reply time, so a reply for page 1 replaces the rows and any
        // later page appends to them.
        if (pageIndex == 1) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
        // Fewer than 10 rows means this is the last page: e.g. 7 rows end load-more, and false
        // keeps the adapter's end footer visible; exactly 10 allow another request, and if that
        // one returns 0 rows the list ends then.
        if (list.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorData(String s) {
        swipeLayout.setRefreshing(false);
        // loadMoreFail marks the load-more as failed so it can be triggered again, and the error
        // view shows only when there are no rows.
        adapter.setEmptyView(getErrorView(recyclerView));
        adapter.loadMoreFail();
    }

    @Override
    public void getCollectionNotice(List<NoticeDetailsBean.DataBean> list) {
    }

    @Override
    public void getSearchList(SearchListBean bean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so no reply reaches the adapter after the fragment is
        // destroyed.
        presenter.cancelTag();
    }
}
