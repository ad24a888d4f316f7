/*
 * Sits between the categories view and CategoriesHomeModelImpl. Request calls from the view are
 * forwarded to the model, and the model's IListener callbacks are forwarded to the view. Each data
 * method name is overloaded: the HttpParams version goes to the model, and the result version goes
 * to the view.
 */
package com.zl.laicai.ui.categories.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopClassfyBean;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.ui.categories.model.CategoriesHomeModelImpl;
import com.zl.laicai.ui.categories.view.CategoriesView;

import java.util.List;

/**
 * 全部分类副实现
 */
public class CategoriesHomePresenter implements CategoriesView.Presenter, CategoriesHomeModelImpl.IListener {

    private CategoriesView.View view;
    private CategoriesHomeModelImpl model;

    public CategoriesHomePresenter(CategoriesView.View view) {
        this.view = view;
        // Registering this presenter as the model's listener is what routes network results back
        // through the result methods below to the view.
        model = new CategoriesHomeModelImpl(this);
    }

    @Override
    public void cancelTag() {
        // Delegates to the model, which cancels all of its tagged requests, so no further results
        // reach the view.
        model.cancelTag();
    }

    @Override
    public void onErrorData(String errMsg) {
        view.onErrorData(errMsg);
    }

    @Override
    public void getCategoriesHomeClass(HttpParams params) {
        model.getCategoriesHomeClass(params);
    }

    @Override
    public void getCategoriesHomeGoods(HttpParams params) {
        model.getCategoriesHomeGoods(params);
    }

    @Override
    public void getCategoriesShopClassfy(HttpParams params) {
        model.getCategoriesShopClassfy(params);
    }

    @Override
    public void getCategoriesShopList(HttpParams params) {
        model.getCategoriesShopList(params);
    }

    @Override
    public void getThreeClassifyIntoGoodsList(HttpParams params) {
        // Results of this request come back through getCategoriesShopList, not through a method of
        // their own.
        model.getThreeClassifyIntoGoodsList(params);
    }

    @Override
    public void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> dataBeanList) {
        view.getCategoriesHomeClass(dataBeanList);
    }

    @Override
    public void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> dataBeanList) {
        view.getCategoriesHomeGoods(dataBeanList);
    }

    @Override
    public void getCategoriesShopClassfy(CategoriesShopClassfyBean shopClassfyBean) {
        view.getCategoriesShopClassfy(shopClassfyBean);
    }

    @Override
    public void getCategoriesShopList(CategoriesShopListBean shopListBean) {
        view.getCategoriesShopList(shopListBean);
    }
}
