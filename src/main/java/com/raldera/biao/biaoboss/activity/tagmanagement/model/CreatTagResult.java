/*
 * Holds just an integer error code, readable through its getter.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement.model;

public class CreatTagResult {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
