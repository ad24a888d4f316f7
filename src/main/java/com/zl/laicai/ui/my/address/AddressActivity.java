/*
 * Shows the buyer's saved delivery addresses in a pull-to-refresh list and lets each one be
 * deleted, made the default, or picked. The list is reloaded through AddressPresenter every time
 * the screen resumes, so returning from the add-address screen shows the new entry. Results come
 * back through the AddressView.View callbacks, which switch the adapter's empty view between
 * loading, empty and error states. Row buttons reach this class by position through
 * AddressAdapter.IListener. When the screen is launched with the extra type set to 1, tapping a
 * row returns that address to the caller and closes the screen.
 */
package com.zl.laicai.ui.my.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.AddressAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.ui.my.address.presenter.AddressPresenter;
import com.zl.laicai.ui.my.address.view.AddressView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;

/**
 * 收货地址：列表、删除、设为默认、编辑、新增；type 为 1 时点选一个地址返回下单页
 */
public class AddressActivity extends BaseActivity implements AddressView.View, AddressAdapter.IListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private AddressAdapter adapter;
    private AddressPresenter presenter;
    /**
     * A value of 1 means pick mode; 0, the default when the extra is absent, makes row taps do
     * nothing.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        type = getIntent().getIntExtra("type", 0);
        presenter = new AddressPresenter(this);
        ((TextView) findViewById(R.id.txt_default_title)).setText("收货地址");
        findViewById(R.id.img_default_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAddAddressActivity(mContext, null);
            }
        });
        swipeLayout = findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // Starts empty; rows arrive only through addressList.
        adapter = new AddressAdapter(R.layout.item_address, new ArrayList<AddressListBean.AddressArrayBean>());
        adapter.setiListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate also covers the first display, since onResume
        // always follows onCreate.
        onRefresh();
    }

    /**
     * Every request from this screen carries the logged-in user's id and token; callers add their
     * own keys to the returned params.
     */
    private HttpParams userParams() {
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        return params;
    }

    @Override
    public void onRefresh() {
        // The adapter shows its empty view only while it has no rows, so the loading view is seen
        // on the first load but not on a refresh of a filled list.
        adapter.setEmptyView(getLoadView(recyclerView));
        presenter.addressList(userParams());
    }

    @Override
    public void addressList(AddressListBean bean) {
        swipeLayout.setRefreshing(false);
        adapter.setEmptyView(getEmptyView(recyclerView));
        // replaceData swaps in the whole list, so rows deleted on the server disappear without
        // extra bookkeeping.
        adapter.replaceData(bean.getAddressArray());
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (type == 1) {
            Intent data = new Intent();
            // putExtra accepts the bean, so it is Serializable or Parcelable; the caller reads it
            // under the key address, with result code 1.
            data.putExtra("address", adapter.getData().get(position));
            setResult(1, data);
            finish();
        }
    }

    @Override
    public void delReceiptInfo(int position) {
        HttpParams params = userParams();
        params.put("addressid", adapter.getData().get(position).getId());
        presenter.delReceiptInfo(params);
    }

    @Override
    public void setDefault(int position) {
        HttpParams params = userParams();
        params.put("addressid", adapter.getData().get(position).getId());
        // changeDefault runs on the adapter first and only then is this row given isdefault 1. The
        // list therefore shows the new default before the server replies, and the success callback
        // only shows a toast.
        adapter.changeDefault();
        adapter.getData().get(position).setIsdefault(1);
        adapter.notifyDataSetChanged();
        presenter.setDefault(params);
    }

    @Override
    public void delReceiptInfo() {
        T.showShort("删除成功");
        // Reloads from the server rather than removing the row locally.
        onRefresh();
    }

    @Override
    public void setDefault() {
        T.showShort("设置成功");
    }

    @Override
    public void saveAndUpAddress() {
    }

    @Override
    public void onErrorData(String message) {
        swipeLayout.setRefreshing(false);
        // The error view appears only when the list is empty; if rows are already shown, only the
        // toast is seen.
        adapter.setEmptyView(getErrorView(recyclerView));
        T.showShort(message);
    }
}
