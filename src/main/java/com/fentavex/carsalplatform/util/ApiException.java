/*
 * Unchecked exception carrying a server status code and message.
 */
package com.fentavex.carsalplatform.util;

//接口异常：状态码与提示信息
public class ApiException extends RuntimeException {
    private int code;
    private String message;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns its own message field, which setMessage can replace; the superclass message stays
     * null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
