/*
 * Sends the invoice screen's four requests (save or edit, list, delete and set default) as OkGo
 * POST calls and hands each outcome to the IListener given at construction. Every request is
 * tagged with this object, so cancelTag stops all pending ones at once. Each success calls the
 * matching listener method, and each failure calls the shared onErrorData with the exception
 * message passed through StringUtils.isContainChinese.
 */
package com.zl.laicai.ui.order.invoices.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;
import com.zl.laicai.utils.StringUtils;

public class InvoicesModelImpl implements InvoicesView.Model {

    /**
     * Receives every result; it is set once in the constructor, and each callback calls it without
     * a null check, so it must not be null.
     */
    private IListener iListener;

    public InvoicesModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels every pending request started by this instance, because all four requests are
        // tagged with this object.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void saveAndUpInvoice(HttpParams params) {
        // The String payload is never read; reaching onSuccess is the only signal passed on to the
        // listener.
        OkGo.<LjbResponse<String>>post(PCache.ADDOREDITINVOICE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        iListener.saveAndUpInvoice();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        // The super call runs JsonCallback's own error handling first, and only
                        // then is the exception message forwarded.
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void invoiceList(HttpParams params) {
        OkGo.<LjbResponse<InvoicesListBean>>post(PCache.INVOICELIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<InvoicesListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<InvoicesListBean>> response) {
                        iListener.invoiceList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<InvoicesListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    // A cached reply goes to the same listener method as a live one, so the view
                    // cannot tell them apart.
                    @Override
                    public void onCacheSuccess(Response<LjbResponse<InvoicesListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.invoiceList(response.body().getData());
                    }
                });
    }

    @Override
    public void delReceiptInfo(HttpParams params) {
        OkGo.<LjbResponse<String>>post(PCache.DELETEINVOICE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        iListener.delReceiptInfo();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void setDefault(HttpParams params) {
        OkGo.<LjbResponse<String>>post(PCache.DEFAULTINVOICE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        iListener.setDefault();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Results reported by the model: one method per request, plus onErrorData, which is shared by
     * all four failure paths.
     */
    public interface IListener {
        void onErrorData(String failureData);

        void saveAndUpInvoice();

        void invoiceList(InvoicesListBean data);

        void delReceiptInfo();

        void setDefault();
    }
}
