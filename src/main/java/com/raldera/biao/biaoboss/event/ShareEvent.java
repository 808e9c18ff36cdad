/*
 * Holds a msg string that can be set but has no getter here.
 */
package com.raldera.biao.biaoboss.event;

public class ShareEvent {

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
