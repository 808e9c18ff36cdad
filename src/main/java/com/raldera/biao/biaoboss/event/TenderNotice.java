/*
 * Mutable holder of one read flag, false until setRead is called.
 */
package com.raldera.biao.biaoboss.event;

public class TenderNotice {

    private boolean read;

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
