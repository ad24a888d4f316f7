/*
 * Fetches account data and posts the contraryPay request, passing results to one IListener. Both
 * requests use this instance as their OkGo tag, so cancelTag stops them together. The account
 * lookup falls back to a never-expiring cached copy when the network fails. contraryPay has no
 * cache and reports failures only through onErrorData.
 */
package com.zl.laicai.ui.details.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.AccountBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.view.PublicAccountPayView;
import com.zl.laicai.utils.StringUtils;

public class PublicAccountPayModelImpl implements PublicAccountPayView.Model {

    /**
     * Receives every result and error. It is set once in the constructor and must be non-null.
     */
    private IListener iListener;

    public PublicAccountPayModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void accounts() {
        // Sends no parameters at all. cacheTime(-1L) and REQUEST_FAILED_READ_CACHE give
        // network-first behaviour with a never-expiring cached fallback.
        OkGo.<LjbResponse<AccountBean>>post(PCache.ACCOUNT)
                .tag(this)
                .cacheTime(-1L)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<AccountBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<AccountBean>> response) {
                        iListener.account(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<AccountBean>> response) {
                        super.onError(response);
                        // The exception message goes through StringUtils.isContainChinese before
                        // reaching the listener.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<AccountBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached account data lands in the same account callback as fresh data.
                        iListener.account(response.body().getData());
                    }
                });
    }

    @Override
    public void contraryPay(HttpParams params) {
        // Delivers a PaymentOrderBean, the same type that PlaceOrderModelImpl.paymentOrder
        // returns. No cache is set, so a failure reaches only onError.
        OkGo.<LjbResponse<PaymentOrderBean>>post(PCache.CONTRARYPAY)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<PaymentOrderBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PaymentOrderBean>> response) {
                        iListener.contraryPay(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<PaymentOrderBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Callbacks for the two requests, plus onErrorData, which both requests share.
     */
    public interface IListener {
        void onErrorData(String msg);

        void account(AccountBean data);

        void contraryPay(PaymentOrderBean data);
    }
}
