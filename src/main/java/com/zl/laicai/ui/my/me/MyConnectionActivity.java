/*
 * Shows the signed-in user's associated people in a paged list with pull-to-refresh. initView sets
 * up refresh, load-more, error and empty views, then asks for page 1. getDataList shows a loading
 * view and sends user id, token, page number and a page size of 20 to the presenter. The presenter
 * answers through getConnectionList or onErrorData. The pageIndex field is the shared state:
 * refresh resets it to 1, load-more raises it, a failed load-more lowers it, and getConnectionList
 * reads it to choose between replacing and appending rows.
 */
package com.zl.laicai.ui.my.me;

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
import com.zl.laicai.adapter.MyConnertionAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.ConnectionListBean;
import com.zl.laicai.ui.my.me.presenter.ConnectionPresenter;
import com.zl.laicai.ui.my.me.view.ConnectionView;
import com.zl.laicai.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：我的关联
 */
public class MyConnectionActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, ConnectionView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private MyConnertionAdapter myConnertionAdapter;
    private LinearLayout noDataView, errorView;
    /**
     * Page last asked for by refresh or load-more; getConnectionList treats 1 as a fresh list and
     * any other value as an extra page.
     */
    private int pageIndex = 1;
    private ConnectionPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_connection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Must exist before getDataList runs at the end of initView, since getDataList calls it.
        presenter = new ConnectionPresenter(this);
        txtDefaultTitle.setText("我的关联");
        //刷新
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        //设置适配器
        List<ConnectionListBean.ListArrayBean> data = new ArrayList<>();
        LayoutManagerUtils.setLinearLayoutManager(recyclerView, mContext);
        // Starts with no rows; replaceData and addData in getConnectionList fill it.
        myConnertionAdapter = new MyConnertionAdapter(R.layout.item_my_connertion,data);
        //加载更多
        myConnertionAdapter.setOnLoadMoreListener(this,recyclerView);
        //加载失败
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList(1);
            }
        });
        //无数据
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList(1);
            }
        });
        // The error and empty views are made and given click handlers before the adapter is
        // attached.
        recyclerView.setAdapter(myConnertionAdapter);
        getDataList(1);
    }
    /**
     * 数据
     */
    public void getDataList(int pageIndex) {
        // The loading view holds the empty slot until a reply swaps in the error or no-data view.
        myConnertionAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        presenter.getConnectionList(params);
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // After page 1 has loaded, the first scroll to the end asks for page 2.
        ++pageIndex;
        getDataList(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onErrorData(String msg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(msg);
        myConnertionAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (myConnertionAdapter.isLoading()) {
            // For example, if page 3 fails, the field goes back to 2, so the next load-more asks
            // for page 3 again.
            pageIndex--;
        }
        myConnertionAdapter.loadMoreFail();
    }

    @Override
    public void getConnectionList(ConnectionListBean bean) {
        // The total comes from the server's count, not from the number of rows loaded so far.
        tvTitle.setText("共有"+bean.getCount()+"个关联人");
        List<ConnectionListBean.ListArrayBean> listArray = bean.getListArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Replaces the loading view; it is seen only if the list still has no rows.
        myConnertionAdapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            //刷新数据
            myConnertionAdapter.replaceData(listArray);
        } else {
            myConnertionAdapter.addData(listArray);
        }
        if (listArray.isEmpty()) {
            myConnertionAdapter.loadMoreEnd(false);
        } else {
            // A full page of 20 rows means more may follow, so a later page can still be asked
            // for; 13 rows would end load-more instead. This 20 must match the pageSize sent in
            // getDataList.
            if (listArray.size() >= 20) {
                myConnertionAdapter.loadMoreComplete();
            } else {
                myConnertionAdapter.loadMoreEnd(false);
            }
        }
    }
}
