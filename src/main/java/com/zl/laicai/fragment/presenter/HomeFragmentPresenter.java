/*
 * Relays between a HomeFragmentView.View and a HomeFragmentImpl. Each request method delegates to
 * the model, whose asynchronous results come back here through HomeFragmentImpl.IListener and are
 * forwarded unchanged to the view. Failures from any of the six requests all arrive at the single
 * onErrorData.
 */
package com.zl.laicai.fragment.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BrandListBean;
import com.zl.laicai.bean.HomeClassBean;
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.TagListBean;
import com.zl.laicai.bean.UnreadMessageBean;
import com.zl.laicai.fragment.model.HomeFragmentImpl;
import com.zl.laicai.fragment.view.HomeFragmentView;

import java.util.List;

public class HomeFragmentPresenter implements HomeFragmentView.Presenter, HomeFragmentImpl.IListener {

    private HomeFragmentView.View view;
    private HomeFragmentImpl model;

    public HomeFragmentPresenter(HomeFragmentView.View view) {
        this.view = view;
        // The model keeps this presenter as its listener, so the result methods below run whenever
        // its OkGo callbacks fire.
        this.model = new HomeFragmentImpl(this);
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelTag() {
        // Stops only requests started through this presenter's model, because the model tags each
        // request with itself.
        model.cancelTag();
    }

    @Override
    public void getClassList() {
        model.getClassList();
    }

    @Override
    public void getBrandList() {
        model.getBrandList();
    }

    @Override
    public void getTagList() {
        model.getTagList();
    }

    /**
     * The caller builds the parameters, and they reach the recommendation request unchanged.
     */
    @Override
    public void getIndexGoodsList(HttpParams params) {
        model.getIndexGoodsList(params);
    }

    @Override
    public void getAnnouncement(HttpParams params) {
        model.getAnnouncement(params);
    }

    @Override
    public void unreadMessage(HttpParams params) {
        model.unreadMessage(params);
    }

    @Override
    public void onErrorData(String err) {
        // One entry point for all failures; the text comes from the model's exception handling,
        // not from the view.
        view.onErrorData(err);
    }

    @Override
    public void getClassList(HomeClassBean homeClassBean) {
        view.getClassList(homeClassBean);
    }

    @Override
    public void getBrandList(BrandListBean brandListBean) {
        view.getBrandList(brandListBean);
    }

    @Override
    public void getTagList(TagListBean tagListBean) {
        view.getTagList(tagListBean);
    }

    /**
     * Receives the list the model already unwrapped from NoticeDetailsBean.
     */
    @Override
    public void getAnnouncement(List<NoticeDetailsBean.DataBean> dataBeans) {
        view.getAnnouncement(dataBeans);
    }

    @Override
    public void getIndexGoodsList(List<HomeGoodsBean.DataBean> dataBeans) {
        view.getIndexGoodsList(dataBeans);
    }

    @Override
    public void unreadMessage(UnreadMessageBean unreadMessageBean) {
        // Unread message results come only from live responses, because the model never serves
        // this one from cache.
        view.unreadMessage(unreadMessageBean);
    }
}
