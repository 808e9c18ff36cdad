/*
 * Wraps one int flag, ISOk, with a getter and a setter; no range is enforced on its value.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.model;

public class ApplyInType {

    private int ISOk;

    public int getISOk() {
        return ISOk;
    }

    public void setISOk(int ISOk) {
        this.ISOk = ISOk;
    }
}
