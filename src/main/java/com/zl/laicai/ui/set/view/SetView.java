/*
 * Groups the three interfaces of the settings screen's model-view-presenter split. Model and
 * Presenter take request parameters, and View receives the outcomes of those same calls.
 */
package com.zl.laicai.ui.set.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.IsPushBean;

public class SetView {

    public interface Model {

        void cancelTag();

        void onFeedBack(HttpParams params);

        void settingPush(HttpParams params);
    }

    public interface View {

        void onFeedBack();

        void settingPush(IsPushBean isPushBean);

        void onErrorData(String msg);
    }

    public interface Presenter {

        void cancelTag();

        void onFeedBack(HttpParams params);

        void settingPush(HttpParams params);
    }
}
