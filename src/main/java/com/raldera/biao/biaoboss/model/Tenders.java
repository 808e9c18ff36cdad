/*
 * Error code plus a list of Tender entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Tender;

import java.util.List;

public class Tenders {

    private int errorCode;
    private List<Tender> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Tender> getData() {
        return data;
    }
}
