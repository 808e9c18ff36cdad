/*
 * Read-only int errorCode, 0 when never assigned.
 */
package com.raldera.biao.biaoboss.model;

public class AddaddResult {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
