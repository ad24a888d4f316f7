/*
 * Shows the goods of one promotion area in a two-column grid. Above the grid sits a header with an
 * ad banner, a search box and four sort tabs. getDataList builds each query from the intent's tag
 * id, the sort code, the keyword and the page, and sends it through SalesPromotionPresenter. The
 * reply arrives in getSalesPromotion, which replaces the grid on page 1 and appends on later
 * pages. Refresh, sorting, search and the error view all reset pageIndex to 1. Load-more raises
 * it, and a failed load-more lowers it again. AdPresenter supplies the banner, and the banner's
 * first entry decides where a tap leads.
 */
package com.zl.laicai.ui.promotion;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.SalesPromotionAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.bean.SalesPromotionBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.presenter.AdPresenter;
import com.zl.laicai.fragment.view.AdView;
import com.zl.laicai.ui.home.SearchActivity;
import com.zl.laicai.ui.promotion.presenter.SalesPromotionPresenter;
import com.zl.laicai.ui.promotion.view.SalesPromotionView;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.WrapContentGridLayoutManager;
import com.zl.laicai.widget.MClearEditText;
import com.zl.laicai.widget.ProgressWheel;
import com.zl.laicai.widget.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SalesPromotionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        ScrollableHelper.ScrollableContainer, SalesPromotionView.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AdView.View {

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
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    private SalesPromotionAdapter salesPromotionAdapter;
    private SalesPromotionPresenter presenter;
    private AdPresenter adPresenter;
    private ImageView image;
    private MClearEditText editTextSearch;
    private ProgressWheel progressWheel;
    /**
     * This is the 1-based page of the latest request. On page 1 the results replace the grid; on
     * any other page they are appended.
     */
    private int pageIndex = 1;
    private String tagId = "";
    private List<SalesPromotionBean.DataBean> array;
    TextView tvMr;
    TextView tvZx;
    TextView tvXl;
    TextView tvJg;
    /**
     * Sort code sent as searchtype. The tab clicks set it to mr, zx, xl or jg, and mr is the
     * starting tab.
     */
    private String sortType = "mr";
    /**
     * Trimmed search text sent as searchcontent. It stays empty until startSearch runs and
     * persists across sort changes.
     */
    private String keyWord = "";
    private TextView tv_search;
    /**
     * First ad entry from the latest ad callback. It stays null until one arrives, so an earlier
     * banner tap throws inside the click handler's try and is only printed.
     */
    private ADListBean.DataBean listBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_promotion);
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        changeTextColor();
        tvMr.setSelected(true);
        getDataList(pageIndex);
    }


    private void initView() {
        // Area id taken from the launching intent. It is used both for the ad request and as tagid
        // in every list query.
        tagId = getIntent().getStringExtra("tagId");
        txtDefaultTitle.setText("活动专区");
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        presenter = new SalesPromotionPresenter(this);
        adPresenter = new AdPresenter(this);
        // The reply arrives in one of the getAD callbacks, which set the banner image.
        adPresenter.getADList("3",tagId);
    }

    /**
     * The page size is fixed at "10", and getSalesPromotion compares the reply's size with that
     * number to detect the last page. Every call sends the current sort code and keyword along
     * with the page.
     */
    private void getDataList(int page) {
        HttpParams params = new HttpParams();
        params.put("pageSize", "10", new boolean[0]);
        params.put("pageIndex", page, new boolean[0]);
        params.put("tagid", tagId, new boolean[0]);
        params.put("searchtype", sortType, new boolean[0]);
        params.put("searchcontent", keyWord, new boolean[0]);
        presenter.getSalesPromotion(params, PCache.TAGGOODS);
    }

    private void initRecyclerView() {
        // The header is inflated with the list's parent only for layout params, without attaching
        // it. It is added to the adapter as a header further down.
        View view = getLayoutInflater().inflate(R.layout.layout_sales_promotion, (ViewGroup) recyclerView.getParent(), false);
        image = view.findViewById(R.id.image);
        ViewGroup.LayoutParams linearParams = image.getLayoutParams();
        // Sets the banner height to a third of the screen width. For example, widthPixels 1080
        // gives (int) 356.4 = 356.
        linearParams.height = (int) (widthPixels * 0.33);
        editTextSearch = view.findViewById(R.id.editTextSearch);
        progressWheel = view.findViewById(R.id.progressWheel);
        tvMr = view.findViewById(R.id.tv_mr);
        tvZx = view.findViewById(R.id.tv_zx);
        tvXl = view.findViewById(R.id.tv_xl);
        tvJg = view.findViewById(R.id.tv_jg);
        tv_search = view.findViewById(R.id.tv_search);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        array = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(mContext,2));
        salesPromotionAdapter = new SalesPromotionAdapter(R.layout.item_commodity_grid, array, widthPixels);
        // When the user scrolls to the end of the list, the adapter calls onLoadMoreRequested.
        salesPromotionAdapter.setOnLoadMoreListener(this, recyclerView);
        salesPromotionAdapter.openLoadAnimation(1);
        salesPromotionAdapter.setOnItemClickListener(this);

        // onErrorData installs this view as the adapter's empty view. Tapping it restarts from
        // page 1.
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getDataList(1);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                getDataList(1);
            }
        });
        recyclerView.setAdapter(salesPromotionAdapter);
        salesPromotionAdapter.addHeaderView(view);
        tvMr.setOnClickListener(this);
        tvZx.setOnClickListener(this);
        tvXl.setOnClickListener(this);
        tvJg.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the search button. Returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                return false;
            }
        });
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves the box empty reruns the query with an empty keyword, so
                // clearing the text brings back the unfiltered list.
                if (TextUtils.isEmpty(s)) {
                    startSearch();
                }
            }
        });

        //广告的点击
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Opens the ad target by its url type and url. A tap before any ad has loaded
                    // throws on the null listBean and is caught here.
                    IntentUtils.startAdActivity(mContext, listBean.getUrltype(),listBean.getAdurl());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the reply replace the grid instead of appending to it.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request is sent. onErrorData lowers it again if this load
        // fails.
        pageIndex = pageIndex + 1;
        getDataList(pageIndex);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onErrorData(String msg) {
        if (progressWheel != null) {
            progressWheel.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // The error view appears only while the adapter has no items, so a failed later page
        // leaves the loaded goods visible.
        salesPromotionAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (salesPromotionAdapter.isLoading()) {
            // For example, if page 3 fails, pageIndex drops back to 2, and the next
            // onLoadMoreRequested asks for 3 again.
            pageIndex--;
            salesPromotionAdapter.loadMoreFail();
        }
        showProgressError(msg);
    }

    @Override
    public void getADList(ADListBean adBean) {
        try {
            // Only the first ad entry is used. If the data is empty or null, the exception is
            // caught and the banner keeps its previous image.
            listBean = adBean.getData().get(0);
            GlideUtils.loadImageView(mContext, listBean.getAdimg(), image);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getADList(ADListBean adBean, String tag) {

    }

    @Override
    public void getADCaiPiBi(ADListBean adBean) {
        try{
            // Same handling as getADList: the first entry becomes the banner and its tap target.
            listBean = adBean.getData().get(0);
            GlideUtils.loadImageView(mContext, listBean.getAdimg(), image);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getADGoods(ADListBean adBean) {
        try{
            // Same handling as getADList: the first entry becomes the banner and its tap target.
            listBean = adBean.getData().get(0);
            GlideUtils.loadImageView(mContext, listBean.getAdimg(), image);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getSalesPromotion(SalesPromotionBean salesPromotionBean) {
        List<SalesPromotionBean.DataBean> list = salesPromotionBean.getData();
        if (progressWheel != null) {
            progressWheel.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Uses the page of the current request to decide between replacing and appending. Every
        // reset path sets pageIndex to 1 before fetching.
        if (pageIndex == 1) {
            salesPromotionAdapter.replaceData(list);
        } else {
            salesPromotionAdapter.addData(list);
        }

        // A short page means there is nothing more to load. For example, 7 items end loading and
        // show the end footer, while 10 items allow another load-more.
        if (list.size() < 10) {
            salesPromotionAdapter.loadMoreEnd(false);
        } else {
            salesPromotionAdapter.loadMoreComplete();
        }
    }

    private void startSearch() {
        // Reads the keyword, hides the keyboard, shows the header spinner and restarts at page 1.
        // The spinner is hidden again by either callback.
        keyWord = editTextSearch.getText().toString().trim();
        KeyboardUtils.hideSoftInput(this, editTextSearch);
        progressWheel.setVisibility(View.VISIBLE);
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its sort code, restarts at page 1, clears all four tabs and then selects
        // itself, so exactly one tab is shown as selected. The keyword is kept.
        switch (v.getId()) {
            case R.id.tv_mr:
                sortType = "mr";
                pageIndex = 1;
                getDataList(pageIndex);
                changeTextColor();
                tvMr.setSelected(true);
                break;
            case R.id.tv_zx:
                sortType = "zx";
                pageIndex = 1;
                getDataList(pageIndex);
                changeTextColor();
                tvZx.setSelected(true);
                break;
            case R.id.tv_xl:
                sortType = "xl";
                pageIndex = 1;
                getDataList(pageIndex);
                changeTextColor();
                tvXl.setSelected(true);
                break;
            case R.id.tv_jg:
                sortType = "jg";
                pageIndex = 1;
                getDataList(pageIndex);
                changeTextColor();
                tvJg.setSelected(true);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Only clears the selected state of all four tabs. The caller must then select one itself.
     */
    public void changeTextColor() {
        tvJg.setSelected(false);
        tvMr.setSelected(false);
        tvZx.setSelected(false);
        tvXl.setSelected(false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail page for the tapped goods, passing its id as a String.
        IntentUtils.startGraphicDetailsActivity(mContext, "" + salesPromotionAdapter.getData().get(position).getId());
    }

    @OnClick({R.id.img_default_image, R.id.img_default_return,R.id.ll_search})
    public void onViewClicked(View view) {
        // The cart icon posts SETCURRENTTAB on EventBus before opening the home screen. ll_search
        // opens SearchActivity, which is separate from the search box in the list header.
        switch (view.getId()) {
            case R.id.img_default_image:
                EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_search:
                IntentUtils.startToActivity(mContext, SearchActivity.class);
                break;
            default:
                break;
        }
    }
}
