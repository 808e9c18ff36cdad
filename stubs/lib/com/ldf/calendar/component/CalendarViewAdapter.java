// Stand-in for SuperCalendar CalendarViewAdapter: three recycled month pages around a seed month, plus the selected date.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;

public class CalendarViewAdapter extends PagerAdapter {
    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr.WeekArrayType weekArrayType;
    private CalendarDate seedDate = new CalendarDate();
    private CalendarDate selectedDate = new CalendarDate();
    private int seedPosition = MonthPager.CURRENT_DAY_INDEX;
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private CalendarAttr.CalendarType calendarType = CalendarAttr.CalendarType.MONTH;
    private OnCalendarTypeChanged onCalendarTypeChangedListener;

    public CalendarViewAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        this.onSelectDateListener = onSelectDateListener;
        this.weekArrayType = weekArrayType;
        for (int i = 0; i < 3; i++) calendars.add(new Calendar(context, this, dayRenderer.copy()));
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        calendar.position = position;
        calendar.setSeedDate(seedDate.modifyMonth(position - seedPosition));
        if (calendar.getParent() != null) ((ViewGroup) calendar.getParent()).removeView(calendar);
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public CalendarAttr.WeekArrayType getWeekArrayType() {
        return weekArrayType;
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    public void onClickDay(Day day) {
        selectedDate = day.getDate();
        invalidateCurrentCalendar();
        if (day.getState() == State.PAST_MONTH) onSelectDateListener.onSelectOtherMonth(-1);
        else if (day.getState() == State.NEXT_MONTH) onSelectDateListener.onSelectOtherMonth(1);
        onSelectDateListener.onSelectDate(selectedDate);
    }

    public void notifyDataChanged(CalendarDate date) {
        seedDate = date;
        selectedDate = date;
        seedPosition = currentPosition;
        for (Calendar calendar : calendars) calendar.setSeedDate(seedDate.modifyMonth(calendar.position - seedPosition));
    }

    public void invalidateCurrentCalendar() {
        for (Calendar calendar : calendars) calendar.invalidate();
    }

    public CalendarAttr.CalendarType getCalendarType() {
        return calendarType;
    }

    /**
     * rowIndex is ignored, so the pages keep drawing whole months after the switch, unlike
     * SuperCalendar, where week mode shows only the week in that row.
     */
    public void switchToWeek(int rowIndex) {
        setCalendarType(CalendarAttr.CalendarType.WEEK);
    }

    public void switchToMonth() {
        setCalendarType(CalendarAttr.CalendarType.MONTH);
    }

    private void setCalendarType(CalendarAttr.CalendarType type) {
        calendarType = type;
        if (onCalendarTypeChangedListener != null) onCalendarTypeChangedListener.onCalendarTypeChanged(type);
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChangedListener = listener;
    }

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }
}
