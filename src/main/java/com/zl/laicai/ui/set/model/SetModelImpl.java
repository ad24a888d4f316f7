/*
 * Sends the settings screen's two network requests, a feedback post and a push-notification
 * setting post, through OkGo. Each outcome goes to an IListener handed in at construction. Every
 * request is tagged with this model instance, so cancelTag drops whatever this instance still has
 * in flight. Results come back only through listener callbacks, never as return values.
 */
package com.zl.laicai.ui.set.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.IsPushBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.set.view.SetView;
import com.zl.laicai.utils.StringUtils;

public class SetModelImpl implements SetView.Model {

    /**
     * Receives every result and is never null-checked, so the constructor must be given a
     * listener.
     */
    private IListener iListener;

    public SetModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    /**
     * onErrorData serves the failures of both requests, so the error text alone does not tell
     * which one failed.
     */
    public interface IListener {
        void onFeedBack();

        void settingPush(IsPushBean isPushBean);

        void onErrorData(String msg);
    }

    @Override
    public void cancelTag() {
        // Cancels only requests tagged with this instance and leaves other screens' requests
        // running.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onFeedBack(HttpParams params) {
        OkGo.<LjbResponse<Object>>post(PCache.USERFEEDBACK)//
                .tag(this)//
                .params(params)
                .execute(new JsonCallback<LjbResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<Object>> response) {
                        // The response body is not read; any success just signals that the
                        // feedback was accepted.
                        iListener.onFeedBack();
                    }

                    @Override
                    public void onError(Response<LjbResponse<Object>> response) {
                        super.onError(response);
                        // The error text comes from the exception message, not the body, after
                        // passing through StringUtils.isContainChinese.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    @Override
    public void settingPush(HttpParams params) {
        OkGo.<LjbResponse<IsPushBean>>post(PCache.NOTIFICATION)//
                .tag(this)//
                .params(params)
                .execute(new JsonCallback<LjbResponse<IsPushBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<IsPushBean>> response) {
                        // Unwraps the response envelope and hands its data object on as it is.
                        iListener.settingPush(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<IsPushBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }
}
