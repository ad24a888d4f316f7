/*
 * Sends three POST requests, for notices, goods search results and user messages, and hands each
 * result back through the IListener given at construction. Every request is tagged with this
 * model, so cancelTag stops whichever of the three are still running. Each request tries the
 * network first and reads its cached copy only when the request fails. Cached data and fresh data
 * reach the same listener method, so the listener cannot tell them apart. All failures reach the
 * listener as one string through onErrorData.
 */
package com.zl.laicai.ui.home.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.home.view.CollectionView;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class CollectionModelImpl implements CollectionView.Model {
    /**
     * Receives every result and error. It is set once in the constructor and never replaced, so a
     * null listener would fail on the first callback.
     */
    private IListener iListener;

    public CollectionModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels by the tag that each request sets with tag(this), so only this instance's
        // requests stop.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getCollectionNotice(HttpParams httpParams) {
        OkGo.<LjbResponse<NoticeDetailsBean>>post(PCache.ANNOUNCEMENT)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<NoticeDetailsBean>>() {


                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeDetailsBean>> response) {
                        // The body wraps a NoticeDetailsBean whose own getData() holds the list,
                        // and the listener receives only that inner list.
                        iListener.getCollectionNotice(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<NoticeDetailsBean>> response) {
                        super.onError(response);
                        // super.onError runs first so the base callback still sees the failure.
                        // The exception message then goes through StringUtils.isContainChinese,
                        // and its String result is what the listener receives.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<NoticeDetailsBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached data is unwrapped the same way as in onSuccess, so the listener
                        // gets a list of the same shape either way.
                        iListener.getCollectionNotice(response.body().getData().getData());
                    }
                });
    }

    @Override
    public void getSearchList(HttpParams httpParams) {
        OkGo.<LjbResponse<SearchListBean>>post(PCache.GOODSSERACH)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<SearchListBean>>() {


                    @Override
                    public void onSuccess(Response<LjbResponse<SearchListBean>> response) {
                        // Unlike the other two requests, this one passes on the whole
                        // SearchListBean rather than an inner list.
                        iListener.getSearchList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<SearchListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<SearchListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getSearchList(response.body().getData());
                    }
                });
    }

    @Override
    public void getUserMessage(HttpParams httpParams) {
        OkGo.<LjbResponse<NewsBean>>post(PCache.USERMESSAGE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<NewsBean>>() {


                    @Override
                    public void onSuccess(Response<LjbResponse<NewsBean>> response) {
                        // Uses the same double unwrap as the notice request, because NewsBean's
                        // getData() holds the message list.
                        iListener.getUserMessage(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<NewsBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<NewsBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getUserMessage(response.body().getData().getData());
                    }
                });
    }


    /**
     * The presenter implements this interface. Each request has one result method of the same
     * name, and all three share onErrorData.
     */
    public interface IListener {
        void onErrorData(String s);

        void getCollectionNotice(List<NoticeDetailsBean.DataBean> list);

        void getSearchList(SearchListBean bean);

        void getUserMessage(List<NewsBean.DataBean> list);
    }
}
