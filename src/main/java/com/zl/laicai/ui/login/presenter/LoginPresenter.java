/*
 * Acts as the middle layer of the login screen. Calls from the View are forwarded one to one to a
 * LoginModelImpl created in the constructor with this presenter as its listener, and each model
 * callback is passed straight on to the View. onVerifyCode is delivered as View.getVerifyCode. The
 * presenter holds no state of its own besides the view and model references.
 */
package com.zl.laicai.ui.login.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.ui.login.model.LoginModelImpl;
import com.zl.laicai.ui.login.view.LoginView;

/******
 *
 *
 * LoginPresenter
 * *****/
public class LoginPresenter implements LoginView.Presenter, LoginModelImpl.IListener {
    private LoginView.View view;
    private LoginModelImpl model;

    public LoginPresenter(LoginView.View view) {
        this.view = view;
        // The presenter owns the model and registers itself as its only listener, so results
        // cannot reach any other receiver.
        model = new LoginModelImpl(this);
    }

    @Override
    public void cancelTag() {
        // Should be called when the screen goes away so no callback reaches a view that has been
        // destroyed.
        model.cancelTag();
    }

    @Override
    public void getRegister(HttpParams httpParams) {
        model.getRegister(httpParams);
    }

    @Override
    public void getVerifyCode(HttpParams httpParams) {
        model.getVerifyCode(httpParams);
    }

    @Override
    public void onLogin(HttpParams httpParams) {
        model.onLogin(httpParams);
    }

    @Override
    public void findUserPwd(HttpParams httpParams) {
        model.findUserPwd(httpParams);
    }

    @Override
    public void wxLogin(HttpParams httpParams) {
        model.wxLogin(httpParams);
    }

    @Override
    public void getUserinfo() {
        model.getUserinfo();
    }


    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    @Override
    public void onVerifyCode(String code) {
        // The model's onVerifyCode is delivered to the view under the name getVerifyCode.
        view.getVerifyCode(code);
    }

    @Override
    public void loginSuccess(UserModel data) {
        view.loginSuccess(data);
    }

    @Override
    public void registerSuccess(UserModel data) {
        view.registerSuccess(data);
    }

    @Override
    public void findUserPwd() {
        view.findUserPwd();
    }

    @Override
    public void wxLogin(UserModel data) {
        view.wxLogin(data);
    }

    @Override
    public void getUserinfo(UserInfoUBean data) {
        view.getUserinfo(data);
    }
}
