package com.briravia.vod.http;

/**
 * The API's reply: a code (OK on success), a message and the data.
 */
public class HttpResult<T> {
    public static final int OK = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
