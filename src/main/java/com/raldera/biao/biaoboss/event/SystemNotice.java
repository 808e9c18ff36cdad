/*
 * The isRead field is public, so it can change without going through setRead.
 */
package com.raldera.biao.biaoboss.event;

public class SystemNotice {

    public boolean isRead;

    public boolean getRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
