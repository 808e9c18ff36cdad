/*
 * Error code plus one Tender as data, null when absent.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Tender;

public class QueryTender {

    private int errorCode;
    private Tender data;

    public int getErrorCode() {
        return errorCode;
    }

    public Tender getData() {
        return data;
    }
}
