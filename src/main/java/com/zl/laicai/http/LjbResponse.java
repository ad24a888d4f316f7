/*
 * A generic envelope for server replies: a result string, a message and a payload of type T, which
 * the caller picks for each endpoint.
 */
package com.zl.laicai.http;

import java.io.Serializable;

/**
 * 接口返回的统一格式 {result, msg, data}
 */
public class LjbResponse<T> implements Serializable {
    private String result;
    private String msg;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
