/*
 * Fetches the return list by posting the caller's params to the fixed PCache.RETURNLIST endpoint
 * with OkGo, and reports the outcome to the one listener given at construction. Each request is
 * tagged with this instance, so cancelTag drops every request this model started. Network success
 * and cache hits both hand the body's data to getReturnList. Errors go to onErrorData as a
 * message.
 */
package com.zl.laicai.ui.order.returns.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zl.laicai.bean.ReturnListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.order.returns.view.ReturnView;
import com.zl.laicai.utils.StringUtils;

public class ReturnModelImpl implements ReturnView.Model {
    /**
     * The only receiver of results; it is set once in the constructor and never replaced.
     */
    private IListener iListener;

    public interface IListener {
        void getReturnList(ReturnListBean returnListBean);

        void onErrorData(String msg);
    }

    public ReturnModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // This cancels every OkGo request tagged with this instance, and only those, because
        // getReturnList tags its request with this.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getReturnList(HttpParams params) {
        OkGo.<LjbResponse<ReturnListBean>>post(PCache.RETURNLIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<ReturnListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ReturnListBean>> response) {
                         // Only the data part of the wrapped response reaches the listener.
                         iListener.getReturnList(response.body().getData());
                }


                @Override
                public void onError(Response<LjbResponse<ReturnListBean>> response) {
                    super.onError(response);
                        // The exception's message is passed through StringUtils.isContainChinese
                        // before it reaches the listener. JsonCallback's own onError runs first.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                }

                @Override
                public void onCacheSuccess(Response<LjbResponse<ReturnListBean>> response) {
                    super.onCacheSuccess(response);
                    // A cached reply is delivered through the same listener method as a live one,
                    // so the caller cannot tell them apart.
                    iListener.getReturnList(response.body().getData());
                }
            });
    }



}
