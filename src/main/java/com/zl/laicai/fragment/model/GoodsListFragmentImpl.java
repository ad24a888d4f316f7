/*
 * Loads the category tree and a category's goods list from CLASSARRAY and SECONDLEVEL through OkGo
 * and reports them to the IListener given at construction. Both requests are tagged with this
 * instance for cancelTag, and each reads a cached copy when the network call fails. Stale data can
 * therefore reach the listener through the same callback as fresh data.
 */
package com.zl.laicai.fragment.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.GoodsClassifyBean;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.view.GoodsListFragmentView;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.utils.StringUtils;

public class GoodsListFragmentImpl implements GoodsListFragmentView.Model {
   private GoodsListFragmentImpl.IListener iListener;

    public GoodsListFragmentImpl(GoodsListFragmentImpl.IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getGoodsClassify() {
        // An empty HttpParams is sent, so the classification request carries no fields of its own.
        HttpParams params = new HttpParams();
        // With REQUEST_FAILED_READ_CACHE and a cacheTime of -1, an earlier classification response
        // stays available as a fallback without expiring.
        OkGo.<LjbResponse<GoodsClassifyBean>>post(PCache.CLASSARRAY).tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<GoodsClassifyBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<GoodsClassifyBean>> response) {
                iListener.getGoodsClassify(response.body().getData());
            }

            @Override
            public void onError(Response<LjbResponse<GoodsClassifyBean>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<GoodsClassifyBean>> response) {
                super.onCacheSuccess(response);
                iListener.getGoodsClassify(response.body().getData());
            }
        });
    }

    @Override
    public void getGoodsList(HttpParams params) {
        // Every request field comes from the caller's params, and a failed call can fall back to a
        // cached copy instead of only reporting an error.
        OkGo.<LjbResponse<GoodsListFragmentBean>>post(PCache.SECONDLEVEL).tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<GoodsListFragmentBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<GoodsListFragmentBean>> response) {
                iListener.getGoodsList(response.body().getData());
            }

            @Override
            public void onError(Response<LjbResponse<GoodsListFragmentBean>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<GoodsListFragmentBean>> response) {
                super.onCacheSuccess(response);
                // Cached data goes to the same getGoodsList callback, so the listener cannot tell
                // it apart from a live result.
                iListener.getGoodsList(response.body().getData());
            }
        });
    }


    /**
     * onErrorData receives the processed exception message from either request, with nothing to
     * show which one failed.
     */
    public interface IListener {

        void getGoodsClassify(GoodsClassifyBean data);
        void getGoodsList(GoodsListFragmentBean data);

        void onErrorData(String msg);
    }
}
