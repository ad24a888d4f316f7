/*
 * Relays a shop-list request to ShopListModelImpl and passes the resulting list back to the view.
 * Errors go to onErrorData, and the presenter holds no other state.
 */
package com.zl.laicai.ui.details.persenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.ui.details.model.ShopListModelImpl;
import com.zl.laicai.ui.details.view.ShopListView;

import java.util.List;

public class ShopListPresenter implements ShopListView.Presenter, ShopListModelImpl.IListener {

    private ShopListView.View view;
    private ShopListModelImpl model;
    public ShopListPresenter(ShopListView.View view) {
        this.view=view;
        model=new ShopListModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void shopList(HttpParams params) {
        model.shopList(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    /**
     * The list reaches the view as is: an empty or null list is not filtered out here.
     */
    @Override
    public void shopList(List<ShopListBean> listBeans) {
        view.shopList(listBeans);
    }
}
