/*
 * Shows the user's collection list in pages of 10, with pull-to-refresh, load-more, an edit mode
 * with per-row checkboxes and select-all, single and batch removal, and a popup built from goods
 * combination data. Requests go out through CollectionListPresenter, and results come back through
 * the CollectionView.View callbacks. pageIndex is shared state: refresh and retry reset it to 1,
 * load-more raises it, and a failed load-more lowers it again. Row selection lives in the
 * adapter's position-keyed map. isTag, position and layoutPosition record what the request in
 * flight was for.
 */
package com.zl.laicai.ui.my.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.CollectionAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.ui.my.collection.presenter.CollectionListPresenter;
import com.zl.laicai.ui.my.collection.view.CollectionView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;
import com.zl.laicai.view.SelectCollectionPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CollectionView.View, CollectionAdapter.IListener {

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    /**
     * True while not in edit mode; the title bar's right button flips it and passes the new value
     * to adapter.changeBj.
     */
    private boolean isBjTag = true;
    private CollectionAdapter adapter;//适配器
    private List<CollectionListBean.CollectArrayBean> array;
    private LinearLayout errorView, noDataView;//错误 没有数据
    /**
     * Page number of the last request, starting at 1; each page holds 10 rows.
     */
    private int pageIndex = 1;
    private CollectionListPresenter presenter;
    /**
     * Row of the pending single removal, read by delCollects to drop that row locally.
     */
    private int position;
    /**
     * False after a single removal is sent and true after a batch removal; delCollects uses it to
     * choose between a local removal and a reload.
     */
    private boolean isTag = false;
    /**
     * Row whose goods combination is being fetched; goodsCombination reads it to build the popup.
     */
    private int layoutPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("收藏");
        txtDefaultSub.setText("编辑");
        txtDefaultSub.setVisibility(View.VISIBLE);
        // Must exist before getDataList runs at the end of this method.
        presenter = new CollectionListPresenter(this);
        //实例化下拉刷新
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        array = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new CollectionAdapter(R.layout.item_collection_list, array);
        // Load-more fires when the list is scrolled to its end, and calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setiListener(this);
        //失败,
        errorView = super.getErrorView(recyclerView);
        //重新加载
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                getDataList(pageIndex);
            }
        });
        //无数据
        noDataView = super.getEmptyView(recyclerView);
        //无数据
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                getDataList(pageIndex);
            }
        });
        //设置适配器
        recyclerView.setAdapter(adapter);
        // First load, page 1.
        getDataList(pageIndex);
    }

    @OnClick({R.id.img_default_return, R.id.txt_default_sub, R.id.cb_select, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                // Entering edit mode shows the bottom bar with select-all and delete, and leaving
                // hides it. The adapter gets the new isBjTag each time.
                if (isBjTag) {
                    txtDefaultSub.setText("完成");
                    isBjTag = false;
                    adapter.changeBj(isBjTag);
                    llCollection.setVisibility(View.VISIBLE);
                } else {
                    txtDefaultSub.setText("编辑");
                    isBjTag = true;
                    adapter.changeBj(isBjTag);
                    llCollection.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_select:
                // By the time the click is handled the CheckBox has already toggled, so
                // dataChanged reads the new state.
                dataChanged();
                break;
            case R.id.tv_js:
                delList();
                break;
            default:
                break;
        }
    }

    private void getDataList(int index) {
        // A loading view is set as the empty view, so it is only visible while the list has no
        // rows.
        adapter.setEmptyView(super.getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("pageIndex", index);
        // Must stay equal to the 10 used in getCollectrecordList to decide whether more pages
        // exist.
        params.put("pageSize", 10);
        presenter.getCollectrecordList(params);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        //底部
        pageIndex += 1;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        IntentUtils.startGraphicDetailsActivity(mContext, this.adapter.getData().get(position).getGoodsid() + "");
    }

    @Override
    public void onErrorData(String message) {
        // Stops the refresh spinner if this failure ended a pull-to-refresh.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);

        showProgressError(message);
        // The error view shows only when the list is empty, and tapping it reloads page 1.
        adapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (adapter.isLoading()) {
            pageIndex--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void delCollects() {
        dissmissProgressDialog();
        // A single delete removes only the one local row, and the selections of the rows after it
        // move up with them. A batch delete reloads from page 1, since several rows may be gone.
        if (!isTag) {
            adapter.getData().remove(position);
            for (int i = position; i < adapter.getData().size(); i++) {
                // Shifts the selection flags up one slot to follow the rows. For example, with
                // flags {0:f,1:t,2:f,3:t}, removing row 1 leaves 3 rows. Then i=1 takes flag 2 (f)
                // and i=2 takes flag 3 (t), and key 3 is dropped below, leaving {0:f,1:f,2:t}.
                adapter.getMap().put(i, adapter.getMap().get(i + 1));
            }
            // The last key no longer has a row behind it after the shift.
            adapter.getMap().remove(adapter.getData().size());
            adapter.notifyDataSetChanged();
        } else {
            pageIndex = 1;
            getDataList(pageIndex);
        }
    }

    @Override
    public void getCollectrecordList(CollectionListBean bean) {
        List<CollectionListBean.CollectArrayBean> collectArray = bean.getCollectArray();
        if (null != swipeLayout)
            swipeLayout.setRefreshing(false);
        // Set before filling, so an empty first page shows the no-data view.
        adapter.setEmptyView(noDataView);
        // Page 1 replaces the rows, which covers both a refresh and a retry; any later page
        // appends.
        if (pageIndex == 1) {
            adapter.replaceData(collectArray);
        } else
            adapter.addData(collectArray);

        // A page with fewer than 10 rows is taken as the last one. loadMoreEnd(false) stops
        // further load-more calls and keeps the end footer visible.
        if (collectArray.isEmpty() || collectArray.size() < 10)
            adapter.loadMoreEnd(false);
        else adapter.loadMoreComplete();
    }

    @Override
    public void goodsCombination(GoodsCombinationBean bean) {
        dissmissProgressDialog();
        // layoutPosition was set by saveJHD when the request was sent.
        CollectionListBean.CollectArrayBean arrayBean = adapter.getData().get(layoutPosition);
        SelectCollectionPop pop = new SelectCollectionPop(mContext, arrayBean, bean);
        // The popup is anchored under the title bar's right button.
        pop.anchorView(txtDefaultSub).show();
    }

    @Override
    public void delCollections(int position) {
        // Stored so delCollects knows which row to remove once the server confirms.
        this.position = position;
        CollectionListBean.CollectArrayBean arrayBean = adapter.getData().get(position);
        // Removal uses the collection record's id, not the goods id that item clicks use.
        String id = arrayBean.getId() + "";
        delDataList(id);
    }

    @Override
    public void saveJHD(int position) {
        // Stored for goodsCombination, which reads the row again when the reply arrives.
        layoutPosition = position;
        String goodsId = adapter.getData().get(position).getGoodsid() + "";
        getGoods(goodsId);
    }

    private void getGoods(String goodsId) {
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("goodsid", goodsId);
        presenter.goodsCombination(params);
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    private void delDataList(String id) {
        // Marks this as a single removal, so delCollects removes only the stored row.
        isTag = false;
        showProgressDialog("取消收藏...");
        HttpParams params = new HttpParams();
        params.put("collectids", id);
        presenter.delCollects(params);
    }

    private void dataChanged() { //点击全选按钮时当前item的选择状态也进行相应改变
        // Every row index from 0 to size-1 gets the checkbox's new state, overwriting any
        // individual choices.
        if (cbSelect.isChecked()) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getMap().put(i, true);
            }
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getMap().put(i, false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    //删除事件
    public void delList() {
        showProgressDialog("取消收藏...");
        // Marks this as a batch removal, so delCollects reloads from page 1.
        isTag = true;
        // Collects the ids of the selected rows, separated by commas and with a trailing comma.
        // For example, selected rows with ids 5 and 9 give "5,9,".
        StringBuilder builder = new StringBuilder();
        Map<Integer, Boolean> map = adapter.getMap();
        // Walks keys 0 to map.size()-1 and unboxes each value, so every key in that range must be
        // present, and each must also index a row in getData().
        for (int i = 0; i < map.size(); i++) {
            boolean flag = map.get(i);
            if (flag) {
                CollectionListBean.CollectArrayBean arrayBean = adapter.getData().get(i);
                builder.append(arrayBean.getId());
                builder.append(",");
            }
        }
        // Nothing selected: close the dialog and send no request.
        if (TextUtils.isEmpty(builder.toString())) {
            dissmissProgressDialog();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("collectids", builder.toString());
        presenter.delCollects(params);
    }

}
