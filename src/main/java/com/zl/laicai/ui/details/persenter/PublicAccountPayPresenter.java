/*
 * Relays a payment screen's account lookup and pay request to PublicAccountPayModelImpl and passes
 * the results back to the view. The model is built in the constructor with this presenter as its
 * listener. The presenter keeps no state and does no checks on the data it passes.
 */
package com.zl.laicai.ui.details.persenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.AccountBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.ui.details.model.PublicAccountPayModelImpl;
import com.zl.laicai.ui.details.view.PublicAccountPayView;

public class PublicAccountPayPresenter implements PublicAccountPayView.Presenter, PublicAccountPayModelImpl.IListener {

    private PublicAccountPayView.View view;
    private PublicAccountPayModelImpl model;
    public PublicAccountPayPresenter(PublicAccountPayView.View view) {
        this.view=view;
        model=new PublicAccountPayModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void accounts() {
        model.accounts();
    }

    /**
     * Its result comes back as a PaymentOrderBean, the same bean type the order screen's payment
     * request returns.
     */
    @Override
    public void contraryPay(HttpParams params) {
        model.contraryPay(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    /**
     * Answers the accounts() request even though the name differs; a change to either name must be
     * made on both sides of the listener.
     */
    @Override
    public void account(AccountBean bean) {
        view.account(bean);
    }

    @Override
    public void contraryPay(PaymentOrderBean paymentBean) {
        view.contraryPay(paymentBean);
    }
}
