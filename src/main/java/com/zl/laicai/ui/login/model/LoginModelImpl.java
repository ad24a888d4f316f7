/*
 * Implements the login screen's network side: each public request method posts or gets through
 * OkGo and hands the parsed result, or an error message, to the single IListener given to the
 * constructor. Every request is tagged with this instance, so one call to cancelTag drops all
 * requests still in flight. That includes the nested requests of the wxLogin chain, where each
 * step starts only from the previous step's onSuccess. getUserinfo differs from the others: it
 * reads the uid and token from BaseApplication instead of taking parameters, and it can answer
 * from OkGo's cache. No result is returned directly; every outcome reaches the caller through an
 * IListener callback.
 */
package com.zl.laicai.ui.login.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.UserModel;
import com.zl.laicai.bean.VerifyCodeBean;
import com.zl.laicai.bean.WxAccessTokenBean;
import com.zl.laicai.bean.WxUnionidBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonBaseCallback;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.login.view.LoginView;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.StringUtils;

/******
 *
 *
 *
 * 登录MOdel
 * *****/
public class LoginModelImpl implements LoginView.Model {
    /**
     * Sole receiver of every success and error result; it is set once in the constructor and
     * called without a null check, so it must not be null.
     */
    private IListener iListener;

    /**
     * Callbacks matching the request methods one to one, plus onErrorData, which every failure
     * path reports through.
     */
    public interface IListener {
        void onErrorData(String msg);

        void onVerifyCode(String code);

        void loginSuccess(UserModel list);

        void registerSuccess(UserModel list);

        void findUserPwd();

        void wxLogin(UserModel userModel);

        void getUserinfo(UserInfoUBean data);
    }

    public LoginModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Cancels every pending request tagged with this instance, including the nested requests
        // of wxLogin, which tag LoginModelImpl.this for that reason.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getVerifyCode(HttpParams httpParams) {
        // Posts the caller's params unchanged; the server's code is pulled from the response data
        // and passed on as a plain string.
        OkGo.<LjbResponse<VerifyCodeBean>>post(PCache.VERIFYCODE)
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<VerifyCodeBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<VerifyCodeBean>> response) {
                        // Assumes the body and its data are present; a response without data would
                        // throw here.
                        iListener.onVerifyCode(response.body().getData().getCode());
                    }

                    @Override
                    public void onError(Response<LjbResponse<VerifyCodeBean>> response) {
                        super.onError(response);
                        KLog.e("TAG", response);
                        // The message comes from the exception's text filtered through
                        // StringUtils.isContainChinese, not from a fixed string.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void onLogin(HttpParams httpParams) {
        OkGo.<LjbResponse<UserModel>>post(PCache.LOGIN)
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UserModel>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserModel>> response) {
                        // Hands the whole UserModel to the listener; storing it is left to the
                        // receiver.
                        iListener.loginSuccess(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserModel>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void findUserPwd(HttpParams httpParams) {
        OkGo.<LjbResponse<UserModel>>post(PCache.FORGETPASSWORD)
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UserModel>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserModel>> response) {
                        // The response data is ignored; only success itself is reported.
                        iListener.findUserPwd();
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserModel>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void wxLogin(HttpParams httpParams) {
        // First of three chained GET requests, each started only from the previous step's
        // onSuccess, so a failure at any step stops the chain and reports the same fixed message.
        OkGo.<WxAccessTokenBean>get(PCache.WXACCESS_TOKEN)
                .tag(this)
                .params(httpParams)
                .execute(new JsonBaseCallback<WxAccessTokenBean>() {
                    @Override
                    public void onSuccess(Response<WxAccessTokenBean> response) {
                        // The access_token and openid from step one become the only parameters of
                        // step two.
                        HttpParams params = new HttpParams();
                        params.put("access_token", response.body().getAccess_token());
                        params.put("openid", response.body().getOpenid());
                        // Inside the anonymous callback, plain this would be the callback object,
                        // so LoginModelImpl.this is used to keep the nested request cancellable by
                        // cancelTag.
                        OkGo.<WxUnionidBean>get(PCache.WXUNIONID)
                                .tag(LoginModelImpl.this)
                                .params(params)
                                .execute(new JsonBaseCallback<WxUnionidBean>() {
                                    @Override
                                    public void onSuccess(Response<WxUnionidBean> response) {
                                        // Stores the unionid under the key openid and the nickname
                                        // under username in shared preferences before the server
                                        // login, so they are kept even if step three fails.
                                        SharePreUtil.saveStringData(BaseApplication.getInstance(), "openid", response.body().getUnionid());
                                        SharePreUtil.saveStringData(BaseApplication.getInstance(), "username", response.body().getNickname());
                                        HttpParams params = new HttpParams();
                                        // The server login receives the unionid under the name
                                        // openid, together with the avatar URL.
                                        params.put("openid", response.body().getUnionid());
                                        params.put("headimgurl", response.body().getHeadimgurl());
                                        // Unlike the other requests, this one uses
                                        // JsonBaseCallback, and its error path ignores the
                                        // exception text in favour of the fixed message.
                                        OkGo.<LjbResponse<UserModel>>get(PCache.WEIXINLOGIN)
                                                .tag(LoginModelImpl.this)
                                                .params(params)
                                                .execute(new JsonBaseCallback<LjbResponse<UserModel>>() {
                                                    @Override
                                                    public void onSuccess(Response<LjbResponse<UserModel>> response) {
                                                        KLog.e(response.toString());
                                                        iListener.wxLogin(response.body().getData());
                                                    }

                                                    @Override
                                                    public void onError(Response<LjbResponse<UserModel>> response) {
                                                        super.onError(response);
                                                        // The same fixed text is used at all three steps, so
                                                        // the listener cannot tell which step failed.
                                                        iListener.onErrorData("请重新登录");
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Response<WxUnionidBean> response) {
                                        super.onError(response);
                                        iListener.onErrorData("请重新登录");
                                    }
                                });
                    }

                    @Override
                    public void onError(Response<WxAccessTokenBean> response) {
                        super.onError(response);
                        iListener.onErrorData("请重新登录");
                    }
                });

    }

    @Override
    public void getRegister(HttpParams httpParams) {
        // Registration reuses UserModel as its result type and reports it through registerSuccess
        // instead of loginSuccess.
        OkGo.<LjbResponse<UserModel>>post(PCache.REGISTER)
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UserModel>>() {
                    @Override
                    public void onSuccess( Response<LjbResponse<UserModel>> response) {
                        iListener.registerSuccess(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserModel>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void getUserinfo() {
        // Builds its own params from the uid and token held by BaseApplication, so it only makes
        // sense after a login has stored them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("token", BaseApplication.getToken());
        // A cache time of -1 means the cached entry never expires in OkGo, and
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the cache only when the
        // request fails.
        OkGo.<LjbResponse<UserInfoUBean>>post(PCache.PERSONALDETAILS)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(httpParams)
                .execute(new JsonCallback<LjbResponse<UserInfoUBean>>() {
                    @Override
                    public void onSuccess( Response<LjbResponse<UserInfoUBean>> response) {
                        iListener.getUserinfo(response.body().getData());
                    }

                    @Override
                    public void onError( Response<LjbResponse<UserInfoUBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess( Response<LjbResponse<UserInfoUBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached data goes to the same getUserinfo callback as fresh data, so the
                        // receiver cannot tell the two apart.
                        iListener.getUserinfo(response.body().getData());
                    }
                });
    }
}
