/*
 * Contract for API replies: a success flag, an error code, a message and the payload.
 */
package com.wb.em.http.result;

/**
 * @Description 接口返回结构
 */
public interface Result<T> {

    boolean isRequestSuccess();

    int errorCode();

    String errorMsg();

    T data();
}
