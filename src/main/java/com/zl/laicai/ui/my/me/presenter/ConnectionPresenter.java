/*
 * Relays the connection-list screen's requests to a model and the model's results back to the
 * view. The presenter builds its own ConnectionModelImpl with itself as listener. Each
 * getConnectionList(HttpParams) call is handed to that model, and the model answers through
 * onErrorData or getConnectionList(ConnectionListBean), which forward unchanged to the view.
 */
package com.zl.laicai.ui.my.me.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ConnectionListBean;
import com.zl.laicai.ui.my.me.model.ConnectionModelImpl;
import com.zl.laicai.ui.my.me.view.ConnectionView;

public class ConnectionPresenter implements ConnectionView.Presenter,ConnectionModelImpl.IListener {

    private ConnectionView.View view;
    private ConnectionModelImpl model;

    public ConnectionPresenter(ConnectionView.View view) {
        this.view = view;
        // The model gets this presenter as its listener, so its answers reach the view through the
        // callbacks below.
        model = new ConnectionModelImpl(this);
    }

    //移除
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    //Presenter
    @Override
    public void getConnectionList(HttpParams httpParams) {
        model.getConnectionList(httpParams);
    }

    //Model
    @Override
    public void onErrorData(String error) {
        view.onErrorData(error);
    }

    /**
     * Overload of the request method: the HttpParams version sends the request, and this one
     * receives the parsed list.
     */
    @Override
    public void getConnectionList(ConnectionListBean response) {
        view.getConnectionList(response);
    }

}
