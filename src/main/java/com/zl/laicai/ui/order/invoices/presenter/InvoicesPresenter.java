package com.zl.laicai.ui.order.invoices.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.order.invoices.model.InvoicesModelImpl;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;

/**
 * Pass-through only: requests go to the model, and each model callback is forwarded unchanged to
 * the view method of the same name.
 */
public class InvoicesPresenter implements InvoicesView.Presenter,InvoicesModelImpl.IListener{
    private InvoicesModelImpl model;
    private InvoicesView.View view;
    public InvoicesPresenter(InvoicesView.View view){
        this.view=view;
       // The model reports back to this presenter, so the model never holds the view.
       this.model =new InvoicesModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void saveAndUpAddress(HttpParams params) {
        model.saveAndUpAddress(params);
    }

    @Override
    public void addressList(HttpParams params) {
        model.addressList(params);
    }

    @Override
    public void delReceiptInfo(HttpParams params) {
        model.delReceiptInfo(params);
    }

    @Override
    public void setDefault(HttpParams params) {
        model.setDefault(params);
    }

    @Override
    public void onErrorData(String failureData) {
        view.onErrorData(failureData);
    }

    @Override
    public void saveAndUpAddress() {
        view.saveAndUpAddress();
    }

    @Override
    public void addressList(InvoicesListBean data) {
        view.addressList(data);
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
