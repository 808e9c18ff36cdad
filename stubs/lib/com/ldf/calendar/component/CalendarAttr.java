// Stand-in for SuperCalendar CalendarAttr: month/week mode and the first day of the week.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType {
        WEEK, MONTH
    }

    public enum WeekArrayType {
        Sunday, Monday
    }
}
