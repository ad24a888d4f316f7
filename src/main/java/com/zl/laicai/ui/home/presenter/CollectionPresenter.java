/*
 * Connects a CollectionView.View to a CollectionModelImpl. Requests from the view are forwarded to
 * the model. Results come back through this class, which implements the model's listener, and go
 * straight on to the view.
 */
package com.zl.laicai.ui.home.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.ui.home.model.CollectionModelImpl;
import com.zl.laicai.ui.home.view.CollectionView;

import java.util.List;

public class CollectionPresenter implements CollectionView.Presenter,CollectionModelImpl.IListener {
    private CollectionModelImpl model;
    private CollectionView.View view;

    public CollectionPresenter(CollectionView.View view) {
        this.view = view;
        // The presenter passes itself as the model's listener, so every model result arrives in
        // the overloads below.
        model = new CollectionModelImpl(this);
    }


    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getCollectionNotice(HttpParams httpParams) {
        model.getCollectionNotice(httpParams);
    }

    @Override
    public void getSearchList(HttpParams httpParams) {
        model.getSearchList(httpParams);
    }

    @Override
    public void getUserMessage(HttpParams httpParams) {
        model.getUserMessage(httpParams);
    }

    /**
     * Each result overload has the same name as a request method but takes the result type, and it
     * only relays the value to the view.
     */
    @Override
    public void onErrorData(String s) {
        view.onErrorData(s);
    }

    @Override
    public void getCollectionNotice(List<NoticeDetailsBean.DataBean> list) {
        view.getCollectionNotice(list);
    }

    @Override
    public void getSearchList(SearchListBean bean) {
        view.getSearchList(bean);
    }

    @Override
    public void getUserMessage(List<NewsBean.DataBean> list) {
        view.getUserMessage(list);
    }


}
