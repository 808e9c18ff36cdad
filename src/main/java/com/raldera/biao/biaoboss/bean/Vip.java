/*
 * An errorCode plus a data value typed only as Object, so callers must check and cast it.
 */
package com.raldera.biao.biaoboss.bean;

public class Vip {

    private int errorCode;
    private Object data;

    public int getErrorCode() {
        return errorCode;
    }

    public Object getData() {
        return data;
    }
}
