/*
 * Declares the after-sale contract: Presenter and Model share afterSales and cancelTag, and View
 * receives either an afterSales callback or an onErrorData message.
 */
package com.zl.laicai.ui.order.purchase.view;

import com.lzy.okgo.model.HttpParams;

/**
 * 售后
 */

public class AfterSaleView {

    public interface Presenter {
        void afterSales(HttpParams params);

        void cancelTag();
    }

    public interface Model {
        void afterSales(HttpParams params);

        void cancelTag();
    }

    public interface View {
        void afterSales();

        void onErrorData(String error);

    }
}
