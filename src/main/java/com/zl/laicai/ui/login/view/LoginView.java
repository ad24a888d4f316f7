/*
 * Groups the three contracts of the login screen. Model and Presenter take requests as HttpParams
 * and return nothing; every result comes back asynchronously through the View methods, and
 * getUserinfo needs no params because the model builds its own.
 */
package com.zl.laicai.ui.login.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;

public class LoginView {
    public interface View {

        void onErrorData(String msg);

        void getVerifyCode(String code);

        void loginSuccess(UserModel data);

        void registerSuccess(UserModel data);

        void findUserPwd();

        void wxLogin(UserModel data);

        void getUserinfo(UserInfoUBean data);
    }

    public interface Model {

        void cancelTag();

        void getVerifyCode(HttpParams httpParams);

        void onLogin(HttpParams httpParams);

        void findUserPwd(HttpParams httpParams);

        void wxLogin(HttpParams httpParams);

        void getRegister(HttpParams httpParams);

        void getUserinfo();
    }

    public interface Presenter {
        void cancelTag();

        void getVerifyCode(HttpParams httpParams);

        void onLogin(HttpParams httpParams);

        void findUserPwd(HttpParams httpParams);

        void wxLogin(HttpParams httpParams);

        void getRegister(HttpParams httpParams);

        void getUserinfo();
    }
}
