/*
 * Sits between the favourites screen and CollectionModelImpl. Each request method forwards its
 * HttpParams to the model unchanged, and each IListener callback forwards the model's result to
 * the view unchanged. The presenter adds no state or checks of its own, so the view receives
 * exactly what the model delivers, cached results included.
 */
package com.zl.laicai.ui.my.collection.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.ui.my.collection.model.CollectionModelImpl;
import com.zl.laicai.ui.my.collection.view.CollectionView;

public class CollectionListPresenter implements CollectionView.Presenter, CollectionModelImpl.IListener {
    private CollectionModelImpl model;
    private CollectionView.View view;

    public CollectionListPresenter(CollectionView.View view) {
        this.view = view;
        // The model is built with this presenter as its listener, so results flow from model to
        // presenter to view.
        model = new CollectionModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getCollectrecordList(HttpParams params) {
        model.getCollectrecordList(params);
    }

    @Override
    public void goodsCombination(HttpParams params) {
        model.goodsCombination(params);
    }

    @Override
    public void delCollects(HttpParams params) {
        model.delCollects(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    @Override
    public void getCollectrecordList(CollectionListBean bean) {
        view.getCollectrecordList(bean);
    }

    @Override
    public void goodsCombination(GoodsCombinationBean bean) {
        view.goodsCombination(bean);
    }

    @Override
    public void delCollects() {
        view.delCollects();
    }
}
