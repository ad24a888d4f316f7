/*
 * Relays between an AdView.View and an AdModelImpl. Request methods go to the model, and the
 * model's callbacks, which reach this class as its AdModelImpl.IListener, go straight back to the
 * view. Nothing is stored besides the two ends.
 */
package com.zl.laicai.fragment.presenter;

import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.fragment.model.AdModelImpl;
import com.zl.laicai.fragment.view.AdView;

public class AdPresenter implements AdView.Presenter, AdModelImpl.IListener {

    private AdView.View view;
    private AdModelImpl model;

    public AdPresenter(AdView.View view) {
        this.view = view;
        // Passing this makes the model report its results to this presenter.
        this.model = new AdModelImpl(this);
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    /**
     * The getADList overloads split by role: those taking an ADListBean deliver results to the
     * view, and those taking only strings start requests.
     */
    @Override
    public void getADList(ADListBean adListBean, String type) {
        view.getADList(adListBean, type);
    }

    @Override
    public void getADList(String org_id) {
        model.getADList(org_id);
    }

    @Override
    public void getADList(String super_id, String type) {
        model.getADList(super_id, type);
    }

    @Override
    public void onErrorData(String err) {
        view.onErrorData(err);
    }

    @Override
    public void getADList(ADListBean adListBean) {
        view.getADList(adListBean);
    }

    @Override
    public void getADCaiPiBi(ADListBean adListBean) {
        view.getADCaiPiBi(adListBean);
    }

    @Override
    public void getADGoods(ADListBean adListBean) {
        view.getADGoods(adListBean);
    }
}
