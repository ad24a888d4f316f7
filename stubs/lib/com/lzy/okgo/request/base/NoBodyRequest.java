/*
 * Stand-in for OkGo 3's NoBodyRequest: the form fields go in the query string.
 */
package com.lzy.okgo.request.base;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    protected NoBodyRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(urlWithParams()).get();
    }
}
