/*
 * Sits between the invoice view and InvoicesModelImpl: each request from the view is forwarded
 * unchanged to the model, and each IListener callback from the model is forwarded unchanged to the
 * view.
 */
package com.zl.laicai.ui.order.invoices.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.order.invoices.model.InvoicesModelImpl;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;

public class InvoicesPresenter implements InvoicesView.Presenter,InvoicesModelImpl.IListener{
    private InvoicesModelImpl model;
    private InvoicesView.View view;
    public InvoicesPresenter(InvoicesView.View view){
        this.view=view;
       // The model gets this presenter as its listener, so its results come back through the
       // IListener methods below.
       this.model =new InvoicesModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void saveAndUpInvoice(HttpParams params) {
        model.saveAndUpInvoice(params);
    }

    @Override
    public void invoiceList(HttpParams params) {
        model.invoiceList(params);
    }

    @Override
    public void delReceiptInfo(HttpParams params) {
        model.delReceiptInfo(params);
    }

    @Override
    public void setDefault(HttpParams params) {
        model.setDefault(params);
    }

    /**
     * The callback methods share names with the request methods but take no HttpParams, which is
     * how the overloads are told apart.
     */
    @Override
    public void onErrorData(String failureData) {
        view.onErrorData(failureData);
    }

    @Override
    public void saveAndUpInvoice() {
        view.saveAndUpInvoice();
    }

    @Override
    public void invoiceList(InvoicesListBean data) {
        view.invoiceList(data);
    }

    @Override
    public void delReceiptInfo() {
        view.delReceiptInfo();
    }

    @Override
    public void setDefault() {
        view.setDefault();
    }


}
