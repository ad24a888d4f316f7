/*
 * Stand-in for OkGo 3's Response: the parsed body, or the exception that ended the request.
 */
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final boolean isFromCache;

    private Response(T body, Throwable exception, boolean isFromCache) {
        this.body = body;
        this.exception = exception;
        this.isFromCache = isFromCache;
    }

    public static <T> Response<T> success(boolean isFromCache, T body) {
        return new Response<>(body, null, isFromCache);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null, exception, false);
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{body=" + body + ", exception=" + exception + ", isFromCache=" + isFromCache + "}";
    }
}
