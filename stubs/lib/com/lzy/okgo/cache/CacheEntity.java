/*
 * Stand-in for OkGo 3's CacheEntity: an answer kept for REQUEST_FAILED_READ_CACHE, in memory.
 */
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    public static final long CACHE_NEVER_EXPIRE = -1;

    private final T data;
    private final long savedAt = System.currentTimeMillis();

    public CacheEntity(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean checkExpire(long cacheTime) {
        return cacheTime != CACHE_NEVER_EXPIRE && savedAt + cacheTime < System.currentTimeMillis();
    }
}
