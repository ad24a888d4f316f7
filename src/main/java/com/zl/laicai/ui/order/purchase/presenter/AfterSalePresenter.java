/*
 * Connects an AfterSaleView.View to an AfterSaleModelImpl. View requests pass straight to the
 * model, and the model's callbacks, received here as its listener, pass straight back to the view.
 */
package com.zl.laicai.ui.order.purchase.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.ui.order.purchase.model.AfterSaleModelImpl;
import com.zl.laicai.ui.order.purchase.view.AfterSaleView;

public class AfterSalePresenter implements AfterSaleView.Presenter, AfterSaleModelImpl.IListener {

    private AfterSaleView.View view;
    private AfterSaleModelImpl model;

    public AfterSalePresenter(AfterSaleView.View view) {
        this.view = view;
        // The model keeps this presenter as its listener, so results reach the view only through
        // the methods below.
        model = new AfterSaleModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void afterSales(HttpParams httpParams) {
        model.afterSales(httpParams);
    }

    /**
     * 错误处理，转交给 View
     * @param msg
     */
    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    @Override
    public void afterSales() {
        view.afterSales();
    }
}
