/*
 * Shows a two-column grid of goods for the category named in the launching intent, fetching it
 * from the presenter ten rows per page. initListView sets up the adapter, the placeholder views
 * and the listeners, then requests page 1 with sort type "mr". Pull-to-refresh and the sort tabs
 * reset pageIndex to 1, and the adapter's load-more callback advances it. The presenter answers
 * through getCategoriesShopList or onErrorData. Both read pageIndex to decide whether to replace
 * or append rows and whether more pages remain.
 */
package com.zl.laicai.ui.categories;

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
import com.zl.laicai.adapter.GoodsCategoriesShopAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopClassfyBean;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.ui.categories.presenter.CategoriesHomePresenter;
import com.zl.laicai.ui.categories.view.CategoriesView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsCategoriesShopActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CategoriesView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_mr)
    TextView tvMr;
    @BindView(R.id.ll_mr)
    LinearLayout llMr;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.ll_xl)
    LinearLayout llXl;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Placeholders the adapter shows in place of an empty grid: loadView while a request is
     * pending, noDataView once a response has arrived.
     */
    private LinearLayout errorView, noDataView, loadView;

    private GoodsCategoriesShopAdapter categoriesListAdapter;
    /**
     * Backing list handed to the adapter; onItemClick reads rows back through the adapter's
     * getData() rather than this field.
     */
    private ArrayList<CategoriesShopListBean.DataBean> shopList;
    private String classId, className;
    private CategoriesHomePresenter presenter;
    /**
     * Page most recently requested, starting at 1; the response handlers compare it with 1 to
     * choose between replacing and appending rows.
     */
    private int pageIndex = 1;
    /**
     * Sent as the searchtype parameter; the tabs set it to "zx", "mr", "xl" or "jg".
     */
    private String sort_type = "mr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_categories_shop);
        ButterKnife.bind(this);
        initListView();
    }

    private void initListView() {
        // classId is sent with every page request, and className becomes the title bar text.
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        txtDefaultTitle.setText(className);
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        presenter = new CategoriesHomePresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        // Two columns; the adapter also receives widthPixels, inherited from BaseActivity.
        LayoutManagerUtils.setGridLayoutManager(recyclerView, mContext, 2);
        shopList = new ArrayList<>();
        categoriesListAdapter = new GoodsCategoriesShopAdapter(R.layout.item_commodity_grid, shopList, widthPixels);
        // Binding to recyclerView lets the adapter call onLoadMoreRequested when scrolling reaches
        // the end of the list.
        categoriesListAdapter.setOnLoadMoreListener(this, recyclerView);
        categoriesListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //错误view
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        //空的view
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        //加载中view
        loadView = getLoadView(recyclerView);
        recyclerView.setAdapter(categoriesListAdapter);
        categoriesListAdapter.setOnItemClickListener(this);

        // Clears every tab before marking the default one, so only the tab matching sort_type
        // appears selected.
        changeTextColor();
        tvMr.setSelected(true);
        sort_type = "mr";
        getData(1);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the response sees a page above 1 and appends. For
        // example, after page 1 loads, reaching the bottom requests page 2.
        pageIndex++;
        getData(pageIndex);
    }

    private void getData(int page) {
        // The loading placeholder is swapped for noDataView when a response arrives.
        categoriesListAdapter.setEmptyView(loadView);
        HttpParams params = new HttpParams();
        params.put("classid", classId);
        params.put("pageIndex", page);
        // The page size is fixed at 10, and getCategoriesShopList uses the same 10 to detect the
        // last page, so the two values must change together.
        params.put("pageSize", "10");
        params.put("searchtype", sort_type);
        params.put("searchcontent", "");
        presenter.getThreeClassifyIntoGoodsList(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current rows, and the id is turned into a String by
        // concatenation before being passed on.
        String id = categoriesListAdapter.getData().get(position).getId() + "";
        IntentUtils.startGraphicDetailsActivity(mContext, id);
    }

    @Override
    public void onErrorData(String e) {
        // Checked for null because unbind clears swipeLayout, and a response can still arrive
        // after that.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        showProgressError(e);
        // A failed next page is asked for again when the footer is tapped.
        if (categoriesListAdapter.isLoading()) {
            pageIndex--;
        }
        // The footer is switched to its failed state on every error, including a page-1 failure.
        categoriesListAdapter.loadMoreFail();
    }

    @Override
    public void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> data) {

    }

    @Override
    public void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> data) {

    }

    @Override
    public void getCategoriesShopClassfy(CategoriesShopClassfyBean data) {

    }

    @Override
    public void getCategoriesShopList(CategoriesShopListBean data) {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        List<CategoriesShopListBean.DataBean> mlist = data.getData();
        // From here on, an empty grid shows the no-data placeholder instead of the loading one.
        categoriesListAdapter.setEmptyView(noDataView);
        // Page 1 comes from a refresh or a tab change, so the old rows are discarded instead of
        // kept.
        if (pageIndex == 1) {
            categoriesListAdapter.replaceData(mlist);
        } else {
            categoriesListAdapter.addData(mlist);
        }
        // A short page is taken as the last one. For example, page 3 returning 4 rows ends
        // loading. A page of exactly 10 rows leaves load-more open, so a final page of 10 costs
        // one more request, which returns 0 rows and then ends loading.
        if (mlist.isEmpty() || mlist.size() < 10) {
            categoriesListAdapter.loadMoreEnd(false);
        } else {
            categoriesListAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.img_default_return, R.id.img_default_image, R.id.tv_zx, R.id.tv_mr, R.id.tv_xl, R.id.tv_jg, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.img_default_image:
                // Posts the SETCURRENTTAB event before starting the home activity.
                EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
            // Each sort tab resets pageIndex to 1 before getData so the response replaces the grid
            // instead of appending to it; the tab highlight is updated after the request is sent.
            case R.id.tv_zx:
                sort_type = "zx";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvZx.setSelected(true);
                break;
            case R.id.tv_mr:
                sort_type = "mr";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvMr.setSelected(true);
                break;
            case R.id.tv_xl:
                sort_type = "xl";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvXl.setSelected(true);
                break;
            case R.id.tv_jg:
                sort_type = "jg";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvJg.setSelected(true);
                break;
            case R.id.ll_search:
                IntentUtils.startSearchActivity(mContext);
                break;
        }
    }

    /**
     * Clears the selected state of all four sort tabs; each caller then selects one tab.
     */
    public void changeTextColor(){
        tvZx.setSelected(false);
        tvMr.setSelected(false);
        tvXl.setSelected(false);
        tvJg.setSelected(false);
    }
}
