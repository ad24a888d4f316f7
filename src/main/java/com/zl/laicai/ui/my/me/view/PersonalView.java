/*
 * Holds the three interfaces of the personal-account screen. Presenter and Model list the same
 * nine requests and cancelTag in the same order. View has one result method per request plus
 * onErrorData, and PersonalPresenter maps each model callback onto it.
 */
package com.zl.laicai.ui.my.me.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UserInfoUBean;

public class PersonalView {
    public interface View {
        void onErrorData(String error);

        void getUserinfo(UserInfoUBean response);
        void updateUserImgs(String response);
        /**
         * Password and login-phone updates report success only, with no payload.
         */
        void updateUserPwd();
        void updateUserLoginphone();
        void orderListNum(OrederListNumBean response);
        void updateName(NicknameBean response);
        void getVerifyCode(String code);

        void bindAliPay(BindPayBean response);
        void bindWxPay(BindPayBean response);

    }

    public interface Presenter {
        /**
         * The only request that takes no HttpParams; the model's matching method is likewise
         * parameterless.
         */
        void getUserinfo();
        void updateUserImgs(HttpParams httpParams);
        void updateUserPwd(HttpParams httpParams);
        void updateUserLoginphone(HttpParams httpParams);
        void orderListNum(HttpParams httpParams);
        void updateName(HttpParams httpParams);
        void getVerifyCode(HttpParams httpParams);

        void bindAliPay(HttpParams httpParams);
        void bindWxPay(HttpParams httpParams);
        void cancelTag();

    }

    public interface Model {
        void getUserinfo();
        void updateUserImgs(HttpParams httpParams);
        void updateUserPwd(HttpParams httpParams);
        void updateUserLoginphone(HttpParams httpParams);
        void orderListNum(HttpParams httpParams);
        void updateName(HttpParams httpParams);
        void getVerifyCode(HttpParams httpParams);

        void bindAliPay(HttpParams httpParams);
        void bindWxPay(HttpParams httpParams);
        void cancelTag();

    }
}
