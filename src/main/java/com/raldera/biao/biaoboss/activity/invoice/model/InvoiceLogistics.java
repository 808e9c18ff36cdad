/*
 * Holds a single state string that is only read; the class offers no setter.
 */
package com.raldera.biao.biaoboss.activity.invoice.model;

public class InvoiceLogistics {
    private String state;

    public String getState() {
        return state;
    }
}
