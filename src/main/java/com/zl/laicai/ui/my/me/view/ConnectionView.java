/*
 * Holds the three interfaces of the connection-list screen. View receives the list or an error.
 * Presenter and Model declare the same request-and-cancel pair, which ConnectionPresenter forwards
 * to its model one to one.
 */
package com.zl.laicai.ui.my.me.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ConnectionListBean;

public class ConnectionView {
    public interface View {
        void onErrorData(String error);

        void getConnectionList(ConnectionListBean response);

    }

    public interface Presenter {
        void getConnectionList(HttpParams httpParams);

        void cancelTag();

    }

    public interface Model {
        void getConnectionList(HttpParams httpParams);

        void cancelTag();

    }
}
