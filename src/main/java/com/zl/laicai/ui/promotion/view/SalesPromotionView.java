/*
 * Groups the three contracts of the promotion screen. The view receives either the data or an
 * error text. The presenter and the model declare the same request and cancel calls, and the
 * presenter forwards each one to the model.
 */
package com.zl.laicai.ui.promotion.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.SalesPromotionBean;

/**
 * description:营销宣传
 */

public class SalesPromotionView {

    public interface View {
        void onErrorData(String s);
        void getSalesPromotion(SalesPromotionBean bean);
    }

    public interface Presenter {
        void getSalesPromotion(HttpParams params, String url);
        void cancelTag();
    }

    public interface Model {
        void getSalesPromotion(HttpParams params, String url);
        void cancelTag();
    }
}
