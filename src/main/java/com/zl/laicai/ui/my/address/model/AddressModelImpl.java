/*
 * Sends the address screen's network calls (save or edit, list, delete, set default) as OkGo POST
 * requests and reports each outcome to the one IListener passed to the constructor. Every request
 * is tagged with this instance, so cancelTag can drop all of them at once. A success calls the
 * listener method named like the request. A failure runs the exception message through
 * StringUtils.isContainChinese and hands the result to onErrorData. Only the list request uses
 * OkGo's cache, falling back to a stored reply when the network call fails.
 */
package com.zl.laicai.ui.my.address.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.address.view.AddressView;
import com.zl.laicai.utils.StringUtils;

public class AddressModelImpl implements AddressView.Model {

    /**
     * Receives every result of the requests below; set once in the constructor and never replaced.
     */
    private IListener iListener;

    public AddressModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        // Each request below is sent with tag(this), so this cancels every request of this
        // instance still in flight, and no other caller's requests.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void saveAndUpAddress(HttpParams params) {
        // The String payload of the reply is never read; reaching onSuccess is the only signal
        // passed on, through a no-argument listener call.
        OkGo.<LjbResponse<String>>post(PCache.ADDOREDITADDRESS).tag(this).params(params).execute(new JsonCallback<LjbResponse<String>>() {
            @Override
            public void onSuccess(Response<LjbResponse<String>> response) {
                iListener.saveAndUpAddress();
            }

            @Override
            public void onError(Response<LjbResponse<String>> response) {
                super.onError(response);
                // The text given to onErrorData is whatever StringUtils.isContainChinese returns
                // for the exception's message; the same pattern repeats in every request's
                // onError.
                String msg = response.getException().getMessage();
                iListener.onErrorData(StringUtils.isContainChinese(msg));
            }
        });
    }

    @Override
    public void shippingAddressInfo(HttpParams params) {

    }

    @Override
    public void addressList(HttpParams params) {
        // In OkGo, cacheTime(-1) keeps the cached reply with no expiry, and
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the cache only when that
        // request fails. The screen can therefore still get a list through onCacheSuccess while
        // offline.
        OkGo.<LjbResponse<AddressListBean>>post(PCache.ADDRESSMANAGE).tag(this).cacheTime(-1).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).params(params).execute(new JsonCallback<LjbResponse<AddressListBean>>() {
            @Override
            public void onSuccess(Response<LjbResponse<AddressListBean>> response) {
                // Only the data part of the reply wrapper is passed on; no other field of
                // LjbResponse is checked here.
                iListener.addressList(response.body().getData());
            }

            @Override
            public void onError(Response<LjbResponse<AddressListBean>> response) {
                super.onError(response);
                String msg = response.getException().getMessage();
                iListener.onErrorData(StringUtils.isContainChinese(msg));
            }

            @Override
            public void onCacheSuccess(Response<LjbResponse<AddressListBean>> response) {
                super.onCacheSuccess(response);
                // Cached data goes through the same listener call as fresh data, so the listener
                // cannot tell them apart.
                iListener.addressList(response.body().getData());
            }
        });
    }

    @Override
    public void delReceiptInfo(HttpParams params) {
        OkGo.<LjbResponse<String>>post(PCache.DELETEADDRESS).tag(this).params(params).execute(new JsonCallback<LjbResponse<String>>() {
            @Override
            public void onSuccess(Response<LjbResponse<String>> response) {
                iListener.delReceiptInfo();
            }

            @Override
            public void onError(Response<LjbResponse<String>> response) {
                super.onError(response);
                String msg = response.getException().getMessage();
                iListener.onErrorData(StringUtils.isContainChinese(msg));
            }
        });
    }

    @Override
    public void setDefault(HttpParams params) {
        OkGo.<LjbResponse<String>>post(PCache.DEFAULTADDRESS).tag(this).params(params).execute(new JsonCallback<LjbResponse<String>>() {
            @Override
            public void onSuccess(Response<LjbResponse<String>> response) {
                iListener.setDefault();
            }

            @Override
            public void onError(Response<LjbResponse<String>> response) {
                super.onError(response);
                String msg = response.getException().getMessage();
                iListener.onErrorData(StringUtils.isContainChinese(msg));
            }
        });
    }


    /**
     * Callbacks for the requests: one per request kind, plus onErrorData shared by all of them.
     */
    public interface IListener {
        void onErrorData(String message);

        void saveAndUpAddress();

        void addressList(AddressListBean bean);

        void delReceiptInfo();

        void setDefault();

    }
}
