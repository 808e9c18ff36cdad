// Stand-in for SuperCalendar Calendar: one month page of 6 x 7 day cells drawn by the day renderer; a tap selects a day.
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private final CalendarViewAdapter adapter;
    private final IDayRenderer renderer;
    private final Day[] days = new Day[42];
    private CalendarDate seedDate = new CalendarDate();
    private float downX, downY;
    public int position;

    public Calendar(Context context, CalendarViewAdapter adapter, IDayRenderer renderer) {
        super(context);
        this.adapter = adapter;
        this.renderer = renderer;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void setSeedDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        invalidate();
    }

    private void buildDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.year, seedDate.month - 1, 1);
        int sundayFirst = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int offset = adapter.getWeekArrayType() == CalendarAttr.WeekArrayType.Monday ? (sundayFirst + 6) % 7 : sundayFirst;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < days.length; i++) {
            CalendarDate date = new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            State state = date.month != seedDate.month ? (i < offset ? State.PAST_MONTH : State.NEXT_MONTH)
                    : date.equals(adapter.getSelectedDate()) ? State.SELECT : State.CURRENT_MONTH;
            days[i] = new Day(state, date, i / 7, i % 7);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    public int getSelectedRow() {
        buildDays();
        for (Day day : days) if (day.getState() == State.SELECT) return day.getPosRow();
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        buildDays();
        for (Day day : days) renderer.drawDay(canvas, day);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0
                && Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
            int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
            buildDays();
            adapter.onClickDay(days[row * 7 + col]);
        }
        return true;
    }
}
