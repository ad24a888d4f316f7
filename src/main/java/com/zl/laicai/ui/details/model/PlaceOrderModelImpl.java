/*
 * Posts the closeAnAccount, closeAnPayment, paymentOrder and payZeroYuan requests and loads the
 * payment methods, routing each result to one IListener. Every request is tagged with this model
 * instance, so cancelTag aborts whichever requests are still pending. Only the payment-method
 * lookup keeps a never-expiring cache and falls back to it when the network fails. The other
 * requests report failures straight to onErrorData. The caller supplies the parameters for every
 * call except paymentMethod, which builds its own.
 */
package com.zl.laicai.ui.details.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.view.PlaceOrderView;
import com.zl.laicai.utils.StringUtils;

public class PlaceOrderModelImpl implements PlaceOrderView.Model {

    /**
     * Receives every success and error callback. It is set once in the constructor and must be
     * non-null before any request completes.
     */
    private IListener iListener;

    public PlaceOrderModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels all pending requests tagged with this instance. Without this call, results can
        // still reach the listener after its owner is finished with it.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void closeAnAccount(HttpParams param) {
        // No cache mode is set, so each call goes to the network and a failure is reported only
        // through onError.
        OkGo.<LjbResponse<CloseAnAccountBean>>post(PCache.CLOSEANACCOUNT)
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LjbResponse<CloseAnAccountBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CloseAnAccountBean>> response) {
                        // Only the data part of the LjbResponse envelope is passed on.
                        iListener.closeAnAccount(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CloseAnAccountBean>> response) {
                        super.onError(response);
                        // The exception message is passed through StringUtils.isContainChinese,
                        // and that result is what onErrorData receives.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void closeAnPayment(HttpParams param) {
        // Same request shape as closeAnAccount, but it posts to PCache.CLOSEANPAYMENT and returns
        // its own result bean.
        OkGo.<LjbResponse<CloseAnPaymentBean>>post(PCache.CLOSEANPAYMENT)
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LjbResponse<CloseAnPaymentBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CloseAnPaymentBean>> response) {
                        iListener.closeAnPayment(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<CloseAnPaymentBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void paymentMethod() {
        // Builds its parameters itself instead of taking them from the caller, so every call sends
        // the same fixed "type" value of 1.
        HttpParams params = new HttpParams();
        params.put("type", 1);
        OkGo.<LjbResponse<PaymentMethodBean>>post(PCache.PAYMENTMETHOD)
                .tag(this)
                .cacheTime(-1)
                .params(params)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<PaymentMethodBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PaymentMethodBean>> response) {
                        iListener.paymentMethod(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<PaymentMethodBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<PaymentMethodBean>> response) {
                        super.onCacheSuccess(response);
                        // A cached reply is delivered through the same paymentMethod callback as a
                        // live one.
                        iListener.paymentMethod(response.body().getData());
                    }
                });
    }

    @Override
    public void paymentOrder(HttpParams params) {
        // Delivers a PaymentOrderBean, the same result type that
        // PublicAccountPayModelImpl.contraryPay returns.
        OkGo.<LjbResponse<PaymentOrderBean>>post(PCache.PAYORDER)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<PaymentOrderBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PaymentOrderBean>> response) {
                        iListener.paymentOrder(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<PaymentOrderBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void payZeroYuan(HttpParams params) {
        // The data part is typed as Object because it is never read. On success the listener gets
        // no payload.
        OkGo.<LjbResponse<Object>>post(PCache.PAYZEROYUAN)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        iListener.payZeroYuan();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * One success callback per request method, plus onErrorData, which every request shares for
     * failures.
     */
    public interface IListener {
        void onErrorData(String msg);

        void closeAnAccount(CloseAnAccountBean data);

        void closeAnPayment(CloseAnPaymentBean data);

        void paymentMethod(PaymentMethodBean data);

        void paymentOrder(PaymentOrderBean data);

        void payZeroYuan();
    }
}
