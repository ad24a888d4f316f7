/*
 * Sits between the settings view and SetModelImpl. View calls are forwarded to the model, and the
 * model's listener callbacks are forwarded back to the view. The presenter registers itself as the
 * listener of the model it builds, so one presenter owns exactly one model.
 */
package com.zl.laicai.ui.set.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.IsPushBean;
import com.zl.laicai.ui.set.model.SetModelImpl;
import com.zl.laicai.ui.set.view.SetView;

public class SetPresenter implements SetView.Presenter, SetModelImpl.IListener {

    private SetView.View view;

    private SetModelImpl model;

    public SetPresenter(SetView.View view) {
        this.view = view;
        this.model = new SetModelImpl(this);
    }

    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void onFeedBack(HttpParams params) {
        model.onFeedBack(params);
    }

    @Override
    public void settingPush(HttpParams params) {
        model.settingPush(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    @Override
    public void onFeedBack() {
        view.onFeedBack();
    }

    @Override
    public void settingPush(IsPushBean isPushBean) {
        view.settingPush(isPushBean);
    }
}
