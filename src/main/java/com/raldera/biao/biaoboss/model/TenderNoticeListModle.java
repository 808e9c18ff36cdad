/*
 * Error code plus a list of TenderNoticeBean entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.TenderNoticeBean;

import java.util.List;

public class TenderNoticeListModle {

    private int errorCode;
    private List<TenderNoticeBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<TenderNoticeBean> getData() {
        return data;
    }
}
