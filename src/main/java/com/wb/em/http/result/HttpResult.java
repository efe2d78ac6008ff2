/*
 * API envelope holding code, message and data; only a code of exactly 200 counts as success.
 */
package com.wb.em.http.result;

/**
 * @Description 接口统一返回 {"code":200,"message":"","data":{}}
 */
public class HttpResult<T> implements Result<T> {

    private int code;
    private String message;
    private T data;

    @Override
    public boolean isRequestSuccess() {
        return code == 200;
    }

    @Override
    public int errorCode() {
        // Returns the raw code whether or not the request succeeded.
        return code;
    }

    @Override
    public String errorMsg() {
        // Returns the message even when the request succeeded.
        return message;
    }

    @Override
    public T data() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
