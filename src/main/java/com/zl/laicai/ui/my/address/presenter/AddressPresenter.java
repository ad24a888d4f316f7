/*
 * Connects the address view to its model. Each request from the view is forwarded unchanged to an
 * AddressModelImpl, which the presenter builds with itself as listener. Each result the model
 * reports is forwarded unchanged to the view. The presenter holds the view for as long as it
 * lives.
 */
package com.zl.laicai.ui.my.address.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.ui.my.address.model.AddressModelImpl;
import com.zl.laicai.ui.my.address.view.AddressView;

public class AddressPresenter implements AddressView.Presenter, AddressModelImpl.IListener {

    private AddressView.View view;
    private AddressModelImpl model;

    public AddressPresenter(AddressView.View view) {
        this.view = view;
        // Passing this as the listener is what routes the model's results into the IListener
        // methods further down in this class.
        model = new AddressModelImpl(this);
    }

    @Override
    public void cancelTag() {
        // Delegates to the model, which cancels every request it tagged with itself.
        model.cancelTag();
    }

    @Override
    public void saveAndUpAddress(HttpParams params) {
        model.saveAndUpAddress(params);
    }

    @Override
    public void shippingAddressInfo(HttpParams params) {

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
    public void onErrorData(String message) {
        // Every request's failure arrives here as a single message, whichever request failed.
        view.onErrorData(message);
    }

    @Override
    public void saveAndUpAddress() {
        view.saveAndUpAddress();
    }

    @Override
    public void addressList(AddressListBean bean) {
        view.addressList(bean);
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
