/*
 * Relays between the view and SalesPromotionModelImpl. Requests from the view go down to the
 * model, and the model's results come back up to the view unchanged. The presenter creates its own
 * model in the constructor and passes itself as that model's listener.
 */
package com.zl.laicai.ui.promotion.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.SalesPromotionBean;
import com.zl.laicai.ui.promotion.model.SalesPromotionModelImpl;
import com.zl.laicai.ui.promotion.view.SalesPromotionView;

public class SalesPromotionPresenter implements SalesPromotionView.Presenter, SalesPromotionModelImpl.IListener {

    private SalesPromotionView.View view;
    private SalesPromotionModelImpl model;

    public SalesPromotionPresenter(SalesPromotionView.View view) {
        this.view = view;
        this.model = new SalesPromotionModelImpl(this);
    }

    @Override
    public void onErrorData(String s) {
        view.onErrorData(s);
    }

    @Override
    public void getSalesPromotion(SalesPromotionBean bean) {
        view.getSalesPromotion(bean);
    }


    @Override
    public void getSalesPromotion(HttpParams params,String url) {
        model.getSalesPromotion(params,url);
    }

    /**
     * Call this when the view is torn down, to stop its pending requests.
     */
    @Override
    public void cancelTag() {
        model.cancelTag();
    }
}
