/*
 * Shows a brand's products in a two-column grid that loads ten at a time, filtered by a search
 * keyword and one of four sort codes. Clicks, pull-to-refresh, load-more and search edits set
 * pageIndex, sortType or keyWord and then call getDataList, which passes them to the presenter.
 * The presenter answers through getStrengthBrand or onErrorData. Those callbacks read pageIndex to
 * decide whether to replace the list or append to it, so pageIndex must be set before each request
 * is sent. They also hide the progress wheel, stop the refresh spinner and swap the adapter's
 * empty view.
 */
package com.zl.laicai.ui.brand;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.zl.laicai.adapter.StrengthBrandAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.StrengthBrandBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.ui.brand.presenter.StrengthBrandPresenter;
import com.zl.laicai.ui.brand.view.StrengthBrandView;
import com.zl.laicai.ui.home.SearchActivity;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.WrapContentGridLayoutManager;
import com.zl.laicai.widget.MClearEditText;
import com.zl.laicai.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own refresh, load-more and item-click listener, and as the view the presenter
 * reports to.
 */
public class StrengthBrandActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, StrengthBrandView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;

    @BindView(R.id.editTextSearch)
    MClearEditText editTextSearch;
    @BindView(R.id.progressWheel)
    ProgressWheel progressWheel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Owns the grid rows, the empty view and the load-more footer state that both presenter
     * callbacks update.
     */
    private StrengthBrandAdapter strengthBrandAdapter;
    /**
     * These are swapped into the adapter after a failure or an empty result, and tapping either
     * one reloads page one.
     */
    private LinearLayout errorView, noDataView;

    private String brandname;
    /**
     * Holds the page last requested: 1 after a refresh, search or sort change, one higher for each
     * load-more, and one lower again when that load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Sent as searchtype and kept in step with whichever sort tab is selected.
     */
    private String sortType = "mr";
    /**
     * Holds the trimmed search text; when it is empty, no keyword filter is sent.
     */
    private String keyWord = "";
    /**
     * Overwritten in initViews by the brandId intent extra, which is null when the extra is
     * absent.
     */
    private String brandId = "";
    private StrengthBrandPresenter presenter;
    private List<StrengthBrandBean.DataBean> array;
    @BindView(R.id.tv_mr)
    TextView tvMr;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_jg)
    TextView tvJg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strength_brand);
        // Binding must come first, because every view field stays null until this call.
        ButterKnife.bind(this);
        txtDefaultTitle.setText("实力品牌");
        initViews();
        initRecyclerView();
        // Clearing all tabs and then marking the default one leaves exactly one tab selected at
        // start.
        changeTextColor();
        tvMr.setSelected(true);
        sortType = "mr";
        // pageIndex still holds its initial 1, so the first result replaces the empty list.
        getDataList(1);
    }


    private void initRecyclerView() {
        swipeLayout.setOnRefreshListener(this);
        // 设置下拉圆圈的颜色
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        array = new ArrayList<>();
        // Lays the items out two per row.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2));
        strengthBrandAdapter = new StrengthBrandAdapter(R.layout.item_commodity_grid, array, widthPixels);
        // Scrolling to the footer calls onLoadMoreRequested.
        strengthBrandAdapter.setOnLoadMoreListener(this, recyclerView);
        strengthBrandAdapter.setOnItemClickListener(this);
        strengthBrandAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries page one with the current sort code and keyword.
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
        recyclerView.setAdapter(strengthBrandAdapter);
    }


    private void initViews() {
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        brandname = "实力品牌";
        brandId = getIntent().getStringExtra("brandId");
        txtDefaultTitle.setText(brandname);

        presenter = new StrengthBrandPresenter(this);
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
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
                // However the box is emptied, the search runs again with an empty keyword, so the
                // unfiltered list comes back.
                if (TextUtils.isEmpty(s)) {
                    startSearch();
                }
            }
        });
    }

    /**
     * The loading view becomes the empty view first, and a callback later replaces it with the
     * no-data or error view.
     */
    public void getDataList(int page) {
        strengthBrandAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("brandid", brandId);
        params.put("searchtype", sortType);
        params.put("pageIndex", page);
        // This must match the 10 that getStrengthBrand compares against to detect the last page.
        params.put("pageSize", "10");
        params.put("searchcontent", keyWord);
        presenter.getStrengthBrand(params);
    }

    private void startSearch() {
        // Because of the trim, text made only of spaces searches with an empty keyword.
        String result = editTextSearch.getText().toString().trim();
        Log.e("TAG", "========result==" + result);
        keyWord = result;
        KeyboardUtils.hideSoftInput(StrengthBrandActivity.this, editTextSearch);
        // Whichever callback answers hides it again.
        progressWheel.setVisibility(View.VISIBLE);
        // A new keyword restarts at page one, so the result replaces the list instead of
        // appending.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advancing before the request means the callback sees a page above 1 and appends.
        pageIndex++;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Concatenating with an empty string turns the numeric id into a string.
        IntentUtils.startGraphicDetailsActivity(mContext, "" + strengthBrandAdapter.getData().get(position).getId());
    }

    @Override
    public void onErrorData(String msg) {
        // unbind in the binding class nulls these fields, so the checks skip them when an answer
        // arrives after that.
        if (progressWheel != null) {
            progressWheel.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(msg);
        strengthBrandAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (strengthBrandAdapter.isLoading()) {
            // For example, if page 3 fails, pageIndex drops back to 2 and the next load-more asks
            // for 3 again.
            pageIndex--;
        }
        strengthBrandAdapter.loadMoreFail();
    }

    @Override
    public void getStrengthBrand(List<StrengthBrandBean.DataBean> data) {
        if (progressWheel != null) {
            progressWheel.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Setting this before the data means an empty first page shows the no-data view instead of
        // the loading view.
        strengthBrandAdapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            strengthBrandAdapter.replaceData(data);
        } else {
            strengthBrandAdapter.addData(data);
        }
        // A short page marks the end: 7 items calls loadMoreEnd, so no further page is requested,
        // while exactly 10 calls loadMoreComplete and allows another load-more.
        if (data.isEmpty() || data.size() < 10) {
            strengthBrandAdapter.loadMoreEnd(false);
        } else {
            strengthBrandAdapter.loadMoreComplete();
        }

    }

    @OnClick({R.id.img_default_image, R.id.tv_search, R.id.tv_mr, R.id.tv_zx, R.id.tv_xl, R.id.tv_jg, R.id.img_default_return, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_image:
                // Posts the SETCURRENTTAB event for any subscriber, then opens the home screen.
                EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.tv_mr:
                // Each sort tab sets its code, restarts at page one, sends the request and then
                // moves the selection to itself.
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
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_search:
                // Opens the separate search screen instead of filtering this list.
                IntentUtils.startToActivity(mContext, SearchActivity.class);
                break;
        }
    }

    /**
     * Only clears the selected state of all four sort tabs; every caller then selects one, so
     * exactly one stays selected.
     */
    public void changeTextColor() {
        tvJg.setSelected(false);
        tvMr.setSelected(false);
        tvZx.setSelected(false);
        tvXl.setSelected(false);
    }
}
