/*
 * Connects the brand view to its model: view requests go straight to the model, and model results
 * and error texts go straight back to the view, unchanged.
 */
package com.zl.laicai.ui.brand.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.StrengthBrandBean;
import com.zl.laicai.ui.brand.model.StrengthBrandModelImpl;
import com.zl.laicai.ui.brand.view.StrengthBrandView;

import java.util.List;

public class StrengthBrandPresenter implements StrengthBrandView.Presenter,
        StrengthBrandModelImpl.IListener {

    private StrengthBrandModelImpl model;
    private StrengthBrandView.View view;

    public StrengthBrandPresenter(StrengthBrandView.View view) {
        this.view = view;
        // Passing this as the model's listener closes the loop, so the model's callbacks land in
        // the two methods below.
        model = new StrengthBrandModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getStrengthBrand(HttpParams params) {
        model.getStrengthBrand(params);
    }

    @Override
    public void onErrorData(String s) {
        view.onErrorData(s);
    }

    @Override
    public void getStrengthBrand(List<StrengthBrandBean.DataBean> dataBeans) {
        view.getStrengthBrand(dataBeans);
    }

}
