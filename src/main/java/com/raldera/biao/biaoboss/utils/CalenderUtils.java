/*
 * Keeps a process-wide map of calendar marks keyed by string, and turns a year and a 1-based month
 * into formatted first-day and last-day strings. Both date methods follow the same steps: take the
 * current time, pin the day to 1, set year and month, then choose the day.
 */
package com.raldera.biao.biaoboss.utils;

import com.raldera.biao.biaoboss.bean.CalenderMark;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public class CalenderUtils {
    private static final String TAG = "CalenderUtils";
    /**
     * setMarks swaps the whole map reference; getMarks returns that live map, so callers that
     * modify it change the shared state.
     */
    private static HashMap<String,CalenderMark> marks = new HashMap<>();

    public static void setMarks(HashMap<String, CalenderMark> marks) {
        CalenderUtils.marks = marks;
    }

    public static HashMap<String, CalenderMark> getMarks() {
        return marks;
    }

    /**
     * The month is 1-based; February of a leap year gives day 29 and April gives day 30, because
     * getActualMaximum is read after the year and month are set.
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        //先置为1号，避免设置月份时溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        calendar.set(Calendar.YEAR, year);
        //设置月份
        calendar.set(Calendar.MONTH, (month - 1));
        //设置日历中月份的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The pattern ends with a space, so the result carries a trailing blank after the day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return sdf.format(calendar.getTime());
    }

    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        //先置为1号，避免设置月份时溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        calendar.set(Calendar.YEAR, year);
        //设置月份
        calendar.set(Calendar.MONTH, (month - 1));
        //设置为月份的第一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return sdf.format(calendar.getTime());
    }
}
