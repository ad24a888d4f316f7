/*
 * Relays between a PurchaseView.View and a PurchaseModelImpl without changing any data. Each
 * request method forwards its parameters to the model method of the same name. Each listener
 * callback the model fires is handed to the same-named view method. The presenter creates its own
 * model and registers itself as the listener, so each presenter has its own set of tagged requests
 * that cancelTag can cancel.
 */
package com.zl.laicai.ui.order.purchase.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.order.purchase.model.PurchaseModelImpl;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;

public class PurchasePresenter implements PurchaseView.Presenter, PurchaseModelImpl.IListener {

    private PurchaseView.View view;
    private PurchaseModelImpl model;

    public PurchasePresenter(PurchaseView.View view) {
        this.view = view;
        // The new model uses this presenter as its listener and tags its requests with itself.
        // cancelTag therefore reaches only the requests started through this presenter.
        model = new PurchaseModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getorderList(HttpParams httpParams) {
        model.getorderList(httpParams);
    }

    @Override
    public void getOrderDetails(HttpParams httpParams) {
        model.getOrderDetails(httpParams);
    }

    @Override
    public void cancelOrder(HttpParams httpParams) {
        model.cancelOrder(httpParams);
    }

    @Override
    public void orderLogistics(HttpParams httpParams) {
        model.orderLogistics(httpParams);
    }

    @Override
    public void orderComment(HttpParams httpParams) {
        model.orderComment(httpParams);
    }

    @Override
    public void orderSh(HttpParams httpParams) {
        model.orderSh(httpParams);
    }

    @Override
    public void paymentMethod() {
        // Takes no parameters because the model builds the payment-method request itself.
        model.paymentMethod();
    }

    @Override
    public void deleteOrder(HttpParams httpParams) {
        model.deleteOrder(httpParams);
    }

    @Override
    public void viewInvoice(HttpParams httpParams) {
        model.viewInvoice(httpParams);
    }

    @Override
    public void payZeroYuan(HttpParams httpParams) {
        model.payZeroYuan(httpParams);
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
    public void getorderList(PurchaseListBean bean) {
        // Receives either fresh or cached list data from the model; the view gets the same call in
        // both cases.
        view.getorderList(bean);
    }

    @Override
    public void getOrderDetails(PurchaseDetailsBean bean) {
        view.getOrderDetails(bean);
    }

    @Override
    public void cancelOrder() {
        // Carries no data, only the fact that the server accepted the cancel.
        view.cancelOrder();
    }

    @Override
    public void orderLogistics(LogisticsInformationBean bean) {
        view.orderLogistics(bean);
    }

    @Override
    public void orderComment() {
        view.orderComment();
    }

    @Override
    public void orderSh() {
        view.orderSh();
    }

    @Override
    public void paymentMethod(PaymentMethodBean bean) {
        // Like the list and details callbacks, this may carry a cached copy when the live request
        // failed.
        view.paymentMethod(bean);
    }

    @Override
    public void deleteOrder() {
        view.deleteOrder();
    }

    @Override
    public void viewInvoice(ViewInvoiceBean bean) {
        view.viewInvoice(bean);
    }

    @Override
    public void payZeroYuan() {
        view.payZeroYuan();
    }
}
