package com.raldera.biao.biaoboss.activity.calendar.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;

public interface CalendarView extends IView {

    /**
     * 根据头部的筛选的数据item
     * 需要根据日期 和当前的 tabs 的位置 请求详情数据
     * 请求 日历当日项目数据
     *
     * @param calenderToday
     */
    void getCalenderTodayDetail(CalenderToday calenderToday);


    /**
     * mDate is the exact dateTime string the presenter's request was made with, passed back
     * unchanged.
     */
    void getMarks(CalenderMarks calenderMarks, String mDate);
}
