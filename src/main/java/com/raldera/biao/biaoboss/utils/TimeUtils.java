/*
 * Turns UTC timestamp strings of the form yyyy-MM-ddTHH:mm:ss.SSSZ into epoch milliseconds and
 * then into short Chinese relative labels for message lists. Both label methods parse with
 * formatTime and take the millisecond gap to the current time. They use calculateDayStatus to tell
 * today from yesterday by local calendar day, and fall back to a full date otherwise. secToTime
 * and unitFormat separately format a duration in seconds as a clock string.
 */
package com.raldera.biao.biaoboss.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public final static long ONE_MINUTE_MILLIONS = 60 * 1000L;
    public final static long ONE_HOUR_MILLIONS = 60 * ONE_MINUTE_MILLIONS;
    public final static long ONE_DAY_MILLIONS = 24 * ONE_HOUR_MILLIONS;
    private static final String TAG = "TimeUtils";

    /**
     * 把2016-08-18T04:26:55.000Z 格式的字符串转化为时间戳
     *
     * @param strDate
     * @return
     */
    public static long formatTime(String strDate) {
        // The input must contain a T, otherwise substring with index -1 throws before the try
        // block is reached.
        int p = strDate.indexOf("T");
        // Cutting the last four characters turns a suffix like 55.000Z into "55." and parse leaves
        // the trailing dot unread once the seconds field is complete.
        strDate = strDate.substring(0, p) + " " + strDate.substring(p + 1, strDate.length() - 4);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Stays 0 when parsing fails, so callers then get the epoch instant.
        long l = 0L;
        try {
            mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT00:00"));//由于返回的是格林时间，所以要转化为可以识别的本地时间
            l = mSimpleDateFormat.parse(strDate).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * 询价消息界面的时间计算
     * 1.小于十分钟 显示：刚刚
     * 2.小于一小时 显示：m分钟前
     * 2.一天内 显示：h小时前
     * 3.一天外 显示：1990-12-31
     */
    public static String getAskShortTime(String strTime) {
        if (strTime == null) {
            return "";
        }
        // A parse failure yields 0 here, which makes minus very large and ends in the full-date
        // branch.
        long msgTime = formatTime(strTime);
        Date msgDate = new Date(msgTime);//消息发送时间
        Date nowData = new Date();//当前时间
        //获取两个时间比较的结果值：
        long minus = nowData.getTime() - msgDate.getTime();//获得两个时间的毫秒时间差异
        int dayStatus = calculateDayStatus(msgDate, nowData);
        String resultTime = "";
        // Negative gaps, i.e. a time later than now, also land here and show as 刚刚.
        if (minus <= 10 * ONE_MINUTE_MILLIONS) {
            resultTime = "刚刚";
        } else if (minus < ONE_HOUR_MILLIONS) {
            // Integer division floors, e.g. a gap of 25 minutes 40 seconds shows 25分钟前.
            resultTime = minus / ONE_MINUTE_MILLIONS + "分钟前";
        } else if (dayStatus == 0) {
            resultTime = minus / ONE_HOUR_MILLIONS + "小时前";
        } else if (dayStatus == -1) {
            resultTime = minus / ONE_HOUR_MILLIONS + "小时前";
        } else {
            resultTime = android.text.format.DateFormat.format("yyyy-MM-dd", msgDate).toString();
        }
        return resultTime;
    }

    /**
     * 根据时间获取显示文字
     * 1.小于十分钟 显示：刚刚
     * 2.小于一小时 显示：m分钟前
     * 3.今天 显示：h小时前
     * 4.昨天 显示：昨天HH:mm
     * 5.其他 显示：1990-12-31
     */
    public static String getShortTime(String strTime) {
        // strTime must not be null here, because formatTime calls indexOf on it.
        long msgTime = formatTime(strTime);
        Date msgDate = new Date(msgTime);//消息发送时间
        Date nowData = new Date();//当前时间
        //获取两个时间比较的结果值：
        long minus = nowData.getTime() - msgDate.getTime();//获得两个时间的毫秒时间差异
        int dayStatus = calculateDayStatus(msgDate, nowData);
        String resultTime = "";
        if (minus <= 10 * ONE_MINUTE_MILLIONS) {
            resultTime = "刚刚";
        } else if (minus < ONE_HOUR_MILLIONS) {
            resultTime = minus / ONE_MINUTE_MILLIONS + "分钟前";
        } else if (dayStatus == 0) {
            resultTime = minus / ONE_HOUR_MILLIONS + "小时前";
        } else if (dayStatus == -1) {
            // Yesterday shows its clock time instead of hours, e.g. 昨天23:00.
            resultTime = "昨天" + android.text.format.DateFormat.format("HH:mm", msgDate);
        } else {
            resultTime = android.text.format.DateFormat.format("yyyy-MM-dd", msgDate).toString();
        }
        return resultTime;
    }

    /**
     * 判断2日期是否在同年
     *
     * @param date
     * @param nowData
     * @return
     */
    public static boolean isSameYear(Date date, Date nowData) {
        //比较日期：
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTime(date);
        // Both years are read in the default time zone that Calendar.getInstance() uses.
        int msgYear = msgCal.get(Calendar.YEAR);

        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(nowData);
        int nowYear = nowCal.get(Calendar.YEAR);

        return (msgYear == nowYear);
    }

    /**
     * 计算一个时间date是在当前时间now的 0同一天 -1昨天如 1 明天 2后天 -2前天 -4大大前天 的解决办法
     */
    public static int calculateDayStatus(Date date, Date now) {
        // Both dates are cut back to local midnight so only the calendar day counts. The result is
        // the signed day difference, negative when date lies before now; e.g. 23:00 yesterday
        // against 01:00 today gives -1.
        Calendar msgcal = Calendar.getInstance();
        msgcal.setTime(date);
        msgcal.set(Calendar.HOUR_OF_DAY, 0);
        msgcal.set(Calendar.MINUTE, 0);
        msgcal.set(Calendar.SECOND, 0);
        msgcal.set(Calendar.MILLISECOND, 0);
        long msgDay = msgcal.getTimeInMillis();

        Calendar nowcal = Calendar.getInstance();
        nowcal.setTime(now);
        nowcal.set(Calendar.HOUR_OF_DAY, 0);
        nowcal.set(Calendar.MINUTE, 0);
        nowcal.set(Calendar.SECOND, 0);
        nowcal.set(Calendar.MILLISECOND, 0);
        long nowDay = nowcal.getTimeInMillis();

        // The start of each calendar day is compared, so the last day of the previous year
        // gives -1, yesterday. Rounding absorbs daylight saving shifts.
        return (int) Math.round((msgDay - nowDay) / (double) ONE_DAY_MILLIONS);
    }

    /**
     * 视频时间
     *
     * @param timer
     * @return
     */
    public static String secToTime(int timer) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative durations show as 00:00.
        if (timer <= 0) {
            return "00:00";
        } else {
            // Under one hour the result is mm:ss, e.g. 125 seconds gives 02:05.
            minute = timer / 60;
            if (minute < 60) {
                second = timer % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // From one hour up the result is hh:mm:ss. For example 3725 seconds gives minute
                // 62, hour 1, then minute 2 and second 3725 - 3600 - 120 = 5, so 01:02:05.
                hour = minute / 60;
                // 100 hours or more, i.e. 360000 seconds and above, is capped at 99:59:59 so the
                // hour field stays two digits.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = timer - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 through 9 to two digits, e.g. 7 gives 07. Negatives and values of 10 or more are
     * printed unchanged, e.g. 123 stays 123.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

}
