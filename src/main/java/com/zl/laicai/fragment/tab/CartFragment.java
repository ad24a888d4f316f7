/*
 * Shows the shopping cart tab: it loads cart rows page by page through CartPresenter, and the
 * presenter answers through getCart or onErrorData, which fill or reset the adapter. Checkbox
 * state lives in the adapter's position-to-Boolean map, and getTotal turns that map into the
 * count, the price total and the select-all state. The tv_bj toggle switches the bottom button
 * between settling and deleting. Settling opens a ReceivingDialog whose callbacks start the
 * place-order screen with type 1 or 2. EventBus messages either reload the cart or hand a chosen
 * shop to that dialog.
 */
package com.zl.laicai.fragment.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.socks.library.KLog;
import com.zl.laicai.R;
import com.zl.laicai.adapter.CartListAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.EventFragment;
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.presenter.CartPresenter;
import com.zl.laicai.fragment.view.CartView;
import com.zl.laicai.ui.details.ShopListActivity;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.ReceivingDialog;
import com.zl.laicai.view.SelectCartsPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends EventFragment implements CartView.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, CartListAdapter.IListener, ReceivingDialog.IListener {

    @BindView(R.id.tv_jhds)
    TextView tvJhds;
    @BindView(R.id.tv_bj)
    TextView tvBj;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.rl_zj)
    LinearLayout rlZj;
    @BindView(R.id.tv_js)
    TextView tvJs;
    /**
     * Current page, shared by onStart, onRefresh and onLoadMoreRequested; getCart reads it to
     * decide between replacing and appending rows.
     */
    private int pageIndex = 1;
    private CartPresenter presenter;
    private CartListAdapter cartListAdapter;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    /**
     * Row index saved by updateData and read back in goodsCombination when the asynchronous goods
     * response arrives.
     */
    private int layoutPosition = 0;
    /**
     * True while the bottom button settles; false while in edit mode, where it deletes the
     * selected rows.
     */
    private boolean isBjTag = true;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Prefix of the tvJs label that getTotal writes, followed by the selected count, e.g. "结算(2)".
     */
    private String tjTitle = "结算";
    /**
     * Number of selectable rows, set only when select-all is checked in dataChanged; getTotal
     * compares the selected count against it.
     */
    private int goodsAllCount = 0;
    /**
     * Cleared by onStartShopList so the next onStart skips a single reload; that onStart then sets
     * it back to true.
     */
    private boolean isShop = true;

    public CartFragment() {
        // Required empty public constructor
    }

    public static CartFragment newInstance(String param1, String param2) {
        CartFragment fragment = new CartFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cat, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing is loaded until a user id exists.
        if (!TextUtils.isEmpty(BaseApplication.getUid())) {
            if (isShop) {
                pageIndex = 1;
                getDataList(pageIndex);
            } else {
                isShop = true;
            }
        }
    }

    private void initView() {
        presenter = new CartPresenter(this);
        swipeLayout.setOnRefreshListener(this);
        // 设置刷新控件颜色
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        // The adapter starts empty; rows arrive later through getCart.
        List<CartListBean.ShoppingArrayBean> list = new ArrayList<>();
        //<editor-fold desc="------列表初始化------">
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        cartListAdapter = new CartListAdapter(R.layout.item_shop_cart_list, list);
        // Binding load-more to recyclerView makes scrolling to the end call onLoadMoreRequested.
        cartListAdapter.setOnLoadMoreListener(this, recyclerView);
        cartListAdapter.setOnItemClickListener(this);
        //</editor-fold>
        //<editor-fold desc="------失败重连------">
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view requests page 1 again.
                getDataList(1);
            }
        });
        //</editor-fold>
        //<editor-fold desc="------没数据显示------">
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList(1);
            }
        });
        //</editor-fold>
        recyclerView.setAdapter(cartListAdapter);
        cartListAdapter.setiListener(this);
    }

    /**
     * Shows the loading view as the adapter's empty view, then asks the presenter for one page;
     * the result comes back through getCart or onErrorData.
     */
    private void getDataList(int pageIndex1) {
        cartListAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", BaseApplication.getToken());
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("pageIndex", pageIndex1);
        // The page size of 10 matches the size < 10 test in getCart that detects the last page.
        httpParams.put("pageSize", "10");
        presenter.getCart(httpParams);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_bj, R.id.cb_select, R.id.tv_allprice, R.id.tv_js})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bj:
                // Edit mode switches the label and title first, so the getTotal call that follows
                // already shows "删除(n)". changeBj receives the value isBjTag had before the flip.
                if (isBjTag) {
                    tjTitle = "删除";
                    tvBj.setText("完成");
                    getTotal(cartListAdapter.getMap());
                    cartListAdapter.changeBj(isBjTag);
                    isBjTag = false;
                    rlZj.setVisibility(View.INVISIBLE);
                } else {
                    tjTitle = "结算";
                    tvBj.setText("编辑");
                    getTotal(cartListAdapter.getMap());
                    cartListAdapter.changeBj(isBjTag);
                    isBjTag = true;
                    rlZj.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cb_select:
                // A CheckBox toggles before its click listener runs, so dataChanged reads the new
                // checked state.
                dataChanged();
                break;
            case R.id.tv_allprice:
                break;
            case R.id.tv_js:
                // Settle mode opens the receiving dialog, created once and reused so a shop chosen
                // via event SHOPLIST is kept.
                if (isBjTag) {
                    if (dialog != null) {
                        dialog.show();

                    } else {
                        dialog = new ReceivingDialog(mContext);
                        dialog.setiListener(this);
                        dialog.show();
                    }
                } else {
                    // In edit mode every selected row is deleted in one request, after
                    // confirmation.
                    String goodsListID = getChangeId();
                    if (!TextUtils.isEmpty(goodsListID)) {
                        delGoodsList(goodsListID);
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorData(String errorMessage) {
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(errorMessage);
        cartListAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (cartListAdapter.isLoading()) {
            pageIndex--;
        }
        cartListAdapter.loadMoreFail();
    }

    @Override
    public void updateCart() {

    }

    @Override
    public void getCart(List<CartListBean.ShoppingArrayBean> list) {
        if (null != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
        // Set before the data, so an empty first page shows noDataView.
        cartListAdapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            cartListAdapter.replaceData(list);
        } else {
            cartListAdapter.addData(list);
        }
        // A page shorter than 10 rows is taken as the last one, and further load-more calls stop.
        if (list.isEmpty() || list.size() < 10) {
            cartListAdapter.loadMoreEnd(false);
        } else {
            cartListAdapter.loadMoreComplete();
        }
    }

    /**
     * Called after a delete succeeds: it reloads page 1 and clears the selection. dataChanged runs
     * before the reload returns, so its all-false map is sized to the rows still shown.
     */
    @Override
    public void removeCart() {
        pageIndex = 1;
        getDataList(pageIndex);
        cbSelect.setChecked(false);
        dataChanged();

    }

    @Override
    public void goodsCombination(GoodsCombinationBean goodsCombinationBean) {
        dismissProgressDialog();
        // Uses the position stored by updateData, because the response carries no row index.
        CartListBean.ShoppingArrayBean shoppingArrayBean = cartListAdapter.getData().get(layoutPosition);
        new SelectCartsPop(mContext, shoppingArrayBean, goodsCombinationBean).anchorView(tvJs).show();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page; onErrorData steps back if this request fails.
        pageIndex = pageIndex + 1;
        getDataList(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void delGoods(int pos) {
        // Deletes a single row by its id through the same confirmation dialog used for bulk
        // deletion.
        String shipCartId = "" + cartListAdapter.getData().get(pos).getId();
        delGoodsList(shipCartId);
    }

    @Override
    public void onCb() {
        // The adapter calls this when a row checkbox changes, so the totals follow its map.
        getTotal(cartListAdapter.getMap());
    }

    @Override
    public void updateData(int pos) {
        layoutPosition = pos;
        String gId = "" + cartListAdapter.getData().get(pos).getGoodsid();
        getGoods(gId);
    }

    private void getGoods(String gId) {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("goodsid", gId);
        presenter.goodsCombination(httpParams);
    }

    /**
     * 改变按钮全选与非全选的状态值
     */
    private void dataChanged() {
        // Select-all marks only rows with iskucun == 1 and isdelete == 0. For example, with 5 rows
        // of which 3 qualify, goodsAllCount becomes 3, and getTotal sees 3 == 3 and keeps the box
        // checked.
        if (cbSelect.isChecked()) {
            goodsAllCount = 0;
            Map<Integer, Boolean> map = new HashMap<>();
            List<CartListBean.ShoppingArrayBean> list = cartListAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIskucun() == 1 && list.get(i).getIsdelete() == 0) {
                    map.put(i, true);
                    goodsAllCount++;
                } else {
                    map.put(i, false);
                }
            }
            KLog.e("=========map==" + map.size());
            cartListAdapter.setMap(map);
            getTotal(map);
        } else {
            // Unchecking clears every row and leaves goodsAllCount unchanged.
            Map<Integer, Boolean> map = new HashMap<>();
            for (int i = 0; i < cartListAdapter.getData().size(); i++) {
                map.put(i, false);
            }
            cartListAdapter.setMap(map);
            getTotal(map);
        }
        cartListAdapter.notifyDataSetChanged();
    }

    /**
     * 获取总数量与总金额
     */
    public void getTotal(Map<Integer, Boolean> map) {
        // Sums totalprice over the positions marked true, e.g. "12.5" and "3" give ￥15.5 and
        // "结算(2)". A row whose price cannot be parsed is still counted but adds nothing to the
        // total.
        int num = 0;
        double prices = 0;
        for (int i = 0; i < cartListAdapter.getData().size(); i++) {
            try {
                if (map.get(i)) {
                    CartListBean.ShoppingArrayBean resumeBean = cartListAdapter.getData().get(i);
                    num++;
                    prices = prices + Double.valueOf(resumeBean.getTotalprice());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        tvAllprice.setText("￥" + StringUtils.formatFloatNumber(prices));
        tvJs.setText(tjTitle + "(" + num + ")");
        try {
            // Select-all stays checked only when at least one row is selected and the count equals
            // goodsAllCount.
            if (num == goodsAllCount && num > 0) {
                cbSelect.setChecked(true);
            } else {
                cbSelect.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取选中状态值
     */
    public String getChangeId() {
        // Joins the ids of the selected rows with a trailing comma, e.g. "7,9,"; it returns an
        // empty string when nothing is selected, and callers test for that.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cartListAdapter.getData().size(); i++) {
            if (cartListAdapter.getMap().get(i)) {
                CartListBean.ShoppingArrayBean data = cartListAdapter.getData().get(i);
                stringBuilder.append(data.getId()).append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 结算
     */
    public void getSettlement(String goodsList, int type, String shopId) {
        IntentUtils.startPlaceOrderActivity(mContext, goodsList, type, shopId);
    }

    /**
     * shopingId删除购物车
     *
     * @param shopingId
     */
    public void delGoodsList(String shopingId) {
        // This local BaseDialog hides the ReceivingDialog field of the same name. The removal
        // request is sent only when the confirm button is tapped, and removeCart then reloads the
        // list.
        BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
        dialog.setText(R.id.tv_title, "你确定要删除吗？");
        dialog.setText(R.id.tv_cancel, "取消");
        dialog.setText(R.id.tv_btn, "确定");
        dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpParams httpParams = new HttpParams();
                httpParams.put("shoppingid", shopingId);
                presenter.removeCart(httpParams);
                dialog.dismiss();
            }
        });
    }

    /**
     * Created on the first settle click and then reused, so a shop delivered by a SHOPLIST event
     * stays set; null until that click.
     */
    private ReceivingDialog dialog;

    /**
     * Sticky delivery means the latest posted event of this kind also reaches the fragment when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent<ShopListBean> event) {
        // SHOPCARTLIST reloads page 1 and clears the selection; SHOPLIST passes the chosen shop to
        // the dialog if it exists.
        if (event.getEventCode() == BuildConfig.SHOPCARTLIST) {
            pageIndex = 1;
            getDataList(pageIndex);
            cbSelect.setChecked(false);
            dataChanged();
        } else if (event.getEventCode() == BuildConfig.SHOPLIST) {
            ShopListBean shopListBean = event.getData();
            if (null != dialog) {
                dialog.setTvShop(shopListBean);
            }
        }
    }

    @Override
    public void onStartShopList() {
        // Stops the onStart that follows the return from the shop list from reloading the cart.
        isShop = false;
        IntentUtils.startToActivity(mContext, ShopListActivity.class);
    }

    @Override
    public void onZjChangeShop(String shopId) {
        // Settles the selection with type 2 and the chosen shop id. The dialog closes even when
        // nothing is selected.
        String goodsListID = getChangeId();
        if (!TextUtils.isEmpty(goodsListID)) {
            getSettlement(goodsListID, 2, shopId);
        }
        dialog.dismiss();
    }

    @Override
    public void onChangeShop() {
        // Settles with type 1 and no shop id, then closes the dialog.
        String goodsListID = getChangeId();
        if (!TextUtils.isEmpty(goodsListID)) {
            getSettlement(goodsListID, 1, "");
        }
        dialog.dismiss();
    }
}
