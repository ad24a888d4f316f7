/*
 * Stand-in for OkGo 3's CacheMode: the one mode this app uses. On a failed request it answers
 * onCacheSuccess from the last successful answer to the same request, if there is one.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    REQUEST_FAILED_READ_CACHE
}
