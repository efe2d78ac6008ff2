/*
 * Unchecked exception for a request that succeeded but carried no data; it keeps the response
 * code.
 */
package com.wb.em.http.exception;

/**
 * @Description 请求成功但没有数据
 */
public class NullDataException extends RuntimeException {

    private final int code;

    public NullDataException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
