/*
 * Error code plus a list of Invoice entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Invoice;

import java.util.List;

public class InvoiceList {

    private int errorCode;
    private List<Invoice> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Invoice> getData() {
        return data;
    }
}
