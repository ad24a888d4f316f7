/*
 * Wraps each purchase-order server call as an OkGo POST to a PCache endpoint and turns its outcome
 * into one call on the single IListener given at construction. The calls that fetch data use
 * REQUEST_FAILED_READ_CACHE with a never-expiring cache, so a failed request can be answered from
 * the last stored copy through onCacheSuccess. That cached copy goes to the same listener method
 * as a fresh result. The calls that change an order set no cache options and report only success
 * or failure. Every request is tagged with this instance, and every failure goes to the shared
 * onErrorData.
 */
package com.zl.laicai.ui.order.purchase.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.StringUtils;

public class PurchaseModelImpl implements PurchaseView.Model {

    /**
     * The only way results leave this class. It is assigned once in the constructor and is used
     * from every response callback below.
     */
    private IListener iListener;

    public PurchaseModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    /**
     * Cancels all pending requests tagged with this model instance. Requests started by a
     * different PurchaseModelImpl carry a different tag and are left running.
     */
    @Override
    public void cancelTag() {
        // 根据tag取消请求
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 获取订单列表
     * @param httpParams
     */
    @Override
    public void getorderList(HttpParams httpParams) {
        // Posts the caller's params unchanged. cacheTime -1 marks the stored entry as never
        // expiring. With REQUEST_FAILED_READ_CACHE the network is tried first, and the cache is
        // read only when that request fails.
        OkGo.<LjbResponse<PurchaseListBean>>post(PCache.MYORDERLIST)//
                .tag(this)//
                .cacheTime(-1L)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .params(httpParams)        //
                .execute(new JsonCallback<LjbResponse<PurchaseListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PurchaseListBean>> response) {
                        // The data object is unwrapped from LjbResponse and handed over without a
                        // null check.
                        iListener.getorderList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<PurchaseListBean>> response) {
                        // The superclass handler runs first. Then the listener gets the string
                        // that StringUtils.isContainChinese returns for the exception's message.
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<PurchaseListBean>> response) {
                        // Reached when the network request failed and a cached response was found.
                        // The listener gets the same call as for a fresh list, so it cannot tell
                        // that the data may be stale.
                        super.onCacheSuccess(response);
                        iListener.getorderList(response.body().getData());
                    }
                });
    }

    /**
     * 获取订单详情
     * @param httpParams
     */
    @Override
    public void getOrderDetails(HttpParams httpParams) {
        // Uses the same network-first, cache-on-failure setup as the order list. A details screen
        // can therefore still show the last stored copy while offline.
        OkGo.<LjbResponse<PurchaseDetailsBean>>post(PCache.ORDERDETAILS)//
                .tag(this)//
                .cacheTime(-1L)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<PurchaseDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PurchaseDetailsBean>> response) {
                        // The fresh details object from the response body goes to the listener as
                        // is.
                        iListener.getOrderDetails(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<PurchaseDetailsBean>> response) {
                        super.onError(response);
                        // The failure message goes through the same isContainChinese conversion as
                        // every other request in this class.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<PurchaseDetailsBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached details reach the same listener method as fresh ones, with no
                        // flag to mark them as cached.
                        iListener.getOrderDetails(response.body().getData());
                    }
                });
    }

    /**
     * 取消订单
     * @param httpParams
     */
    @Override
    public void cancelOrder(HttpParams httpParams) {
        // Unlike the read calls, no cache settings are set here, so a failure cannot be answered
        // with stored data.
        OkGo.<LjbResponse<Object>>post(PCache.CANCELORDER)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The body is ignored; the listener only learns that the cancel was
                        // accepted.
                        iListener.cancelOrder();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * 删除订单
     * @param httpParams
     */
    @Override
    public void deleteOrder(HttpParams httpParams) {
        // Posts the caller's params with no cache settings, like the other order-changing calls.
        OkGo.<LjbResponse<Object>>post(PCache.DELETEORDER)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // No data is passed on. Any refresh of the order list after a delete has
                        // to be started by the listener.
                        iListener.deleteOrder();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * 订单物流详情
     * @param httpParams
     */
    @Override
    public void orderLogistics(HttpParams httpParams) {
        // Logistics details use the network-first, cache-on-failure mode, so the last stored
        // tracking data can be shown when the request fails.
        OkGo.<LjbResponse<LogisticsInformationBean>>post(PCache.LOGISTICSDETAILS)//
                .tag(this)//
                .cacheTime(-1L)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<LogisticsInformationBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<LogisticsInformationBean>> response) {
                        // Passes the fresh LogisticsInformationBean taken from the response body.
                        iListener.orderLogistics(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<LogisticsInformationBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<LogisticsInformationBean>> response) {
                        super.onCacheSuccess(response);
                        // A cached logistics result is reported exactly like a fresh one.
                        iListener.orderLogistics(response.body().getData());
                    }
                });
    }

    /**
     * 订单评论
     * @param httpParams
     */
    @Override
    public void orderComment(HttpParams httpParams) {
        // The comment content comes entirely from the caller's params. Nothing is added or checked
        // here.
        OkGo.<LjbResponse<Object>>post(PCache.EVALUATE)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // Success carries no data, only the fact that the server accepted the
                        // comment.
                        iListener.orderComment();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * 确认收货
     * @param httpParams
     */
    @Override
    public void orderSh(HttpParams httpParams) {
        // Confirm-receipt request posting the caller's params, with no cache settings.
        OkGo.<LjbResponse<Object>>post(PCache.CONFIRMRECEIPT)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The listener is told only that the confirmation succeeded; the response
                        // body is dropped.
                        iListener.orderSh();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * 支付方式列表
     */
    @Override
    public void paymentMethod() {
        // Builds its own parameters instead of taking them from the caller. The only field sent is
        // type, with the integer 1.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type",1);
        // Builder setters may come in any order before execute, so setting params before the cache
        // options works the same as the other read calls.
        OkGo.<LjbResponse<PaymentMethodBean>>post(PCache.PAYMENTMETHOD)//
                .tag(this)//
                .params(httpParams)        //
                .cacheTime(-1L)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .execute(new JsonCallback<LjbResponse<PaymentMethodBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<PaymentMethodBean>> response) {
                        // Hands the payment-method list from the response body to the listener.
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
                        // A stored payment-method list is delivered through the same callback when
                        // the live request fails.
                        iListener.paymentMethod(response.body().getData());
                    }
                });
    }

    /**
     * 查看发票
     * @param httpParams
     */
    @Override
    public void viewInvoice(HttpParams httpParams) {
        // Invoice lookup uses the caller's params with the same never-expiring, read-on-failure
        // cache as the other reads.
        OkGo.<LjbResponse<ViewInvoiceBean>>post(PCache.VIEWINVOICE)
                .tag(this)  //
                .params(httpParams)   //
                .cacheTime(-1L)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//
                .execute(new JsonCallback<LjbResponse<ViewInvoiceBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ViewInvoiceBean>> response) {
                        // The fresh ViewInvoiceBean from the response goes to the listener.
                        iListener.viewInvoice(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<ViewInvoiceBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<ViewInvoiceBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached invoice data is passed on without any marker that it came from
                        // the cache.
                        iListener.viewInvoice(response.body().getData());
                    }
                });
    }

    /**
     * 零元支付
     * @param httpParams
     */
    @Override
    public void payZeroYuan(HttpParams httpParams) {
        // Posts the caller's params with no cache settings, so a failure is always reported
        // through onErrorData.
        OkGo.<LjbResponse<Object>>post(PCache.PAYZEROYUAN)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // Only success is signalled; no payment data is read from the response.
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
     * Has one callback per request kind plus onErrorData, which every request shares. An
     * implementer therefore cannot tell from onErrorData alone which request failed.
     */
    public interface IListener {

        void onErrorData(String msg);

        void getorderList(PurchaseListBean bean);

        void getOrderDetails(PurchaseDetailsBean bean);

        void cancelOrder();

        void orderLogistics(LogisticsInformationBean bean);

        void orderComment();

        void orderSh();

        void paymentMethod(PaymentMethodBean bean);

        void deleteOrder();

        void viewInvoice(ViewInvoiceBean bean);

        void payZeroYuan();
    }
}
