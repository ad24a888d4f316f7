/*
 * Connects a CartView.View to a CartModelImpl. getCart, updateCart, removeCart and
 * goodsCombination called with HttpParams start model requests. The same names, called by the
 * model as this presenter's listener, forward the results to the view. The overloads share names,
 * so the argument types decide which direction a call goes.
 */
package com.zl.laicai.fragment.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.fragment.model.CartModelImpl;
import com.zl.laicai.fragment.view.CartView;

import java.util.List;

public class CartPresenter implements CartView.Presenter, CartModelImpl.IListener {

    private CartView.View view;
    private CartModelImpl model;

    public CartPresenter(CartView.View view) {
        this.view = view;
        // The model gets this presenter as its listener, so the result overloads below are the
        // methods it calls back.
        this.model = new CartModelImpl(this);
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getCart(HttpParams params) {
        model.getCart(params);
    }

    @Override
    public void updateCart(HttpParams params) {
        model.updateCart(params);
    }

    @Override
    public void removeCart(HttpParams params) {
        model.removeCart(params);
    }

    @Override
    public void goodsCombination(HttpParams params) {
        model.goodsCombination(params);
    }

    @Override
    public void onErrorData(String err) {
        view.onErrorData(err);
    }

    /**
     * Receives the list of cart groups the model extracted, not a whole CartListBean.
     */
    @Override
    public void getCart(List<CartListBean.ShoppingArrayBean> shoppingArrayBeans) {
        view.getCart(shoppingArrayBeans);
    }

    /**
     * Carries no arguments: for an update the model passes no data, only the signal itself.
     */
    @Override
    public void updateCart() {
        view.updateCart();
    }

    @Override
    public void removeCart() {
        view.removeCart();
    }

    @Override
    public void goodsCombination(GoodsCombinationBean goodsCombinationBean) {
        view.goodsCombination(goodsCombinationBean);
    }
}
