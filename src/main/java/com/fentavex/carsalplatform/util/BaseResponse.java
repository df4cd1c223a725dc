/*
 * Envelope for server replies; the fields have no setters and are filled by Gson when responses
 * are parsed.
 */
package com.fentavex.carsalplatform.util;

//服务器统一返回格式 code 200 成功
public class BaseResponse<T> {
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
