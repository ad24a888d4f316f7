/*
 * Loads a store list from PCache.VIEWSTORE and hands it to one IListener. When the network request
 * fails, it falls back to a never-expiring cached copy. The request is tagged with this instance,
 * so cancelTag can drop it while pending.
 */
package com.zl.laicai.ui.details.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.view.ShopListView;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class ShopListModelImpl implements ShopListView.Model {

    /**
     * Receives the list or the error. It is set once in the constructor and must be non-null.
     */
    private IListener iListener;

    public ShopListModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void shopList(HttpParams param) {
        // The data part is parsed as a List of ShopListBean. With REQUEST_FAILED_READ_CACHE, OkGo
        // tries the network first and reads the cached copy only on failure.
        OkGo.<LjbResponse<List<ShopListBean>>>post(PCache.VIEWSTORE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(param)
                .execute(new JsonCallback<LjbResponse<List<ShopListBean>>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<List<ShopListBean>>> response) {
                        iListener.shopList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<List<ShopListBean>>> response) {
                        super.onError(response);
                        // The exception message goes through StringUtils.isContainChinese before
                        // reaching onErrorData.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<List<ShopListBean>>> response) {
                        super.onCacheSuccess(response);
                        // A cached list arrives through the same shopList callback as a fresh one.
                        iListener.shopList(response.body().getData());
                    }
                });
    }

    /**
     * Receives either the parsed store list or the error text.
     */
    public interface IListener {
        void onErrorData(String msg);

        void shopList(List<ShopListBean> data);
    }
}
