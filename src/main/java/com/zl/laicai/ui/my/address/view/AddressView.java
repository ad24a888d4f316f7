/*
 * Holds the contracts for the address screen. View receives the results. Presenter and Model take
 * the same request methods, each with its HttpParams, and cancelTag cancels pending requests.
 */
package com.zl.laicai.ui.my.address.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.AddressListBean;

public class AddressView {
    public interface View {
        void onErrorData(String message);

        void saveAndUpAddress();

        void addressList(AddressListBean bean);

        void delReceiptInfo();

        void setDefault();
    }

    public interface Presenter {

        void cancelTag();

        void saveAndUpAddress(HttpParams params);

        void shippingAddressInfo(HttpParams params);

        void addressList(HttpParams params);

        void delReceiptInfo(HttpParams params);

        void setDefault(HttpParams params);
    }

    public interface Model {

        void cancelTag();

        void saveAndUpAddress(HttpParams params);

        void shippingAddressInfo(HttpParams params);

        void addressList(HttpParams params);

        void delReceiptInfo(HttpParams params);

        void setDefault(HttpParams params);
    }
}
