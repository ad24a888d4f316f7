/*
 * Sends five kinds of POST request, for an IntegralListBean, a StipulationBean, a conversion
 * confirmation, a ConversionListBean and a verification code, and routes each result to one
 * listener given at construction. getIntegralList, getStipulation and conversionList fall back to
 * a never-expiring cache when the network fails; confirmConversion and getVerifyCode always go to
 * the network. Failures from all five calls arrive at the same onErrorData, so the listener cannot
 * tell from that callback alone which request failed. Every request is tagged with this instance,
 * so one cancelTag call stops all of them.
 */
package com.zl.laicai.ui.my.me.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.bean.VerifyCodeBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.utils.StringUtils;

/**
 * 积分
 */
public class IntegralModelImpl implements IntegralView.Model {
    /**
     * One success method per request plus a shared onErrorData; confirmConversion carries no data
     * and getVerifyCode carries only the code string.
     */
    public interface IListener {
        void getIntegralList(IntegralListBean integralListBean);

        void onErrorData(String s);

        void getStipulation(StipulationBean stipulationBean);

        void confirmConversion();

        void conversionList(ConversionListBean conversionListBean);

        void getVerifyCode(String code);
    }

    /**
     * Set once in the constructor and used by every callback; it is never cleared here, so the
     * listener stays referenced until requests finish or are cancelled.
     */
    private IListener iListener;

    public IntegralModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels pending requests from all five methods at once, because each one is tagged with
        // this.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getIntegralList(HttpParams params) {
        // Network first; if the request fails, the stored response is read instead, and with
        // CACHE_NEVER_EXPIRE it is kept however old it is.
        OkGo.<LjbResponse<IntegralListBean>>post(PCache.INTEGRALSUBSIDIARY)
                .tag(this)
                .cacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<IntegralListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<IntegralListBean>> response) {
                        iListener.getIntegralList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<IntegralListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<IntegralListBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached data goes through getIntegralList just like fresh data.
                        iListener.getIntegralList(response.body().getData());
                    }
                });
    }

    @Override
    public void getStipulation(HttpParams params) {
        // Cached the same way as getIntegralList: once one request has succeeded, a later network
        // failure can replay that stored copy.
        OkGo.<LjbResponse<StipulationBean>>post(PCache.STIPULATION)
                .tag(this)
                .cacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<StipulationBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<StipulationBean>> response) {
                        iListener.getStipulation(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<StipulationBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<StipulationBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getStipulation(response.body().getData());
                    }
                });
    }

    @Override
    public void confirmConversion(HttpParams params) {
        // The body is typed Object because it is never read; success is reported with no
        // arguments, and with no cache a failed confirmation goes straight to onErrorData.
        OkGo.<LjbResponse<Object>>post(PCache.CONFIRMCONVERSION)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.confirmConversion();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void conversionList(HttpParams params) {
        // Uses the same failed-request cache fallback as getIntegralList and getStipulation.
        OkGo.<LjbResponse<ConversionListBean>>post(PCache.CONVERSIONLIST)
                .tag(this)
                .cacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<ConversionListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ConversionListBean>> response) {
                        iListener.conversionList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<ConversionListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<ConversionListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.conversionList(response.body().getData());
                    }
                });
    }

    @Override
    public void getVerifyCode(HttpParams params) {
        // No cache mode is set, so every code request hits the network.
        OkGo.<LjbResponse<VerifyCodeBean>>post(PCache.VERIFYCODE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<VerifyCodeBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<VerifyCodeBean>> response) {
                        // Unwraps twice, first the envelope's data and then its code field; only
                        // that string reaches the listener.
                        iListener.getVerifyCode(response.body().getData().getCode());
                    }

                    @Override
                    public void onError(Response<LjbResponse<VerifyCodeBean>> response) {
                        super.onError(response);
                        // Logs the whole failed response at error level under tag "TAG" before
                        // reporting it; no other method in this class logs.
                        KLog.e("TAG", response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }
}
