/*
 * Declares the contract for purchase-order screens as three nested interfaces. Presenter and Model
 * declare the same eleven operations, and almost all of them take their request fields as
 * HttpParams. View declares one result callback for each of these operations except cancelTag,
 * plus onErrorData for a failure message. Callbacks for queries carry a bean (order list, details,
 * logistics, invoice, payment methods), while callbacks for actions such as cancel, delete or
 * comment carry nothing.
 */
package com.zl.laicai.ui.order.purchase.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.ViewInvoiceBean;

public class PurchaseView {

    public interface Presenter {
        void getorderList(HttpParams params);

        /**
         * Unlike its siblings this takes no HttpParams; its result comes back to
         * View.paymentMethod as a PaymentMethodBean.
         */
        void paymentMethod();

        void cancelOrder(HttpParams params);

        void deleteOrder(HttpParams params);

        void orderSh(HttpParams params);

        void orderLogistics(HttpParams params);

        void viewInvoice(HttpParams params);

        void orderComment(HttpParams params);

        void cancelTag();

        void getOrderDetails(HttpParams params);

        void payZeroYuan(HttpParams params);
    }

    /**
     * Mirrors Presenter method for method; only the declaration order differs.
     */
    public interface Model {
        void payZeroYuan(HttpParams params);


        void getorderList(HttpParams params);

        void paymentMethod();

        void cancelOrder(HttpParams params);

        void deleteOrder(HttpParams params);

        void orderSh(HttpParams params);

        void orderLogistics(HttpParams params);

        void viewInvoice(HttpParams params);

        void orderComment(HttpParams params);

        void cancelTag();

        void getOrderDetails(HttpParams params);

    }

    /**
     * Success callbacks with no argument signal that an action finished without passing back data;
     * any failure in any operation goes to onErrorData instead.
     */
    public interface View {

        void getorderList(PurchaseListBean purchaseListBean);

        void cancelOrder();

        void deleteOrder();

        void orderSh();

        void orderLogistics(LogisticsInformationBean logisticsInformationBean);

        void viewInvoice(ViewInvoiceBean viewInvoiceBean);

        void orderComment();

        void getOrderDetails(PurchaseDetailsBean detailsBean);

        void paymentMethod(PaymentMethodBean paymentMethodBean);

        void payZeroYuan();

        void onErrorData(String error);
    }
}
