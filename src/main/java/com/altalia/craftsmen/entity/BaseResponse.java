package com.altalia.craftsmen.entity;

/**
 * Envelope of every server answer: code 200 is success, any other code carries the reason in msg.
 * Some endpoints put their payload in resultData instead of data.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    private T resultData;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getResultData() {
        return resultData;
    }
}
