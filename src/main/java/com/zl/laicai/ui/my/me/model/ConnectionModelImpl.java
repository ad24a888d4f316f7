/*
 * Fetches the user's fan list from the server and hands it to one listener given at construction.
 * getConnectionList posts the caller's params to PCache.MYFANSLIST; the data, whether fresh or
 * read from OkGo's cache after a failed request, reaches the listener through getConnectionList,
 * and a failure message reaches it through onErrorData. The request is tagged with this instance,
 * which is what lets cancelTag stop it.
 */
package com.zl.laicai.ui.my.me.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.ConnectionListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.view.ConnectionView;
import com.zl.laicai.utils.StringUtils;

/**
 * 粉丝列表
 */
public class ConnectionModelImpl implements ConnectionView.Model {
    /**
     * Callback contract for whoever owns this model; both methods are called only from the OkGo
     * callbacks in getConnectionList.
     */
    public interface IListener {
        void getConnectionList(ConnectionListBean connectionListBean);

        void onErrorData(String s);
    }

    private IListener iListener;

    public ConnectionModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getConnectionList(HttpParams params) {
        // REQUEST_FAILED_READ_CACHE tries the network first and uses the stored response only when
        // the request fails; CACHE_NEVER_EXPIRE means that stored copy is never dropped for age.
        OkGo.<LjbResponse<ConnectionListBean>>post(PCache.MYFANSLIST)
                .tag(this)
                .cacheTime(CacheEntity.CACHE_NEVER_EXPIRE)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<ConnectionListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<ConnectionListBean>> response) {
                        iListener.getConnectionList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<ConnectionListBean>> response) {
                        super.onError(response);
                        // The exception message is passed through StringUtils.isContainChinese,
                        // and the string it returns is what the listener receives.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<ConnectionListBean>> response) {
                        super.onCacheSuccess(response);
                        iListener.getConnectionList(response.body().getData());
                    }
                });
    }
}
