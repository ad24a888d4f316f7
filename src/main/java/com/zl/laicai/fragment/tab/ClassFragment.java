/*
 * Shows a category list beside a goods list that supports pull-to-refresh and load-more. Once the
 * view is bound, initView builds both adapters and asks the presenter for categories. The callback
 * getGoodsClassify selects a category and requests its goods, and getGoodsList fills or extends
 * the goods list. Category clicks, GOODSLIST events, refresh, load-more and the retry views all
 * work through the shared fields pId, pageIndex and position. A result replaces the list when
 * pageIndex is 1 and is appended otherwise.
 */
package com.zl.laicai.fragment.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.GoodsListAdapter;
import com.zl.laicai.adapter.GoodsListTitleAdapter;
import com.zl.laicai.base.EventFragment;
import com.zl.laicai.bean.GoodsClassifyBean;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.presenter.GoodsListFragmentPresenter;
import com.zl.laicai.fragment.view.GoodsListFragmentView;
import com.zl.laicai.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassFragment extends EventFragment implements GoodsListFragmentView.View, BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.recycler_view_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;

    /**
     * A value of 1 makes the next goods result replace the list, and any higher value appends it.
     * Every fresh load resets it to 1, and only onLoadMoreRequested raises it.
     */
    private int pageIndex = 1;
    /**
     * Category id sent as "pid" with every goods request; it holds "0" until a category is picked
     * or an event sets it.
     */
    private String pId = "0";
    /**
     * Index of the category to highlight once categories arrive. Only GOODSLIST events change it,
     * because the parameter of the same name in onItemClick shadows this field.
     */
    private int position = 0;
    private GoodsListTitleAdapter goodsListTitleAdapter;
    private GoodsListAdapter goodsListAdapter;

    private LinearLayout noDataView;
    private LinearLayout errorView;
    private GoodsListFragmentPresenter presenter;

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    /**
     * Kept as a field because moveToCenter needs its first visible position.
     */
    private LinearLayoutManager titleLinearLayoutManager;

    public static ClassFragment newInstance(String param1, String param2) {
        ClassFragment fragment = new ClassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_class, container, false);
        // Binding here, before onViewCreated, means the view fields are set when initView runs;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the result callbacks check swipeLayout for
        // null.
        unbinder.unbind();
    }

    private void initView() {
        imgDefaultReturn.setVisibility(View.GONE);
        presenter = new GoodsListFragmentPresenter(this);
        txtDefaultTitle.setText("商品分类");
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        LayoutManagerUtils.setLinearLayoutManager(recyclerView, mContext);
        titleLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(titleLinearLayoutManager);

        List<GoodsClassifyBean.DataBean> titles = new ArrayList<>();
        List<GoodsListFragmentBean.DataBean> goodsList = new ArrayList<>();

        goodsListTitleAdapter = new GoodsListTitleAdapter(R.layout.item_goods_list_title, titles);

        // The item width is three quarters of the display split three ways; for example, 1080 *
        // 0.75 / 3 = 270 px, truncated to an int.
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_list_view, goodsList, (int)(displayWidth * 0.75 / 3));

        // Both adapters share this listener, and onItemClick tells them apart by class name.
        goodsListTitleAdapter.setOnItemClickListener(this);
        goodsListAdapter.setOnItemClickListener(this);

        // Tapping the error view or the empty view restarts at page 1 for the current pId.
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getDataList(pageIndex);
            }
        });

        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getDataList(pageIndex);
            }
        });

        recyclerViewTitle.setAdapter(goodsListTitleAdapter);
        recyclerView.setAdapter(goodsListAdapter);

        // Goods are loaded only after getGoodsClassify has chosen a category.
        getClassList();
    }

    /**
     * 获取分类列表
     */
    public void getClassList(){
        presenter.getGoodsClassify();
    }

    /**
     * 获取商品列表
     */
    public void getDataList(int page){
        // The loading view shows while the list is empty and is swapped for errorView or
        // noDataView when a result or error arrives.
        goodsListAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("pid", pId);
        presenter.getGoodsList(params);
    }

    @Override
    public void onErrorData(String msg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // loadMoreFail resets the footer so the user can trigger load-more again.
        goodsListAdapter.setEmptyView(errorView);
        goodsListAdapter.loadMoreFail();
        showProgressError(msg);
    }

    @Override
    public void getGoodsClassify(GoodsClassifyBean goodsClassifyBean) {
        // getData is copied into a new list before it is handed to the title adapter.
        List<GoodsClassifyBean.DataBean> data = new ArrayList<>();
        data.addAll(goodsClassifyBean.getData());
        goodsListTitleAdapter.replaceData(data);
        // The category at position (0, or the one an earlier GOODSLIST event chose) is loaded. An
        // empty category list makes get throw; the catch prints it and no goods request is made, so
        // pId keeps its old value.
        try {
            goodsListTitleAdapter.changeItem(position);
            List<GoodsClassifyBean.DataBean> list = goodsClassifyBean.getData();
            pId = list.get(position).getId() + "";
            pageIndex = 1;
            getDataList(pageIndex);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void getGoodsList(GoodsListFragmentBean goodsListFragmentBean) {
        List<GoodsListFragmentBean.DataBean> data = goodsListFragmentBean.getData();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Switching to noDataView means an empty first page shows the no-data view rather than the
        // loading view.
        goodsListAdapter.setEmptyView(noDataView);

        if (pageIndex == 1) {
            goodsListAdapter.replaceData(data);
        } else {
            goodsListAdapter.addData(data);
        }

        // A page with 10 or more items counts as full. For example, 10 items calls
        // loadMoreComplete and allows another request, while 7 items calls loadMoreEnd(false),
        // which stops load-more and shows the end footer.
        if (!data.isEmpty() && data.size() >= 10) {
            goodsListAdapter.loadMoreComplete();
        } else {
            goodsListAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pre-increment makes the first load-more use page 2, so getGoodsList appends its
        // result.
        getDataList(++pageIndex);
    }

    @Override
    public void onRefresh() {
        // A refresh reloads the current category from page 1 and replaces the list.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The dispatch matches simple class names, so renaming either adapter class would silently
        // stop its case from running.
        switch (adapter.getClass().getSimpleName()) {
            case "GoodsListTitleAdapter":
                goodsListTitleAdapter.changeItem(position);
                moveToCenter(position);
                // The clicked category's id becomes pId before the goods reload.
                pId = goodsListTitleAdapter.getData().get(position).getId() + "";
                pageIndex = 1;
                getDataList(pageIndex);
                break;
            // Clicks on goods items do nothing.
            case "GoodsListAdapter":

                break;
        }
    }

    private void moveToCenter(int position) {
        // getChildAt counts only attached children, so the adapter position is offset by the first
        // visible one; for example, position 7 with first visible 4 gives child 3. An off-screen
        // item yields null, and then no scroll happens.
        View itemView = recyclerViewTitle.getChildAt(position - titleLinearLayoutManager.findFirstVisibleItemPosition());
        if (itemView != null) {
            // For example, a top of 900 in a list 1200 high gives 900 - 600 = 300, which scrolls
            // the item's top up to the list's vertical middle.
            int dis = itemView.getTop() - recyclerViewTitle.getHeight() / 2;
            recyclerViewTitle.smoothScrollBy(0, dis);
        }
    }

    /**
     * Delivery on the main thread is needed because the handler changes adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<String> event) {
        // Only code GOODSLIST is handled. If the categories have not arrived yet, position is kept
        // and applied when getGoodsClassify selects its item.
        if (event.getEventCode() == BuildConfig.GOODSLIST) {
            // The event content is used directly as the category id; it is not looked up from
            // position.
            pId = event.getContent();
            position = event.getId();
            // The adapter is null until initView has run.
            if (goodsListTitleAdapter != null) {
                if (goodsListTitleAdapter.getData().size() > 0 ) {
                    goodsListTitleAdapter.changeItem(position);
                    pageIndex = 1;
                    getDataList(pageIndex);
                }
            }
        }
    }
}
