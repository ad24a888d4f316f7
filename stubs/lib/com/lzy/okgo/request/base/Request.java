/*
 * Stand-in for OkGo 3's Request: the chain the app builds, run on OkHttp's dispatcher with the
 * callbacks posted to the main thread. A failure (network, HTTP status or convertResponse) goes to
 * onError with its exception, or with REQUEST_FAILED_READ_CACHE to onCacheSuccess when an earlier
 * successful answer to the same request is kept. A cancelled request reports nothing.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    private static final Map<String, CacheEntity<Object>> CACHE = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;
    private long cacheTime = CacheEntity.CACHE_NEVER_EXPIRE;
    private CacheMode cacheMode;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The URL with the form fields as its query: the cache key, and a GET request's address. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder.build();
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final Callback<T> callback) {
        final String cacheKey = urlWithParams().toString();
        okhttp3.Request request = generateRequest().tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, callback, cacheKey, e);
            }

            @Override
            public void onResponse(final Call call, okhttp3.Response response) {
                final T body;
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    body = callback.convertResponse(response);
                } catch (Throwable e) {
                    fail(call, callback, cacheKey, e);
                    return;
                } finally {
                    response.close();
                }
                if (cacheMode != null) CACHE.put(cacheKey, new CacheEntity<Object>(body));
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!call.isCanceled()) callback.onSuccess(Response.success(false, body));
                    }
                });
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void fail(final Call call, final Callback<T> callback, String cacheKey, final Throwable e) {
        final CacheEntity<Object> cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? CACHE.get(cacheKey) : null;
        final boolean fromCache = cached != null && !cached.checkExpire(cacheTime);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (fromCache) callback.onCacheSuccess(Response.success(true, (T) cached.getData()));
                else callback.onError(Response.<T>error(e));
            }
        });
    }
}
