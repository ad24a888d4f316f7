/*
 * Submits an after-sales request to the PCache.AFTERSALES endpoint as an OkGo POST and reports the
 * outcome to the IListener given at construction. The request is tagged with the model instance,
 * so cancelTag can cancel it. A success carries no data. A failure passes on the string that
 * StringUtils.isContainChinese returns for the exception message.
 */
package com.zl.laicai.ui.order.purchase.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.order.purchase.view.AfterSaleView;
import com.zl.laicai.utils.StringUtils;

public class AfterSaleModelImpl implements AfterSaleView.Model {

    /**
     * Receiver of both outcomes. It is set once by the constructor and is not null-checked, so a
     * null listener only fails when a response arrives.
     */
    private IListener iListener;

    public AfterSaleModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // 根据tag取消请求
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 售后申请
     * @param httpParams
     */
    @Override
    public void afterSales(HttpParams httpParams) {
        OkGo.<LjbResponse<Object>>post(PCache.AFTERSALES)//
                .tag(this)//
                .params(httpParams)//
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The response body is ignored, so the listener learns only that the
                        // application went through.
                        iListener.afterSales();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    public interface IListener {

        void onErrorData(String msg);

        void afterSales();
    }
}
