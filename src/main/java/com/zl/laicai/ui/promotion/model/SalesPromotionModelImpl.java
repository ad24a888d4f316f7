/*
 * Sends a POST request for promotion data through OkGo and hands the outcome to the IListener
 * given at construction. A live or cached response has its data unwrapped from LjbResponse and
 * passed to getSalesPromotion. A failure passes a message derived from the exception to
 * onErrorData. Every request is tagged with this instance, so cancelTag stops all requests this
 * model started.
 */
package com.zl.laicai.ui.promotion.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.SalesPromotionBean;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.promotion.view.SalesPromotionView;
import com.zl.laicai.utils.StringUtils;

public class SalesPromotionModelImpl implements SalesPromotionView.Model {

    /**
     * Receives every result; it is set once in the constructor and is used without a null check,
     * so it must not be null.
     */
    private IListener iListener;

    public SalesPromotionModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void getSalesPromotion(SalesPromotionBean bean);
        void onErrorData(String s);
    }

    @Override
    public void getSalesPromotion(HttpParams params,String url) {
        // Under REQUEST_FAILED_READ_CACHE the network is tried first, and the stored copy is read
        // only when that request fails.
        OkGo.<LjbResponse<SalesPromotionBean>>post(url)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<SalesPromotionBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<SalesPromotionBean>> response) {
                        iListener.getSalesPromotion(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<SalesPromotionBean>> response) {
                        super.onError(response);
                        // The exception message goes through StringUtils.isContainChinese, and
                        // that result, not the raw message, is what the listener gets.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<SalesPromotionBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached data is forwarded exactly like a live response, so the listener
                        // cannot tell the two apart.
                        iListener.getSalesPromotion(response.body().getData());
                    }
                });
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }
}
