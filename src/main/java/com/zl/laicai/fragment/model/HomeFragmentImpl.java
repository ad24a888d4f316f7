/*
 * Fetches the home screen's data over HTTP with OkGo and hands each result to the IListener given
 * at construction. Each request method posts to one PCache endpoint and tags the request with this
 * instance, so cancelTag can drop every call still pending from it. A network result, or a cached
 * fallback, goes to the listener method of the same name, and every failure goes to onErrorData.
 * Five of the six requests keep a never-expiring cache that is read only when the network call
 * fails; unreadMessage is not cached.
 */
package com.zl.laicai.fragment.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.BrandListBean;
import com.zl.laicai.bean.HomeClassBean;
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.TagListBean;
import com.zl.laicai.bean.UnreadMessageBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.fragment.view.HomeFragmentView;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.utils.StringUtils;

import java.util.List;

/**
 * Keeps no state other than the listener, and results arrive asynchronously through it, so no
 * method here returns data to its caller.
 */
public class HomeFragmentImpl implements HomeFragmentView.Model {

    /**
     * Receives every result and error; HomeFragmentPresenter passes itself here when it creates
     * this model.
     */
    private IListener iListener;

    public HomeFragmentImpl(IListener iListener) {
        this.iListener = iListener;
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelTag() {
        // Cancels only requests tagged with this instance, which means those started by the
        // methods below; requests from other models keep running.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void getClassList() {
        // The class list request sends no fields, so the parameters stay empty.
        HttpParams params = new HttpParams();
        // JsonCallback parses the body into LjbResponse wrapping HomeClassBean. A cacheTime of -1
        // is OkGo's never-expire value, and REQUEST_FAILED_READ_CACHE tries the network first and
        // falls back to the stored copy only if that fails.
        OkGo.<LjbResponse<HomeClassBean>>post(PCache.CLASSLIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeClassBean>>() {
                    // Passes the inner data object, not the LjbResponse wrapper, to the listener.
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeClassBean>> response) {
                        // 请求成功
                        iListener.getClassList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeClassBean>> response) {
                        super.onError(response);
                        // The exception's message goes through StringUtils.isContainChinese, and
                        // the string that call returns is the error text the listener receives.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<HomeClassBean>> response) {
                        // Runs when the cache fallback supplies a response, so the listener gets
                        // stored data through the same method it uses for a fresh result and
                        // cannot tell the two apart.
                        super.onCacheSuccess(response);
                        // 请求缓存
                        iListener.getClassList(response.body().getData());
                    }
                });
    }

    @Override
    public void getBrandList() {
        HttpParams params = new HttpParams();
        // Same request pattern as getClassList, aimed at the brand list endpoint and parsed into
        // BrandListBean.
        OkGo.<LjbResponse<BrandListBean>>post(PCache.BRANDLIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<BrandListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<BrandListBean>> response) {
                        // 请求成功
                        iListener.getBrandList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<BrandListBean>> response) {
                        super.onError(response);
                        // Shares onErrorData with every other request here, so the listener cannot
                        // tell which request failed.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<BrandListBean>> response) {
                        super.onCacheSuccess(response);
                        // 请求缓存
                        iListener.getBrandList(response.body().getData());
                    }
                });
    }

    @Override
    public void getTagList() {
        HttpParams params = new HttpParams();
        // Same cached, parameterless pattern as getClassList, parsed into TagListBean.
        OkGo.<LjbResponse<TagListBean>>post(PCache.TAGLIST)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<TagListBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<TagListBean>> response) {
                        // 请求成功
                        iListener.getTagList(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<TagListBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<TagListBean>> response) {
                        super.onCacheSuccess(response);
                        // 请求缓存
                        iListener.getTagList(response.body().getData());
                    }
                });
    }

    @Override
    public void getAnnouncement(HttpParams params) {
        // Unlike the three list requests above, the caller builds the parameters and they are sent
        // unchanged.
        OkGo.<LjbResponse<NoticeDetailsBean>>post(PCache.ANNOUNCEMENT)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<NoticeDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<NoticeDetailsBean>> response) {
                        // 请求成功
                        iListener.getAnnouncement(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<NoticeDetailsBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<NoticeDetailsBean>> response) {
                        super.onCacheSuccess(response);
                        // 请求缓存
                        iListener.getAnnouncement(response.body().getData().getData());
                    }
                });
    }

    @Override
    public void getIndexGoodsList(HttpParams params) {
        // Posts the caller's parameters to the recommendation endpoint; the result list is
        // unwrapped twice, as in getAnnouncement.
        OkGo.<LjbResponse<HomeGoodsBean>>post(PCache.RECOMMENDATION)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HomeGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HomeGoodsBean>> response) {
                        // 请求成功
                        iListener.getIndexGoodsList(response.body().getData().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<HomeGoodsBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<HomeGoodsBean>> response) {
                        super.onCacheSuccess(response);
                        // 请求缓存
                        iListener.getIndexGoodsList(response.body().getData().getData());
                    }
                });
    }

    @Override
    public void unreadMessage(HttpParams params) {
        // No cache settings are applied and onCacheSuccess is not overridden, so the listener's
        // unreadMessage only ever receives live responses.
        OkGo.<LjbResponse<UnreadMessageBean>>post(PCache.UNREADMESSAGE)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UnreadMessageBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UnreadMessageBean>> response) {
                        // 请求成功
                        iListener.unreadMessage(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<UnreadMessageBean>> response) {
                        super.onError(response);
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }

    /**
     * Callback contract for results, with one method per request named after it plus onErrorData,
     * which all requests share.
     */
    public interface IListener {
        void getClassList(HomeClassBean homeClassBean);

        void getBrandList(BrandListBean brandListBean);

        void getTagList(TagListBean tagListBean);

        /**
         * Receives the already unwrapped inner list, not the NoticeDetailsBean itself.
         */
        void getAnnouncement(List<NoticeDetailsBean.DataBean> dataBeans);

        /**
         * Likewise receives the inner DataBean list, not the HomeGoodsBean.
         */
        void getIndexGoodsList(List<HomeGoodsBean.DataBean> dataBeans);

        void unreadMessage(UnreadMessageBean unreadMessageBean);

        void onErrorData(String err);
    }
}
