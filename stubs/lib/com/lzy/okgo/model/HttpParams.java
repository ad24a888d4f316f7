/*
 * Stand-in for OkGo 3's HttpParams: form fields and file parts of a request.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        fileParamsMap.putAll(params.fileParamsMap);
    }

    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<File> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(file);
    }

    @Override
    public String toString() {
        return urlParamsMap + " " + fileParamsMap;
    }
}
