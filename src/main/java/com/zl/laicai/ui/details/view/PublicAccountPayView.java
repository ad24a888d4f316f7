/*
 * Groups the payment screen's contracts as nested interfaces. Presenter repeats Model's methods so
 * calls can be forwarded one to one.
 */
package com.zl.laicai.ui.details.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.AccountBean;
import com.zl.laicai.bean.PaymentOrderBean;

public class PublicAccountPayView {

    public interface Model {
        void cancelTag();

        void accounts();

        void contraryPay(HttpParams params);
    }

    public interface View {
        void onErrorData(String msg);

        /**
         * Named account although the request that produces it is accounts().
         */
        void account(AccountBean bean);

        void contraryPay(PaymentOrderBean paymentBean);
    }

    public interface Presenter {
        void cancelTag();

        void accounts();

        void contraryPay(HttpParams params);
    }

}
