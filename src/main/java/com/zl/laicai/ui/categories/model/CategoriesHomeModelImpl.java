/*
 * Fetches category data over HTTP for the categories screen and reports each result to the
 * IListener given at construction. Every request posts the caller's HttpParams with OkGo and tags
 * it with this instance, so cancelTag can drop all pending requests together. Each request uses
 * REQUEST_FAILED_READ_CACHE: the network is tried first, and a stored copy is used when the
 * request fails. Fresh and cached responses go to the same listener method, and failures go to
 * onErrorData. CategoriesHomePresenter builds this model with itself as the listener, so every
 * result travels on through the presenter to the view.
 */
package com.zl.laicai.ui.categories.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopClassfyBean;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.categories.view.CategoriesView;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

/**
 * 全部分类实现
 */

public class CategoriesHomeModelImpl implements CategoriesView.Model {

    /**
     * Every callback dereferences this without a check, so a null listener would only fail when
     * the first response or error arrives.
     */
    private IListener iListener;

    public CategoriesHomeModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void getCategoriesHomeClass(HttpParams params) {
        // A cache time of -1 keeps the cached copy with no expiry, so once one request has
        // succeeded, a later network failure can still show the last stored list.
        OkGo.<LjbResponse<CategoriesHomeClassBean>>post(PCache.SECONDLEVEL)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CategoriesHomeClassBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CategoriesHomeClassBean>> response) {
                        // The category list sits two levels deep: the LjbResponse wrapper's data
                        // is a CategoriesHomeClassBean, and that bean's own getData() holds the
                        // list of DataBean that is passed on.
                        iListener.getCategoriesHomeClass(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CategoriesHomeClassBean>> response) {
                        super.onError(response);
                        // The listener does not get the raw exception message; it gets whatever
                        // StringUtils.isContainChinese returns for that message.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CategoriesHomeClassBean>> response) {
                        super.onCacheSuccess(response);
                        // A cached response is delivered exactly like a fresh one, so the listener
                        // cannot tell which of the two it received.
                        iListener.getCategoriesHomeClass(response.body().getData().getData());
                    }
                });
    }

    @Override
    public void getCategoriesHomeGoods(HttpParams params) {
        // Follows the same request and cache pattern as getCategoriesHomeClass, but posts to
        // PCache.YOULIKE, and the goods list is unwrapped two levels in the same way.
        OkGo.<LjbResponse<CategoriesHomeGoods>>post(PCache.YOULIKE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CategoriesHomeGoods>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CategoriesHomeGoods>> response) {
                        iListener.getCategoriesHomeGoods(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CategoriesHomeGoods>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CategoriesHomeGoods>> response) {
                        super.onCacheSuccess(response);
                        iListener.getCategoriesHomeGoods(response.body().getData().getData());
                    }
                });
    }

    @Override
    public void getCategoriesShopClassfy(HttpParams params) {

    }

    @Override
    public void getCategoriesShopList(HttpParams params) {
        // Unlike the two list requests above, the whole CategoriesShopListBean is handed on rather
        // than a list pulled out of it.
        OkGo.<LjbResponse<CategoriesShopListBean>>post(PCache.THREELEVEL)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CategoriesShopListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CategoriesShopListBean>> response) {
                        iListener.getCategoriesShopList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CategoriesShopListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CategoriesShopListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getCategoriesShopList(response.body().getData());
                    }
                });
    }

    @Override
    public void getThreeClassifyIntoGoodsList(HttpParams params) {
        // Posts to the same PCache.THREELEVEL endpoint and reports through the same
        // getCategoriesShopList callback as getCategoriesShopList. The two methods have identical
        // bodies, so the results differ only by the params the caller sends.
        OkGo.<LjbResponse<CategoriesShopListBean>>post(PCache.THREELEVEL)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CategoriesShopListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CategoriesShopListBean>> response) {
                        iListener.getCategoriesShopList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CategoriesShopListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CategoriesShopListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getCategoriesShopList(response.body().getData());
                    }
                });
    }

    @Override
    public void cancelTag() {
        // Cancels every pending request tagged with this instance, so late responses are not
        // delivered to the listener after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Callbacks the model uses to hand results back. Results of getThreeClassifyIntoGoodsList also
     * arrive through getCategoriesShopList, because that request has no callback of its own.
     */
    public interface IListener {
        void onErrorData(String errMsg);

        void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> dataBeanList);

        void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> dataBeanList);

        void getCategoriesShopClassfy(CategoriesShopClassfyBean shopClassfyBean);

        void getCategoriesShopList(CategoriesShopListBean shopListBean);
    }
}
