/*
 * Error code plus a list of SystemNoticeListBean entries; an absent list stays null.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.SystemNoticeListBean;

import java.util.List;

public class SystemNoticeListModle {

    private int errorCode;
    private List<SystemNoticeListBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<SystemNoticeListBean> getData() {
        return data;
    }
}
