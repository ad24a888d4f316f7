/*
 * Product search screen: a typed keyword or a tapped history tag loads matching items a page at a
 * time into a two-column grid, sorted by one of four sort tabs. Keyword, sort type and page index
 * are fields shared by all triggers. Each trigger sets them and calls getData, which hides the
 * keyboard and the history panel, shows the results panel and asks CollectionPresenter for 10
 * items. Results come back in getSearchList (page 1 replaces the rows, later pages append) and
 * failures in onErrorData. History is a comma-separated string in shared preferences under
 * "history". save writes it, initData shows up to 20 entries as tags, and clearing the text field
 * brings the history panel back.
 */
package com.zl.laicai.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zl.laicai.R;
import com.zl.laicai.adapter.SearchAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.ui.home.presenter.CollectionPresenter;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity implements CollectionView.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_mr)
    TextView tvMr;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.flow_layout_hot)
    TagFlowLayout flowLayoutHot;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_swipe)
    LinearLayout llSwipe;

    private SearchAdapter adapter;
    /**
     * Backing list handed to the adapter; its rows are changed through the adapter.
     */
    private List<SearchListBean.DataBean> array;
    private List<String> listString; //搜索记录
    /**
     * Created in initView, before any path that calls getData.
     */
    private CollectionPresenter presenter;

    private LinearLayout errorView;
    private LinearLayout noDataView;
    private TagAdapter<String> tagAdapter;

    /**
     * Last page asked for, starting at 1; getSearchList reads it to replace or append.
     */
    private int pageIndex = 1;
    /**
     * One of "mr", "zx", "xl" or "jg", each set by the matching sort tab and sent as searchtype.
     */
    private String sortType = "mr";
    /**
     * While empty, no searchcontent is sent, as when a sort tab is tapped before any search.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // initView must run first so the presenter exists. initData fills listString before
        // initList makes tags clickable.
        initView();
        initData();
        initList();
    }

    private void initList() {
        //设置下拉刷新监听
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        array = new ArrayList<>();
        // Two columns. widthPixels comes from the base activity and is passed to the adapter.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(mContext, 2));
        adapter = new SearchAdapter(R.layout.item_commodity_grid, array, widthPixels);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error or empty view starts again at page 1 with the current
                // keyword and sort.
                pageIndex = 1;
                getData(pageIndex);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageIndex = 1;
                getData(pageIndex);
            }
        });
        recyclerView.setAdapter(adapter);
        // Clears all four tabs, then marks the default one to match sortType.
        changeTextColor();
        tvMr.setSelected(true);
        sortType = "mr";
        flowLayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Setting non-empty text leaves the history panel hidden. A tag search is not
                // saved again, because save is not called.
                etSearch.setText(listString.get(position));
                keyWord = listString.get(position);
                pageIndex = 1;
                getData(1);
                return true;
            }
        });
    }

    /**
     * The parameter hides the field, so callers set the field first for the callbacks to read.
     */
    private void getData(int pageIndex) {
        KeyboardUtils.hideSoftInput(this);
        llSearch.setVisibility(View.GONE);
        llSwipe.setVisibility(View.VISIBLE);
        // Loading view shown while the list is empty, until a callback replaces it.
        adapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        //用户id
        params.put("userid", BaseApplication.getUid());
        //排序
        params.put("searchtype", sortType);
        //页码
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("searchcontent", keyWord);
        }
        presenter.getSearchList(params);
        // Puts the cursor at the end of the text after the panels switch.
        etSearch.setSelection(etSearch.getText().toString().length());
    }

    private void initView() {
        presenter = new CollectionPresenter(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input sends nothing.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        return false;
                    } else {
                        keyWord = etSearch.getText().toString().trim();
                        // Stores the keyword in history before the request goes out.
                        save();
                        pageIndex = 1;
                        getData(1);
                    }
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty field switches back to history; getData switches the other way.
                if (TextUtils.isEmpty(editable)) {
                    llSearch.setVisibility(View.VISIBLE);
                    llSwipe.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.tv_mr, R.id.search_finsh, R.id.tv_zx, R.id.tv_xl,
            R.id.tv_jg, R.id.image_del, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each sort tab resets to page 1, searches with the last submitted keyword, then
            // highlights itself after changeTextColor clears the others.
            case R.id.tv_mr:
                sortType = "mr";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvMr.setSelected(true);
                break;
            case R.id.tv_zx:
                sortType = "zx";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvZx.setSelected(true);
                break;
            case R.id.tv_xl:
                sortType = "xl";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvXl.setSelected(true);
                break;
            case R.id.tv_jg:
                sortType = "jg";
                pageIndex = 1;
                getData(pageIndex);
                changeTextColor();
                tvJg.setSelected(true);
                break;
            case R.id.image_del://清除搜索记录
                KeyboardUtils.hideSoftInput(this);
                cleanHistory();
                break;
            case R.id.tv_search:
                // Same path as the keyboard search action, with the keyboard hidden first.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    return;
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    keyWord = etSearch.getText().toString().trim();
                    save();
                    pageIndex = 1;
                    getData(1);
                }
                break;
            case R.id.search_finsh:
                finish();
                break;
        }
    }

    /**
     * Rebuilds the history tags from storage. Java's split drops trailing empty strings, so "a,b,"
     * gives two tags. Newest entries come first because save puts each new one at the front.
     */
    private void initData() {
        try {
            String data = SharePreUtil.getStringData(mContext, "history", "");
            // No history shows no tag.
            String[] split = TextUtils.isEmpty(data) ? new String[0] : data.split(",");
            // For example, 25 stored entries show the first 20. Both branches build the same tag
            // adapter.
            if (split.length > 20) {
                String[] strings = new String[20];
                System.arraycopy(split, 0, strings, 0, 20);
                // Arrays.asList gives a fixed-size list backed by the array.
                listString = Arrays.asList(strings);
                //适配器
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                tagAdapter = new TagAdapter<String>(listString) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated with the flow layout as parent for layout params but not
                        // attached; the flow layout adds it.
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_shop_group_text,
                                flowLayoutHot, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                flowLayoutHot.setAdapter(tagAdapter);
            } else {
                listString = Arrays.asList(split);
                //适配器
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                tagAdapter = new TagAdapter<String>(listString) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_shop_group_text,
                                flowLayoutHot, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                flowLayoutHot.setAdapter(tagAdapter);
            }
        } catch (Exception e) {
            // On any failure the stack trace is printed and the tags already shown stay.
            e.printStackTrace();
        }
    }


    public void save() {
        String value = etSearch.getText().toString().trim();
        String data = SharePreUtil.getStringData(mContext, "history", "");
        StringBuilder sb = new StringBuilder(data);
        // Each entry is followed by a comma, so the new entry goes at the front in the same form.
        final String KEY = value + ",";
        sb.insert(0, KEY);
        // match whole entries only, so "b" is not taken as already stored when "ab" is
        if (!("," + data).contains("," + KEY)) {
            try {
                String[] split = sb.toString().split(",");
                // Caps history at 20. With 21 entries e0..e20, "e0,...,e19," is kept.
                if (split.length > 20) {
                    // The trailing comma keeps the last entry in "value," form, which the
                    // duplicate check relies on.
                    SharePreUtil.saveStringData(mContext, "history", TextUtils.join(",", Arrays.copyOf(split, 20)) + ",");
                } else {
                    SharePreUtil.saveStringData(mContext, "history", sb.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Tags are rebuilt only when something was stored.
            initData();
        }
    }


    public void cleanHistory() {
        // initData then reloads the tags from whatever is stored after the clear.
        SharePreUtil.clearData(mContext, "history");
        T.showShort("清除成功");
        initData();
    }

    @Override
    public void onErrorData(String e) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(e);
        // Visible only if the list has no rows.
        adapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (adapter.isLoading()) {
            pageIndex--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void getCollectionNotice(List<NoticeDetailsBean.DataBean> data) {

    }

    @Override
    public void getUserMessage(List<NewsBean.DataBean> bean) {

    }

    @Override
    public void getSearchList(SearchListBean bean) {
        List<SearchListBean.DataBean> data = bean.getData();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Shown when the first page comes back with no items.
        adapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }
        // With 10 items, loadMoreComplete lets the next scroll ask for the following page. With
        // fewer, loadMoreEnd stops further requests.
        if (data.isEmpty() || data.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so the response replaces the rows, keeping the current keyword and
        // sort.
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; onErrorData lowers it again if the load fails.
        pageIndex++;
        getData(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses this.adapter because the parameter hides the field. The item id is turned into a
        // string by concatenation.
        IntentUtils.startGraphicDetailsActivity(mContext, "" + this.adapter.getData().get(position).getId());
    }

    /**
     * Only clears the selection; each caller then selects one tab, so exactly one looks chosen.
     */
    public void changeTextColor() {
        tvJg.setSelected(false);
        tvMr.setSelected(false);
        tvZx.setSelected(false);
        tvXl.setSelected(false);
    }
}
