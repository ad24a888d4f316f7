/*
 * Loads a product's details, detail images and review list from the server, and posts the
 * saveShopping and collectGoods requests, handing each result to one IListener. Every request is
 * tagged with this model instance, so cancelTag can drop all pending requests at once. The three
 * loaders keep a never-expiring cached copy and fall back to it when the network call fails.
 * Cached data reaches the same listener method as fresh data. Errors from any call go to
 * onErrorData.
 */
package com.zl.laicai.ui.details.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.utils.StringUtils;

public class GraphicDetailsModelImpl implements GraphicDetailsView.Model {

    /**
     * Sole receiver of every result and error from this model. It is set once in the constructor
     * and never checked, so it must be non-null before any request completes.
     */
    private IListener iListener;

    public GraphicDetailsModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels every pending request tagged with this instance, across all five request
        // methods. Call it once the listener should stop receiving results, or callbacks can still
        // arrive afterwards.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getGraphicDetails(HttpParams param, String url) {
        // Unlike the other requests, the endpoint comes from the caller rather than a PCache
        // constant. cacheTime(-1) marks the cached copy as never expiring, and
        // REQUEST_FAILED_READ_CACHE makes OkGo try the network first and use that copy only when
        // the request fails.
        OkGo.<LjbResponse<GraphicDetailsBean>>post(url)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(param)
                .execute(new JsonCallback<LjbResponse<GraphicDetailsBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<GraphicDetailsBean>> response) {
                        // Unwraps the LjbResponse envelope and passes only its data part on.
                        iListener.getGraphicDetails(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<GraphicDetailsBean>> response) {
                        super.onError(response);
                        // super.onError runs JsonCallback's own handling first. The exception
                        // message is then run through StringUtils.isContainChinese, and that
                        // result, not the exception itself, is what the listener receives.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<GraphicDetailsBean>> response) {
                        super.onCacheSuccess(response);
                        // A cached reply goes to the same listener method as a live one, so the
                        // listener cannot tell them apart.
                        iListener.getGraphicDetails(response.body().getData());
                    }
                });
    }

    @Override
    public void goodsDetailsimg(HttpParams param) {
        // Same network-first, cache-on-failure setup as getGraphicDetails, against the fixed
        // PCache.GOODSDETAILSIMG endpoint.
        OkGo.<LjbResponse<GoodsDetailsimgBean>>post(PCache.GOODSDETAILSIMG)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(param)
                .execute(new JsonCallback<LjbResponse<GoodsDetailsimgBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<GoodsDetailsimgBean>> response) {
                        iListener.goodsDetailsimg(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<GoodsDetailsimgBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<GoodsDetailsimgBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.goodsDetailsimg(response.body().getData());
                    }
                });
    }

    @Override
    public void getCommentDetails(HttpParams param) {
        // Review list request with the same never-expiring cache fallback, so a failed refresh can
        // still deliver the last stored list.
        OkGo.<LjbResponse<EvaluateListBean>>post(PCache.EVALUATELIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(param)
                .execute(new JsonCallback<LjbResponse<EvaluateListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<EvaluateListBean>> response) {
                        iListener.getCommentDetails(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<EvaluateListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<EvaluateListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getCommentDetails(response.body().getData());
                    }
                });
    }

    @Override
    public void saveShopping(HttpParams param) {
        // No cache mode or cache time is set here. Unlike the loaders above, a failure has no
        // cached reply to fall back on and is reported only through onError.
        OkGo.<LjbResponse<BusPlaceTypeBean>>post(PCache.JOINSHOPPING)
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LjbResponse<BusPlaceTypeBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BusPlaceTypeBean>> response) {
                        iListener.saveShopping(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BusPlaceTypeBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void collectGoods(HttpParams param) {
        OkGo.<LjbResponse<String>>post(PCache.COLLECTGOODS)
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        // The response body is ignored, so the listener only learns that the call
                        // succeeded.
                        iListener.collectGoods();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Callbacks through which this model reports results. Each request method has one matching
     * success callback, and all of them share onErrorData for failures.
     */
    public interface IListener {
        void onErrorData(String msg);

        void getGraphicDetails(GraphicDetailsBean data);

        void goodsDetailsimg(GoodsDetailsimgBean data);

        void getCommentDetails(EvaluateListBean data);

        void saveShopping(BusPlaceTypeBean data);

        void collectGoods();
    }
}
