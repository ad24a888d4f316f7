/*
 * Sits between the return-list screen and ReturnModelImpl. Requests from the view go to a model it
 * creates for itself, and the model's listener callbacks go back to the view. The two
 * getReturnList overloads run in opposite directions: HttpParams go out to the model, and a
 * ReturnListBean comes back to the view.
 */
package com.zl.laicai.ui.order.returns.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.ui.order.returns.model.ReturnModelImpl;
import com.zl.laicai.ui.order.returns.view.ReturnView;

public class ReturnPresenter implements ReturnView.Presenter,ReturnModelImpl.IListener {
    private ReturnModelImpl model;
    private ReturnView.View view;

    public ReturnPresenter(ReturnView.View view) {
        this.view = view;
        // Passing this makes the presenter the model's only listener, so every result or error
        // comes back here.
        model = new ReturnModelImpl(this);
    }
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getReturnList(HttpParams params) {
        model.getReturnList(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    @Override
    public void getReturnList(ReturnListBean returnListBean) {
        view.getReturnList(returnListBean);
    }
}
