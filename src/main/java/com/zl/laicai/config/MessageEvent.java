/*
 * An EventBus message carrying an event code plus either a typed payload or a string-and-int pair.
 * Each of the three constructors fills only the fields it takes, so the rest stay null or 0.
 */
package com.zl.laicai.config;

/**
 * EventBus 消息，eventCode 为 BuildConfig 中的常量
 */
public class MessageEvent<T> {
    private int eventCode;
    private T data;
    private String content;
    private int id;

    public MessageEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public MessageEvent(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * The home fragment uses this form to send a category id as content and the tapped position as
     * id.
     */
    public MessageEvent(int eventCode, String content, int id) {
        this.eventCode = eventCode;
        this.content = content;
        this.id = id;
    }

    public int getEventCode() {
        return eventCode;
    }

    /**
     * Null for events built without a payload.
     */
    public T getData() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
