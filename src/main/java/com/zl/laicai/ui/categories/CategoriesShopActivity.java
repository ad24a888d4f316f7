/*
 * Shows the goods of one category as a paged, sortable list beside a column of subcategory titles
 * passed in through the intent extra "arry". onCreate binds the views and fills the title list.
 * When that list is not empty, it takes the first title's id as classId and requests page 1. Every
 * request goes through getData, which reads the shared fields classId and sort_type and hands the
 * parameters to CategoriesHomePresenter, which answers through getCategoriesShopList or
 * onErrorData. Pull-to-refresh, the sort buttons and title taps reset pageIndex to 1, while
 * reaching the list end raises it for the next page.
 */
package com.zl.laicai.ui.categories;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.CategoriesListAdapter;
import com.zl.laicai.adapter.CategoriesListTitleAdapter;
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
import com.zl.laicai.widget.ScreenView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own listener for refresh, load-more and item clicks on both adapters, and as the
 * view the presenter reports results to.
 */
public class CategoriesShopActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter
        .RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CategoriesView.View {


    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.recycler_view_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    @BindView(R.id.screen_view)
    ScreenView screenView;

    @BindView(R.id.tv_mr)
    TextView tvMr;

    @BindView(R.id.tv_xl)
    TextView tvXl;

    @BindView(R.id.tv_jg)
    TextView tvJg;

    @BindView(R.id.tv_zx)
    TextView tvZx;

    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;

    /**
     * Status views obtained once in initListView: loadView is shown while a request runs, and
     * noDataView replaces it after a response; errorView and noDataView both request page 1 again
     * when tapped.
     */
    private LinearLayout loadView;
    private LinearLayout errorView;
    private LinearLayout noDataView;

    private CategoriesHomePresenter presenter;

    private ArrayList<CategoriesShopListBean.DataBean> shopList;//列表
    private CategoriesListAdapter categoriesListAdapter;//列表适配器

    private ArrayList<CategoriesHomeClassBean.DataBean.ClassdataArrayBean> titleList;
    private CategoriesListTitleAdapter categoriesListTitleAdapter;//列表适配器

    /**
     * Subcategory list read from the intent; its first entry's id becomes the starting classId.
     */
    private List<CategoriesHomeClassBean.DataBean.ClassdataArrayBean> arry;
    private String name;//名称

    /**
     * Sent as "classid"; it stays 0 and no first request is made if the intent list is empty.
     */
    private int classId;

    /**
     * Page last requested; getCategoriesShopList checks it to choose between replacing and
     * appending rows.
     */
    private int pageIndex = 1;
    private String sort_type = "mr"; //mr(默认) xl(销量) jg(价格)  zx(最新)


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_shop);
        // Binding must come before initListView, which reads the bound views.
        ButterKnife.bind(this);
        initListView();
        initNavigationView();
    }

    /**
     * Loads the titles last, because getDataTitle may start the first request, and that request
     * needs the adapters, status views and presenter created above.
     */
    private void initListView() {

        arry = (List<CategoriesHomeClassBean.DataBean.ClassdataArrayBean>) getIntent()
                .getSerializableExtra("arry");
        name = getIntent().getStringExtra("name");
        txtDefaultTitle.setText(name);
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        presenter = new CategoriesHomePresenter(this);

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));

        LayoutManagerUtils.setLinearLayoutManager(recyclerViewTitle, mContext);
        LayoutManagerUtils.setLinearLayoutManager(recyclerView, mContext);

        titleList = new ArrayList<>();
        categoriesListTitleAdapter = new CategoriesListTitleAdapter(R.layout
                .item_categories_list_title, titleList);
        recyclerViewTitle.setAdapter(categoriesListTitleAdapter);

        shopList = new ArrayList<>();
        categoriesListAdapter = new CategoriesListAdapter(R.layout.item_categories_shop_list,
                shopList);
        // Ties load-more to recyclerView so that reaching the list end calls onLoadMoreRequested.
        categoriesListAdapter.setOnLoadMoreListener(this, recyclerView);
        categoriesListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        //错误页
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });

        //空白页
        noDataView = getEmptyView(recyclerView);

        //空白页
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });

        //加载中
        loadView = getLoadView(recyclerView);
        recyclerView.setAdapter(categoriesListAdapter);


        // Both adapters share this listener; onItemClick tells them apart by class name.
        categoriesListTitleAdapter.setOnItemClickListener(this);
        categoriesListAdapter.setOnItemClickListener(this);

        // Marks the default sort so the button state matches sort_type on first load.
        changeTextColor();
        tvMr.setSelected(true);
        sort_type = "mr";

        getDataTitle(arry);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData(pageIndex);
    }

    private void initNavigationView() {
        ViewGroup.LayoutParams layoutParams = llMenu.getLayoutParams();
        // The drawer menu takes four fifths of widthPixels, for example 864 when widthPixels is
        // 1080.
        layoutParams.width = widthPixels * 4 / 5;
        llMenu.setLayoutParams(layoutParams);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before the request; if that request fails while the footer is loading,
        // onErrorData steps it back, so page 2 loaded, scroll to 3, failure back to 2, and a retry
        // asks for 3 again.
        pageIndex++;
        getData(pageIndex);
    }

    /**
     * Shows the titles, then loads the first subcategory, for example titles with ids 12 and 15
     * give classId 12 and a request for its page 1.
     */
    private void getDataTitle(List<CategoriesHomeClassBean.DataBean.ClassdataArrayBean>
                                      datafinal) {

        categoriesListTitleAdapter.replaceData(datafinal);

        if (datafinal.size() != 0) {
            classId = datafinal.get(0).getId();
            getData(1);
        }
    }

    private void getData(int pageIndex) {

        // The adapter shows this view only while it holds no rows, so a first load shows the
        // spinner and a later page keeps the existing rows.
        categoriesListAdapter.setEmptyView(loadView);

        HttpParams params = new HttpParams();
        params.put("classid", classId);
        params.put("pageIndex", pageIndex);
        // Must agree with the threshold of 10 in getCategoriesShopList, which decides from the row
        // count whether more pages remain.
        params.put("pageSize", "10");
        params.put("searchtype", sort_type);
        params.put("searchcontent", "");

        presenter.getCategoriesShopList(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Matching on the simple class name means renaming either adapter class stops its case
        // from running.
        switch (adapter.getClass().getSimpleName()) {
            case "CategoriesListTitleAdapter":
                // A new subcategory starts again from the default sort and page 1.
                changeTextColor();
                tvMr.setSelected(true);
                sort_type = "mr";
                categoriesListTitleAdapter.changeItem(position);
                classId = categoriesListTitleAdapter.getItem(position).getId();
                pageIndex = 1;
                getData(pageIndex);
                break;
            case "CategoriesListAdapter":
                // The goods id is passed on as a string.
                String id = categoriesListAdapter.getData().get(position).getId() + "";
                IntentUtils.startGraphicDetailsActivity(mContext, id);
                break;
        }
    }


    @Override
    public void onErrorData(String error) {
        // The field is null once the view binding is cleared, so a response that arrives late must
        // not touch it.
        if(swipeLayout!=null){
            swipeLayout.setRefreshing(false);
        }
        showProgressError(error);
        // A failed next page is asked for again when the footer is tapped.
        if (categoriesListAdapter.isLoading()) {
            pageIndex--;
        }
        // Switches the footer to its failed state.
        categoriesListAdapter.loadMoreFail();
    }

    /**
     * Not used on this screen; the empty bodies satisfy CategoriesView.View.
     */
    @Override
    public void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> data) {

    }

    @Override
    public void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> data) {

    }

    @Override
    public void getCategoriesShopList(CategoriesShopListBean bean) {
        if(swipeLayout!=null) {
            swipeLayout.setRefreshing(false);
        }
        List<CategoriesShopListBean.DataBean> data = bean.getData();
        // From now on an empty list shows noDataView instead of the loading view.
        categoriesListAdapter.setEmptyView(noDataView);
        // Page 1 replaces the rows, and any later page appends, for example a refresh on page 3
        // sets pageIndex to 1 and so clears the old rows.
        if (pageIndex == 1) {
            categoriesListAdapter.replaceData(data);

        } else {
            categoriesListAdapter.addData(data);
        }

        // A full page of 10 keeps load-more open, while 4 rows mean no more pages and end the
        // footer.
        if (data.isEmpty() || data.size() < 10) {
            categoriesListAdapter.loadMoreEnd(false);
        } else {
            categoriesListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCategoriesShopClassfy(CategoriesShopClassfyBean bean) {

    }

    /**
     * Each sort button sets sort_type, resets to page 1, requests again and then highlights only
     * itself; the cart image posts SETCURRENTTAB before opening the home screen.
     */
    @OnClick({R.id.ll_search, R.id.tv_mr, R.id.tv_xl, R.id.tv_jg, R.id.tv_zx, R.id.tv_screen,
            R.id.img_default_image, R.id.img_default_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                IntentUtils.startSearchActivity(mContext);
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
            case R.id.tv_zx:
                sort_type = "zx";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvZx.setSelected(true);
                break;
            case R.id.tv_screen:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.img_default_image:
                EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
        }
    }

    /**
     * Clears all four sort buttons so that only the one selected afterwards stays highlighted.
     */
    public void changeTextColor() {
        tvJg.setSelected(false);
        tvMr.setSelected(false);
        tvZx.setSelected(false);
        tvXl.setSelected(false);
    }
}
