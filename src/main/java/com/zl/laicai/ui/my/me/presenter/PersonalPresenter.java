/*
 * Bridges the personal-account screen and PersonalModelImpl. Nine request methods, plus cancelTag,
 * pass their parameters straight to the model, and the model's listener callbacks pass results
 * straight to the view. The model is created with this presenter as listener, so results come back
 * through this class. Each request has a same-named callback, except the verification code, whose
 * result arrives as onVerifyCode and goes to view.getVerifyCode. updateUserPwd and
 * updateUserLoginphone report success with no payload.
 */
package com.zl.laicai.ui.my.me.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.ui.my.me.model.PersonalModelImpl;
import com.zl.laicai.ui.my.me.view.PersonalView;

public class PersonalPresenter implements PersonalView.Presenter,PersonalModelImpl.IListener {

    private PersonalView.View view;
    private PersonalModelImpl model;

    public PersonalPresenter(PersonalView.View view) {
        this.view = view;
        model = new PersonalModelImpl(this);
    }

    //移除
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    //Presenter
    @Override
    public void getUserinfo() {
        // Takes no parameters, unlike every other request here.
        model.getUserinfo();
    }

    @Override
    public void updateUserImgs(HttpParams httpParams) {
        model.updateUserImgs(httpParams);
    }

    @Override
    public void updateUserPwd(HttpParams httpParams) {
        model.updateUserPwd(httpParams);
    }

    @Override
    public void updateUserLoginphone(HttpParams httpParams) {
        model.updateUserLoginphone(httpParams);
    }

    @Override
    public void orderListNum(HttpParams httpParams) {
        model.orderListNum(httpParams);
    }

    @Override
    public void updateName(HttpParams httpParams) {
        model.updateName(httpParams);
    }

    @Override
    public void getVerifyCode(HttpParams httpParams) {
        model.getVerifyCode(httpParams);
    }

    @Override
    public void bindAliPay(HttpParams httpParams) {
        model.bindAliPay(httpParams);
    }

    @Override
    public void bindWxPay(HttpParams httpParams) {
        model.bindWxPay(httpParams);
    }

    //Model
    @Override
    public void onErrorData(String error) {
        view.onErrorData(error);
    }

    @Override
    public void getUserinfo(UserInfoUBean response) {
        view.getUserinfo(response);
    }

    @Override
    public void updateUserImgs(String response) {
        // The avatar update answers with a plain string rather than a bean, and it is passed on as
        // is.
        view.updateUserImgs(response);
    }

    /**
     * Password and login-phone changes report only that they succeeded, so the view gets no data.
     */
    @Override
    public void updateUserPwd() {
        view.updateUserPwd();
    }

    @Override
    public void updateUserLoginphone() {
        view.updateUserLoginphone();
    }

    @Override
    public void orderListNum(OrederListNumBean response) {
        view.orderListNum(response);
    }

    @Override
    public void updateName(NicknameBean response) {
        view.updateName(response);
    }

    /**
     * The listener names the code result onVerifyCode, while the view calls it getVerifyCode; the
     * two names are joined here.
     */
    @Override
    public void onVerifyCode(String response) {
        view.getVerifyCode(response);
    }

    /**
     * Alipay and WeChat bindings share BindPayBean but stay on separate view methods, so the
     * screen can tell which one finished.
     */
    @Override
    public void bindAliPay(BindPayBean response) {
        view.bindAliPay(response);
    }

    @Override
    public void bindWxPay(BindPayBean response) {
        view.bindWxPay(response);
    }

}
