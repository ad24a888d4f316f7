/*
 * Shows a paged list of search results, asking ShopListPresenter for ten items per request and
 * getting them back through the ShopListView.View callbacks shopList and onErrorData. The fields
 * pageIndex and keyWord are shared state: the keyboard search key, the search button, a scanned
 * code, pull-to-refresh and load-more each set them and then call getDataList, and the callbacks
 * read pageIndex to decide whether to replace or append. Scanning first asks for camera and
 * storage permission, then starts CaptureActivity and uses its result as the keyword. Tapping an
 * item posts it on the EventBus and closes the screen.
 */
package com.zl.laicai.ui.details;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zbar.lib.CaptureActivity;
import com.zl.laicai.R;
import com.zl.laicai.adapter.ShopListAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.ui.details.persenter.ShopListPresenter;
import com.zl.laicai.ui.details.view.ShopListView;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果的列表页
 */

public class ShopListActivity extends BaseActivity implements ShopListView.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.search_finsh)
    ImageView searchFinsh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private ShopListPresenter presenter;
    private ShopListAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * replaceData and addData.
     */
    private List<ShopListBean> array;
    /**
     * Page last requested. A value of 1 makes the next successful reply replace the list, and any
     * higher value makes it append. Load-more raises it before the request, and onErrorData lowers
     * it again when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Sent as findContent. It starts empty, so the first load runs with no search term, and only
     * the search key, the search button or a scan change it.
     */
    private String keyWord = "";
    /**
     * Both views are shown by the adapter when the list is empty after a failed or empty load, and
     * tapping either one reloads page 1.
     */
    private LinearLayout errorView;
    private LinearLayout noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        // ButterKnife.bind fills the BindView fields and wires the OnClick handler from the
        // content view, so it must come after setContentView and before initView, which uses those
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        KeyboardUtils.hideSoftInput(this);
        presenter = new ShopListPresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        array = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new ShopListAdapter(R.layout.item_shop_list, array);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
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
        // The adapter is attached before the first request so that getDataList can set its loading
        // view as the empty view.
        recyclerView.setAdapter(adapter);
        getDataList(1);
        // The keyboard's search key restarts the search at page 1 with the trimmed text. Returning
        // false leaves the event unconsumed, so the editor's default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.getText().toString().trim();
                    pageIndex = 1;
                    getDataList(1);
                }
                return false;
            }
        });
    }

    /**
     * Builds and sends one request. The argument, not the field, is sent as pageIndex, so a caller
     * that wants the reply to replace the list must set the field to 1 itself, as search, scan and
     * refresh do. The loading view stays as the empty view only until a callback swaps in the
     * error view or the no-data view.
     */
    private void getDataList(int pageIndex) {
        KeyboardUtils.hideSoftInput(this);
        adapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageIndex", pageIndex);
        params.put("findContent", keyWord);
        presenter.shopList(params);
    }

    @Override
    public void onErrorData(String apiException) {
        // The null check covers the bound field having been set to null, which unbind does.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        showProgressError(apiException);
        adapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (adapter.isLoading()) {
            // Example: load-more raised pageIndex from 1 to 2 and that request failed. isLoading
            // is true, so pageIndex goes back to 1, and the next load-more raises it to 2 again
            // and asks for the same page.
            pageIndex--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void shopList(List<ShopListBean> array) {
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
        adapter.setEmptyView(noDataView);
        // The decision rests on the field: 1, set by search, scan or refresh, replaces the shown
        // items, and a higher value from load-more appends.
        if (pageIndex == 1) {
            adapter.replaceData(array);
        } else {
            adapter.addData(array);
        }

        // A page shorter than the 10 requested is treated as the last one. Example: 10 items keep
        // load-more on for the next page, while 7 items or none end it.
        if (array.isEmpty() || array.size() < Integer.valueOf("10")) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * tv_scan has no bound field; only its click is handled here.
     */
    @OnClick({R.id.search_finsh, R.id.tv_scan, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_finsh:
                finish();
                break;
            case R.id.tv_scan:
                getPermission();
                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftInput(this);
                // Same restart as the keyboard search key: trimmed text, page 1.
                keyWord = etSearch.getText().toString().trim();
                pageIndex = 1;
                getDataList(1);
                break;
        }
    }

    /**
     * Asks for storage and camera together under request code 100, and the outcome goes to
     * permissionListener. When the library asks for a rationale, its default dialog is shown.
     */
    public void getPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SINGLE)
                .permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(mContext, rationale).show();
                    }
                })
                .start();
    }

    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * onSucceed opens the scanner with request code 1. onFailed shows a short toast and, when a
     * denied permission can no longer be prompted for, offers a dialog that leads to the system
     * settings under REQUEST_CODE_SETTING.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                T.showShort("权限获取失败");
            }
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                AndPermission.defaultSettingDialog(ShopListActivity.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要相机拍照和读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置").show();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code. A result of 1 carries the scanned
        // text in the extra named result, which becomes the search text and the keyword and
        // reloads page 1. Empty text is ignored, and other result codes do nothing.
        switch (resultCode) {
            //结果码
            case 1:
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                if (!TextUtils.isEmpty(result)) {
                    etSearch.setText(result);
                    keyWord = result;
                    pageIndex = 1;
                    getDataList(1);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page and replaces the list.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raising the page first makes shopList see a value above 1 and append, and onErrorData
        // undoes the increase if the request fails.
        pageIndex += 1;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, so this.adapter is used to reach the list
        // adapter; position indexes its data list.
        ShopListBean bean = this.adapter.getData().get(position);
        // Hands the chosen item to subscribers of event SHOPLIST, then closes this screen.
        EventBus.getDefault().post(new MessageEvent(BuildConfig.SHOPLIST, bean));
        finish();
    }
}
