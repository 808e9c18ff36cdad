/*
 * Response of an int errorCode and a list of CalenderMark items; the list is null, not empty, when
 * never assigned.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.CalenderMark;

import java.util.List;

public class CalenderMarks {

    private int errorCode;
    private List<CalenderMark> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<CalenderMark> getData() {
        return data;
    }
}
