/*
 * Connects an order-placement screen to PlaceOrderModelImpl using the same two-way relay as the
 * other presenters here. Request methods pass HttpParams to the model, which is created in the
 * constructor with this presenter as its listener. Result callbacks of the same name pass the
 * model's bean, or nothing, on to the view. No value is inspected or cached, and errors from every
 * request share onErrorData.
 */
package com.zl.laicai.ui.details.persenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.ui.details.model.PlaceOrderModelImpl;
import com.zl.laicai.ui.details.view.PlaceOrderView;

public class PlaceOrderPresenter implements PlaceOrderView.Presenter, PlaceOrderModelImpl.IListener {
    private PlaceOrderView.View view;
    private PlaceOrderModelImpl model;

    public PlaceOrderPresenter(PlaceOrderView.View view) {
        this.view = view;
        model = new PlaceOrderModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void closeAnAccount(HttpParams params) {
        model.closeAnAccount(params);
    }

    @Override
    public void closeAnPayment(HttpParams params) {
        model.closeAnPayment(params);
    }

    /**
     * Takes no parameters, so the model must supply whatever the payment-method lookup needs.
     */
    @Override
    public void paymentMethod() {
        model.paymentMethod();
    }

    @Override
    public void paymentOrder(HttpParams params) {
        model.paymentOrder(params);
    }

    /**
     * Unlike the other requests, the matching result callback below has no bean; success is
     * signalled by the call alone.
     */
    @Override
    public void payZeroYuan(HttpParams params) {
        model.payZeroYuan(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    /**
     * Called by the model; the bean goes to the view as is, including null.
     */
    @Override
    public void closeAnAccount(CloseAnAccountBean bean) {
        view.closeAnAccount(bean);
    }

    @Override
    public void closeAnPayment(CloseAnPaymentBean bean) {
        view.closeAnPayment(bean);
    }

    @Override
    public void paymentMethod(PaymentMethodBean bean) {
        view.paymentMethod(bean);
    }

    @Override
    public void paymentOrder(PaymentOrderBean bean) {
        view.paymentOrder(bean);
    }

    /**
     * No data arrives here, so the view must already hold whatever it needs to react to a
     * zero-amount payment.
     */
    @Override
    public void payZeroYuan() {
        view.payZeroYuan();
    }
}
