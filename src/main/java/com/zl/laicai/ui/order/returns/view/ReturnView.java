/*
 * Holds the three contracts of the return-list screen. The View receives either a list or an error
 * message. Presenter and Model each take a request carrying HttpParams and offer cancelTag to drop
 * requests that are in flight.
 */
package com.zl.laicai.ui.order.returns.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ReturnListBean;

public class ReturnView {

    public interface Model {
        void cancelTag();
        void getReturnList(HttpParams params);
    }

    public interface View {
        void getReturnList(ReturnListBean returnListBean);
        void onErrorData(String msg);
    }

    public interface Presenter {
        void cancelTag();
        void getReturnList(HttpParams params);
    }
}
