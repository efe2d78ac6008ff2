/*
 * Unchecked exception carrying the error code and message from a server reply.
 */
package com.wb.em.http.exception;

/**
 * @Description 服务器返回的错误
 */
public class ServerException extends RuntimeException {

    private final int code;
    /**
     * Holds the same text as getMessage(), exposed through getMsg.
     */
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
