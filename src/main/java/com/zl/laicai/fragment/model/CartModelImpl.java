/*
 * Wraps the shopping-cart endpoints: loading the cart list, editing and deleting entries, and
 * loading combination goods. Each is a POST whose outcome is reported to the IListener given at
 * construction. The two loading calls are tagged with this instance and fall back to a cached
 * response when the network request fails, so cancelTag stops them. updateCart and removeCart
 * carry no tag and no cache setting, so cancelTag leaves them running and a failure only reaches
 * onErrorData. The caller builds every HttpParams, so the request fields are decided outside this
 * class.
 */
package com.zl.laicai.fragment.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.view.CartView;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

public class CartModelImpl implements CartView.Model {
    private CartModelImpl.IListener iListener;

    public CartModelImpl(CartModelImpl.IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getCart(HttpParams params) {
        // Both the live and the cached paths unwrap the data down to its shopping array, so the
        // listener gets the same list type either way.
        OkGo.<LjbResponse<CartListBean>>post(PCache.SHOPPINGLIST).tag(this)
                .cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<CartListBean>>() {

            @Override
            public void onSuccess(Response<LjbResponse<CartListBean>> response) {
                iListener.getCart(response.body().getData().getShoppingArray());
            }

            @Override
            public void onError(Response<LjbResponse<CartListBean>> response) {
                super.onError(response);
                // The listener gets only the text produced from the exception message, not the
                // response or its status.
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<CartListBean>> response) {
                super.onCacheSuccess(response);
                iListener.getCart(response.body().getData().getShoppingArray());
            }
        });
    }

    @Override
    public void updateCart(HttpParams params) {
        // No cached copy is kept for an edit. On success the listener only gets a signal to
        // refresh and not the edited data.
        OkGo.<LjbResponse<GoodsListFragmentBean>>post(PCache.SHOPPINGEDIT)
                .params(params).execute(new JsonCallback<LjbResponse<GoodsListFragmentBean>>() {

            @Override
            public void onSuccess(Response<LjbResponse<GoodsListFragmentBean>> response) {
                iListener.updateCart();
            }

            @Override
            public void onError(Response<LjbResponse<GoodsListFragmentBean>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

        });
    }

    @Override
    public void removeCart(HttpParams params) {
        // The body is typed as Object because only success or failure is used; the payload is
        // ignored.
        OkGo.<LjbResponse<Object>>post(PCache.SHOPPINGDETELE)
                .params(params).execute(new JsonCallback<LjbResponse<Object>>() {

            @Override
            public void onSuccess(Response<LjbResponse<Object>> response) {
                iListener.removeCart();
            }

            @Override
            public void onError(Response<LjbResponse<Object>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

        });
    }

    @Override
    public void goodsCombination(HttpParams params) {
        // This call is tagged and cached like getCart, so a failed request can still deliver an
        // earlier combination result to the listener.
        OkGo.<LjbResponse<GoodsCombinationBean>>post(PCache.GOODSCOMBINATION)
                .tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//缓存规则是：请求不成功的时候读取缓存
                .params(params).execute(new JsonCallback<LjbResponse<GoodsCombinationBean>>() {

            @Override
            public void onSuccess(Response<LjbResponse<GoodsCombinationBean>> response) {
                iListener.goodsCombination(response.body().getData());
            }

            @Override
            public void onError(Response<LjbResponse<GoodsCombinationBean>> response) {
                super.onError(response);
                iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<GoodsCombinationBean>> response) {
                super.onCacheSuccess(response);
                iListener.goodsCombination(response.body().getData());
            }
        });
    }


    /**
     * updateCart and removeCart carry no data, so reloading the list after an edit or a delete is
     * left to the listener.
     */
    public interface IListener {
        void getCart(List<CartListBean.ShoppingArrayBean> shoppingArrayBeans);

        void updateCart();//刷新列表

        void removeCart();//刷新列表

        void goodsCombination(GoodsCombinationBean data);

        void onErrorData(String msg);
    }
}
