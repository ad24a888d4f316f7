/*
 * Holds the three interfaces of the points screen. Presenter and Model declare the same five
 * requests plus cancelTag, so the presenter can delegate each one directly. View has one result
 * method per request, each with the same name, plus a shared onErrorData.
 */
package com.zl.laicai.ui.my.me.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;

public class IntegralView {
    public interface View {
        void onErrorData(String error);

        void getIntegralList(IntegralListBean response);
        void getStipulation(StipulationBean response);
        /**
         * No argument: a confirmed conversion is reported only as success.
         */
        void confirmConversion();
        void conversionList(ConversionListBean response);
        /**
         * The code arrives as a plain string, not a bean.
         */
        void getVerifyCode(String code);

    }

    public interface Presenter {
        void getIntegralList(HttpParams httpParams);
        void getStipulation(HttpParams httpParams);
        void confirmConversion(HttpParams httpParams);
        void conversionList(HttpParams httpParams);
        void getVerifyCode(HttpParams httpParams);
        void cancelTag();

    }

    public interface Model {
        void getIntegralList(HttpParams httpParams);
        void getStipulation(HttpParams httpParams);
        void confirmConversion(HttpParams httpParams);
        void conversionList(HttpParams httpParams);
        void getVerifyCode(HttpParams httpParams);
        void cancelTag();

    }
}
