/*
 * Event carrying a write-only type and a readable backType, both ints defaulting to 0.
 */
package com.raldera.biao.biaoboss.activity.invoice.event;

public class InvoiceBack {
    private int type;
    private int backType;

    public void setType(int type) {
        this.type = type;
    }

    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }
}
