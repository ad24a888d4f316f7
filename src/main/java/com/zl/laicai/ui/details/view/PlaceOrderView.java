/*
 * Groups the order screen's contracts as nested interfaces with no outer members. Presenter
 * mirrors Model method for method, and View has one callback per request. The request and callback
 * methods share names but take different parameters.
 */
package com.zl.laicai.ui.details.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.bean.CloseAnPaymentBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;

public class PlaceOrderView {

    public interface Model {
        void cancelTag();

        void closeAnAccount(HttpParams params);

        void closeAnPayment(HttpParams params);

        /**
         * The only request with no parameters, on both Model and Presenter.
         */
        void paymentMethod();

        void paymentOrder(HttpParams params);

        void payZeroYuan(HttpParams params);
    }

    public interface View {
        void onErrorData(String msg);

        void closeAnAccount(CloseAnAccountBean closeAnAccountBean);

        void closeAnPayment(CloseAnPaymentBean closeAnPaymentBean);

        void paymentMethod(PaymentMethodBean bean);

        void paymentOrder(PaymentOrderBean paymentBean);

        /**
         * The only callback with no argument; it pairs with payZeroYuan(HttpParams) above.
         */
        void payZeroYuan();
    }

    public interface Presenter {
        void cancelTag();

        void closeAnAccount(HttpParams params);

        void closeAnPayment(HttpParams params);

        void paymentMethod();

        void paymentOrder(HttpParams params);

        void payZeroYuan(HttpParams params);
    }

}
