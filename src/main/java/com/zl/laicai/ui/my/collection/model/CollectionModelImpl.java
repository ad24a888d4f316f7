/*
 * Wraps three OkGo POST calls for the favourites screen: loading the favourites list, loading a
 * goods combination, and removing favourites. Each call tags its request with this instance, so
 * cancelTag can drop them all together. Every result or error goes to the IListener passed in at
 * construction. The two loading calls fall back to the OkGo cache when the network request fails,
 * so a listener may receive stored rather than fresh data; removal has no cache settings.
 */
package com.zl.laicai.ui.my.collection.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.collection.view.CollectionView;
import com.zl.laicai.utils.StringUtils;

public class CollectionModelImpl implements CollectionView.Model {

    /**
     * Receives every outcome of the three requests. It is set once by the constructor and read
     * only from the response callbacks.
     */
    private IListener iListener;

    public CollectionModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels every pending request that one of the three methods below tagged with this
        // instance. Call it when the owning screen is torn down, so its requests do not keep
        // running.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getCollectrecordList(HttpParams params) {
        // cacheTime(-1) keeps the cached copy with no expiry. REQUEST_FAILED_READ_CACHE tries the
        // network first and reads that copy only if the request fails, so both success paths below
        // feed the same listener method.
        OkGo.<LjbResponse<CollectionListBean>>post(PCache.MYCOLLECT)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<CollectionListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CollectionListBean>> response) {
                        iListener.getCollectrecordList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CollectionListBean>> response) {
                        super.onError(response);
                        // The exception message is passed through StringUtils.isContainChinese,
                        // and the string it returns becomes the text given to onErrorData.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CollectionListBean>> response) {
                        super.onCacheSuccess(response);
                        // A cache hit is delivered exactly like a fresh response, so the listener
                        // cannot tell which one it received.
                        iListener.getCollectrecordList(response.body().getData());
                    }
                });
    }

    @Override
    public void goodsCombination(HttpParams params) {
        // Follows the same pattern as the favourites list: network first, a never-expiring cache
        // as fallback, and results sent to goodsCombination.
        OkGo.<LjbResponse<GoodsCombinationBean>>post(PCache.GOODSCOMBINATION)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<GoodsCombinationBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoodsCombinationBean>> response) {
                        iListener.goodsCombination(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoodsCombinationBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<GoodsCombinationBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.goodsCombination(response.body().getData());
                    }
                });
    }

    @Override
    public void delCollects(HttpParams params) {
        // No cache time or cache mode is set here, so removal gets no cache fallback like the two
        // loading calls. Success carries no payload and only calls delCollects.
        OkGo.<LjbResponse<Object>>post(PCache.REMOVECOLLECT)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.delCollects();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Callback contract the model reports to, implemented by CollectionListPresenter. onErrorData
     * serves all three requests.
     */
    public interface IListener {

        void onErrorData(String msg);

        void getCollectrecordList(CollectionListBean bean);

        void goodsCombination(GoodsCombinationBean bean);

        void delCollects();
    }
}
