package com.belnetec.quicklove.app.domain.c;

/**
 * The server's answer envelope: code 1 means success, msg explains any other code, and time is
 * the server clock in seconds.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T data;
    private long time;

    public Result() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public static Error buildError(String msg) {
        return new Error(msg);
    }

    /**
     * What a failed call reports to its callback: the server's message or the network error's.
     */
    public static class Error {
        private final String errorMessage;

        private Error(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public static Error buildError(Throwable t) {
            return new Error(t == null ? null : t.getMessage());
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
