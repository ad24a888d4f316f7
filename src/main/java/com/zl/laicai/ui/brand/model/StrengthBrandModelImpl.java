/*
 * Fetches the brand list with an OkGo POST and hands either the inner data list or an error text
 * to the IListener given at construction. Each request is tagged with this model instance, so
 * cancelTag drops every request it started. A cached response is delivered through the same
 * listener call as a live one, so receivers cannot tell the two apart.
 */
package com.zl.laicai.ui.brand.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.StrengthBrandBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.brand.view.StrengthBrandView;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class StrengthBrandModelImpl implements StrengthBrandView.Model {


    /**
     * Receives every result; it is the only way data leaves this class, since getStrengthBrand
     * returns nothing.
     */
    private IListener iListener;

    public StrengthBrandModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    public interface IListener {
        void getStrengthBrand(List<StrengthBrandBean.DataBean> dataBeans);

        void onErrorData(String s);
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getStrengthBrand(HttpParams params) {
        // A cache time of -1 keeps the stored response with no expiry, and
        // REQUEST_FAILED_READ_CACHE turns to that cache only after the network call fails.
        OkGo.<LjbResponse<StrengthBrandBean>>post(PCache.BRANDGOODS)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<StrengthBrandBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<StrengthBrandBean>> response) {
                        // The body wraps a StrengthBrandBean that itself wraps the list, so two
                        // getData calls are needed to reach the items.
                        StrengthBrandBean strengthBrandBean = response.body().getData();
                        iListener.getStrengthBrand(strengthBrandBean.getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<StrengthBrandBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<StrengthBrandBean>> response) {
                        super.onCacheSuccess(response);
                        StrengthBrandBean strengthBrandBean = response.body().getData();
                        iListener.getStrengthBrand(strengthBrandBean.getData());
                    }
                });
    }

}
