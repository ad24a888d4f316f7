/*
 * Fetches advertising banner data from the ADVERTISING endpoint through OkGo and hands the parsed
 * payload to the IListener supplied at construction. Each request is tagged with this instance, so
 * cancelTag stops any still in flight. When the network call fails, a cached copy is read instead
 * and reaches the listener through onCacheSuccess rather than onSuccess.
 */
package com.zl.laicai.fragment.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.view.AdView;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.utils.StringUtils;

public class AdModelImpl implements AdView.Model {
   /**
    * Set once in the constructor and called from every OkGo callback below without a null check.
    */
   private AdModelImpl.IListener iListener;

    public AdModelImpl(AdModelImpl.IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getADList(String type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // cacheTime(-1) keeps the cached entry without expiry, and REQUEST_FAILED_READ_CACHE tries
        // the network first and reads the cache only when that fails.
        OkGo.<LjbResponse<ADListBean>>post(PCache.ADVERTISING).tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<ADListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<ADListBean>> response) {
                // A live result goes to the two-argument getADList, so the listener has to branch
                // on type itself; the cached path below branches here instead.
                iListener.getADList(response.body().getData(),type);
            }

            @Override
            public void onError(Response<LjbResponse<ADListBean>> response) {
                super.onError(response);
                // The exception message goes through StringUtils.isContainChinese, and that result
                // is what the listener receives as the error text.
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<ADListBean>> response) {
                super.onCacheSuccess(response);
                // Cached data is routed by type: "1" goes to getADGoods, "8" to getADCaiPiBi, and
                // any other value, for example "9", goes to the one-argument getADList.
                if("1".equals(type)){
                    iListener.getADGoods(response.body().getData());
                }else if("8".equals(type)){
                    iListener.getADCaiPiBi(response.body().getData());
                }else {
                    iListener.getADList(response.body().getData());
                }
            }
        });
    }

    @Override
    public void getADList(String type,String classid) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("classid", classid);
        OkGo.<LjbResponse<ADListBean>>post(PCache.ADVERTISING).tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<ADListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<ADListBean>> response) {
                // With a classid, both live and cached results go to getADGoods whatever the type
                // is.
                iListener.getADGoods(response.body().getData());
            }

            @Override
            public void onError(Response<LjbResponse<ADListBean>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<ADListBean>> response) {
                super.onCacheSuccess(response);
                iListener.getADGoods(response.body().getData());
            }
        });
    }


    public interface IListener {

        void getADList(ADListBean data);
        void getADList(ADListBean data, String type);
        void getADGoods(ADListBean data);
        void getADCaiPiBi(ADListBean data);

        void onErrorData(String msg);
    }
}
