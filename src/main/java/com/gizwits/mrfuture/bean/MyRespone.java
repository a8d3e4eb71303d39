/*
 * Generic reply envelope: an int code plus a payload of type T, both read-only once parsed.
 */
package com.gizwits.mrfuture.bean;

/**
 * 后台接口的通用应答: code 为 200 表示成功, data 是内容 (失败时为 null).
 */
public class MyRespone<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
