/*
 * Generic response holder that pairs a payload of type T with an error code, a message, three int
 * counters and a file host string. It has getters only, so nothing in the class assigns these
 * values.
 */
package com.raldera.biao.biaoboss.base;

public class BaseModel<T> {
    private int errorCode;
    private String msg;
    private T data;
    private int totalCount;
    private String fileHost;
    private int totalAmount;
    private int completed;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getFileHost() {
        return fileHost;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getCompleted() {
        return completed;
    }
}
