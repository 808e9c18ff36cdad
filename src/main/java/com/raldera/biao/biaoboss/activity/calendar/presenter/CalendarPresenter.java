/*
 * Fetches calendar data for CalendarView. Each public method sends one request through the NetAPI
 * singleton with an anonymous MyCallBack, and passes the decoded response to the view only when
 * its error code is 0. The day query and the three date-range tender queries (plain, collected and
 * ordered) all report through getCalenderTodayDetail. The three monthly mark queries report
 * through getMarks, together with the month string they were asked for. No state is kept between
 * calls, and a response with any other error code triggers none of the view callbacks.
 */
package com.raldera.biao.biaoboss.activity.calendar.presenter;

import com.raldera.biao.biaoboss.activity.calendar.view.CalendarView;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class CalendarPresenter extends IPresenter<CalendarView> {
    /**
     * The view is handed to the IPresenter base, and the callbacks below read it from there as
     * mView.
     */
    public CalendarPresenter(CalendarView view) {
        super(view);
    }

    /**
     * 获取日历的 筛选的三个菜单列表
     *
     * @param date
     */
    public void initDateDetail(String date) {
        NetAPI.getInstance().getCalenderTodayDetail(date, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday calenderToday, Call call, Response response) {
                // Only errorCode 0 reaches the view; any other value is dropped here and the view
                // is not told.
                if (calenderToday.getErrorCode() == 0) {
                    mView.getCalenderTodayDetail(calenderToday);
                }
            }
        });
    }


    /**
     * 获取 该月份 标点信息
     *
     * @param dateTime
     */
    public void getMarkByMonth(final String dateTime) {
        // dateTime is final so the anonymous callback can capture it. It is echoed to getMarks so
        // the view learns which month the marks belong to.
        NetAPI.getInstance().getCalenderMarks(dateTime, new MyCallBack<CalenderMarks>() {
            @Override
            public void onSuccess(CalenderMarks calenderMarks, Call call, Response response) {
                if (calenderMarks.getErrorCode() == 0) {
                    mView.getMarks(calenderMarks, dateTime);
                }

            }
        });
    }


    /**
     * 获取 该月份 关注的 招标列表
     *
     * @param dateTime
     */
    public void getCollectionMark(final String dateTime) {
        // Delivers through the same getMarks callback as getMarkByMonth, so the result carries no
        // sign of which of the three mark queries produced it.
        NetAPI.getInstance().getCollectionMarks(dateTime, new MyCallBack<CalenderMarks>() {
            @Override
            public void onSuccess(CalenderMarks calenderMarks, Call call, Response response) {
                if (calenderMarks.getErrorCode() == 0) {
                    mView.getMarks(calenderMarks, dateTime);
                }
            }
        });
    }

    /**
     * 获取 该月份 投标的 招标列表
     *
     * @param dateTime
     */
    public void getOrdersMark(final String dateTime) {
        NetAPI.getInstance().getOrderMarks(dateTime, new MyCallBack<CalenderMarks>() {
            @Override
            public void onSuccess(CalenderMarks calenderMarks, Call call, Response response) {
                if (calenderMarks.getErrorCode() == 0) {
                    mView.getMarks(calenderMarks, dateTime);
                }

            }
        });
    }


    /**
     * 获取 日历 该日期 招标信息
     *
     * @param page
     * @param startDate
     * @param endDate
     * @param region
     */
    public void getCalenderTenders(int page, String startDate, String endDate, String region) {
        // page, startDate, endDate and region are passed to NetAPI unchanged. The result goes
        // through the same getCalenderTodayDetail callback that initDateDetail uses.
        NetAPI.getInstance().getCalenderTenders(page, startDate, endDate, region, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday calenderToday, Call call, Response response) {
                if (calenderToday.getErrorCode() == 0) {
                    mView.getCalenderTodayDetail(calenderToday);
                }
            }
        });
    }

    /**
     * 获取 日历 该日期 关注的 招标信息
     *
     * @param page
     * @param startDate
     * @param endDate
     * @param region
     */
    public void getCalenderCollectionTenders(int page, String startDate, String endDate, String region) {
        // Same parameters and result path as getCalenderTenders; only the NetAPI method called
        // differs.
        NetAPI.getInstance().getCalenderCollectionTenders(page, startDate, endDate, region, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday calenderToday, Call call, Response response) {
                if (calenderToday.getErrorCode() == 0) {
                    mView.getCalenderTodayDetail(calenderToday);
                }
            }
        });
    }

    /**
     * 获取 日历 该日期 投标 招标信息
     *
     * @param page
     * @param startDate
     * @param endDate
     * @param region
     */
    public void getCalenderOrderTenders(int page, String startDate, String endDate, String region) {
        // Same parameters and result path as getCalenderTenders, using the NetAPI order-tender
        // request instead.
        NetAPI.getInstance().getCalenderOrderTenders(page, startDate, endDate, region, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday calenderToday, Call call, Response response) {
                if (calenderToday.getErrorCode() == 0) {
                    mView.getCalenderTodayDetail(calenderToday);
                }
            }
        });
    }
}
