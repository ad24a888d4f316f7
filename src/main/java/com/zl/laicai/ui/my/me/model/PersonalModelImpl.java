/*
 * Loads the user's profile and sends a set of account updates: avatar, password, login phone,
 * nickname, an OrederListNumBean fetch from PCache.NONPAYMENT, a verification code request, and
 * Alipay or WeChat binding. Each method is a POST tagged with this instance whose outcome goes to
 * the single listener from the constructor, with every failure sent to the shared onErrorData.
 * Only getUserinfo builds its own parameters, reading the user id and token from BaseApplication,
 * so those must be set before it is called; every other method sends whatever params the caller
 * assembled. Only getUserinfo uses the failed-request cache.
 */
package com.zl.laicai.ui.my.me.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.VerifyCodeBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.view.PersonalView;
import com.zl.laicai.utils.StringUtils;

/**
 * 个人信息
 */
public class PersonalModelImpl implements PersonalView.Model {
    /**
     * updateUserImgs, updateUserPwd and updateUserLoginphone carry no server data; the others
     * forward the response's data object or, for onVerifyCode, just the code string.
     */
    public interface IListener {
        void getUserinfo(UserInfoUBean data);

        void onErrorData(String s);

        void updateUserImgs(String s);

        void updateUserPwd();

        void updateUserLoginphone();

        void orderListNum(OrederListNumBean orederListNumBean);

        void updateName(NicknameBean nicknameBean);

        void onVerifyCode(String code);

        void bindAliPay(BindPayBean bindPayBean);

        void bindWxPay(BindPayBean bindPayBean);
    }

    /**
     * Single receiver for all ten request types, fixed at construction.
     */
    private IListener iListener;

    public PersonalModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Stops every pending request started by this instance, since all of them use this as
        // their tag.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getUserinfo() {
        // A fresh HttpParams is built on each call, so the uid and token are read at call time and
        // the caller cannot add other fields.
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());

        // The only cached request in this class: if the network fails, the last stored profile is
        // replayed through onCacheSuccess.
        OkGo.<LjbResponse<UserInfoUBean>>post(PCache.PERSONALDETAILS)
                .tag(this)
                .cacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UserInfoUBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UserInfoUBean>> response) {
                        iListener.getUserinfo(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<UserInfoUBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<UserInfoUBean>> response) {
                        super.onCacheSuccess(response);
                        // A cached profile is delivered through getUserinfo exactly like a fresh
                        // one.
                        iListener.getUserinfo(response.body().getData());
                    }
                });
    }

    @Override
    public void updateUserImgs(HttpParams params) {
        OkGo.<LjbResponse<Object>>post(PCache.UPDATEIMG)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The response body is ignored, so the listener gets no server data about
                        // the new image.
                        iListener.updateUserImgs("");
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void updateUserPwd(HttpParams params) {
        // The String payload is parsed but discarded; the listener is only told that the update
        // succeeded.
        OkGo.<LjbResponse<String>>post(PCache.UPDATEPASSWORD)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        iListener.updateUserPwd();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void updateUserLoginphone(HttpParams params) {
        // Same handling as updateUserPwd: success is signalled with no data and failure goes to
        // onErrorData.
        OkGo.<LjbResponse<String>>post(PCache.UPDATEPHONE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<String>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<String>> response) {
                        iListener.updateUserLoginphone();
                    }

                    @Override
                    public void onError(Response<LjbResponse<String>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void orderListNum(HttpParams params) {
        // Unlike getUserinfo, this is not cached, so a network failure yields only onErrorData.
        OkGo.<LjbResponse<OrederListNumBean>>post(PCache.NONPAYMENT)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<OrederListNumBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<OrederListNumBean>> response) {
                        iListener.orderListNum(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<OrederListNumBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void updateName(HttpParams params) {
        OkGo.<LjbResponse<NicknameBean>>post(PCache.UPDATENICKNAME)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NicknameBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NicknameBean>> response) {
                        iListener.updateName(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<NicknameBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void getVerifyCode(HttpParams params) {
        // Same endpoint and unwrapping as IntegralModelImpl.getVerifyCode, but the code is
        // delivered through onVerifyCode.
        OkGo.<LjbResponse<VerifyCodeBean>>post(PCache.VERIFYCODE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<VerifyCodeBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<VerifyCodeBean>> response) {
                        iListener.onVerifyCode(response.body().getData().getCode());
                    }

                    @Override
                    public void onError(Response<LjbResponse<VerifyCodeBean>> response) {
                        super.onError(response);
                        // Logs the full failed response under tag "TAG"; it is the only method in
                        // this class that logs.
                        KLog.e("TAG", response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void bindAliPay(HttpParams params) {
        // Alipay and WeChat binding differ only in endpoint and listener method; both forward the
        // BindPayBean data and neither is cached.
        OkGo.<LjbResponse<BindPayBean>>post(PCache.UPDATEALIPAY)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BindPayBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BindPayBean>> response) {
                        iListener.bindAliPay(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BindPayBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void bindWxPay(HttpParams params) {
        OkGo.<LjbResponse<BindPayBean>>post(PCache.UPDATEWECHAT)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BindPayBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BindPayBean>> response) {
                        iListener.bindWxPay(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BindPayBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }
}
