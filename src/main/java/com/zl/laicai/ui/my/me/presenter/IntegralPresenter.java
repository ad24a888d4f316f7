/*
 * Passes the points screen's five requests, plus cancelTag, straight to IntegralModelImpl and
 * routes each result to the view method of the same name. The model is created with this presenter
 * as its listener, so every answer returns through here. Errors from any of the five requests
 * arrive at the single onErrorData, which gives the view no way to tell which request failed.
 */
package com.zl.laicai.ui.my.me.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.ui.my.me.model.IntegralModelImpl;
import com.zl.laicai.ui.my.me.view.IntegralView;

public class IntegralPresenter implements IntegralView.Presenter,IntegralModelImpl.IListener {

    private IntegralView.View view;
    private IntegralModelImpl model;

    public IntegralPresenter(IntegralView.View view) {
        this.view = view;
        // Passing this makes the presenter the model's listener; the view is never handed to the
        // model.
        model = new IntegralModelImpl(this);
    }

    //移除
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    //Presenter
    @Override
    public void getIntegralList(HttpParams httpParams) {
        model.getIntegralList(httpParams);
    }

    @Override
    public void getStipulation(HttpParams httpParams) {
        model.getStipulation(httpParams);
    }

    @Override
    public void confirmConversion(HttpParams httpParams) {
        model.confirmConversion(httpParams);
    }

    @Override
    public void conversionList(HttpParams httpParams) {
        model.conversionList(httpParams);
    }

    @Override
    public void getVerifyCode(HttpParams httpParams) {
        model.getVerifyCode(httpParams);
    }

    //Model
    @Override
    public void onErrorData(String error) {
        view.onErrorData(error);
    }

    @Override
    public void getIntegralList(IntegralListBean response) {
        view.getIntegralList(response);
    }

    @Override
    public void getStipulation(StipulationBean response) {
        view.getStipulation(response);
    }

    /**
     * Confirming a conversion carries no data back, so the view learns only that it succeeded.
     */
    @Override
    public void confirmConversion() {
        view.confirmConversion();
    }

    @Override
    public void conversionList(ConversionListBean response) {
        view.conversionList(response);
    }

    /**
     * The verification-code result is a plain string and is passed on unchanged.
     */
    @Override
    public void getVerifyCode(String response) {
        view.getVerifyCode(response);
    }

}
