/*
 * Groups the invoice screen's three contracts: View receives results, Presenter accepts requests
 * from the view, and Model carries them out, with Presenter and Model declaring the same methods.
 */
package com.zl.laicai.ui.order.invoices.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.InvoicesListBean;

public class InvoicesView {
    /**
     * InvoicesPresenter calls these once a request has finished or failed.
     */
    public interface View {
        void onErrorData(String failureData);

        void saveAndUpInvoice();

        void invoiceList(InvoicesListBean data);

        void delReceiptInfo();

        void setDefault();
    }

    public interface Presenter {
        void cancelTag();

        void saveAndUpInvoice(HttpParams params);

        void invoiceList(HttpParams params);

        void delReceiptInfo(HttpParams params);

        void setDefault(HttpParams params);
    }

    public interface Model {
        void cancelTag();

        void saveAndUpInvoice(HttpParams params);

        void invoiceList(HttpParams params);

        void delReceiptInfo(HttpParams params);

        void setDefault(HttpParams params);
    }
}
