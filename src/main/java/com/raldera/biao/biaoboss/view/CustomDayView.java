/*
 * Renders one day cell of the calendar library's month grid. drawDay stores the Day and calls
 * refreshContent, which sets the number, backgrounds, text colour and bid markers. The view is
 * then drawn onto the shared canvas at its row and column offset. Order matters: renderSelect runs
 * after renderToday and sets the final text colour. Markers come from the map returned by
 * CalenderUtils.getMarks(), keyed by zero-padded date strings, and copy gives the library a fresh
 * cell with the same context and layout.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.DayView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CalenderMark;
import com.raldera.biao.biaoboss.utils.CalenderUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.HashMap;

public class CustomDayView extends DayView {

    private TextView dateTv;
    private ImageView marker1;
    private ImageView marker2;
    private View selectedBackground;
    private View todayBackground;
    /**
     * Compared with each cell's date to choose the today background and blue number.
     */
    private final CalendarDate today = new CalendarDate();

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateTv = (TextView) findViewById(R.id.date);
        marker1 = (ImageView) findViewById(R.id.maker1);
        marker2 = (ImageView) findViewById(R.id.maker2);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    @Override
    public void refreshContent() {
        // The day field must already be set, as drawDay does before calling this.
        CalendarDate date = day.getDate();
        renderToday(date);
        // Runs after renderToday, so for selected or adjacent-month days its colour replaces the
        // today blue.
        renderSelect(day.getState());
        renderMarker(date);
        super.refreshContent();
    }

    /**
     * 设置标记
     *
     * @param date
     */
    private void renderMarker(CalendarDate date) {
        // Builds a year-MM-dd key with zero padding, e.g. month 3 and day 5 become -03-05, to
        // match the map's keys.
        HashMap<String, CalenderMark> marks = CalenderUtils.getMarks();
        String markDate = date.getYear() + "-";
        if (date.getMonth() < 10) {
            markDate = markDate + "0";
        }
        markDate = markDate + date.getMonth() + "-";
        if (date.getDay() < 10) {
            markDate = markDate + "0";
        }
        markDate = markDate + date.getDay();
        // Every path sets both markers, because drawDay redraws this one view for different days
        // and an old marker would otherwise remain.
        if (marks.containsKey(markDate)) {
            CalenderMark calenderMark = marks.get(markDate);
            // marker2 shows a winning bid and marker1 an ended bid; both can be visible at once.
            if (calenderMark.isWinningBid()) {
                marker2.setVisibility(VISIBLE);
            } else {
                marker2.setVisibility(GONE);
            }
            if (calenderMark.isEndBid()) {
                marker1.setVisibility(VISIBLE);
            } else {
                marker1.setVisibility(GONE);
            }
        } else {
            marker1.setVisibility(GONE);
            marker2.setVisibility(GONE);
        }
    }

    /**
     * 渲染选择
     *
     * @param state
     */
    private void renderSelect(State state) {
        if (state == State.SELECT) {
            //选中的
            selectedBackground.setVisibility(VISIBLE);
            dateTv.setTextColor(Color.WHITE);
        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            //上个月或者下个月
            selectedBackground.setVisibility(GONE);
            dateTv.setTextColor(Color.parseColor("#d5d5d5"));
        } else {
            selectedBackground.setVisibility(GONE);
            // Unselected current-month days get blue for today and the normal colour otherwise,
            // which resets any colour left from an earlier day.
            CalendarDate date = day.getDate();
            if (date != null && date.equals(today)) {
                dateTv.setTextColor(UiUtils.getColor(R.color.color_cardposition_blue));
            } else {
                dateTv.setTextColor(UiUtils.getColor(R.color.calender_date_text));
            }
        }
    }

    /**
     * 渲染今天
     *
     * @param date
     */
    private void renderToday(CalendarDate date) {
        // A null date changes nothing, leaving the text and background from the previous day.
        if (date != null) {
            if (date.equals(today)) {
                //This is today
                dateTv.setText("" + date.day);
                dateTv.setTextColor(UiUtils.getColor(R.color.color_cardposition_blue));
                todayBackground.setVisibility(VISIBLE);
            } else {
                dateTv.setText("" + date.day);
                todayBackground.setVisibility(GONE);
            }
        }
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        int save = canvas.save();
        // Days of the previous or next month are not drawn, so their cells stay blank.
        if (day.getState() == State.NEXT_MONTH || day.getState() == State.PAST_MONTH) {
            return;
        }
        int translateX = getTranslateX(canvas, day);
        // The cell is moved down by its row times the measured height, and across by
        // getTranslateX.
        canvas.translate(translateX, day.getPosRow() * getMeasuredHeight());
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private int getTranslateX(Canvas canvas, Day day) {
        // The canvas is split into seven equal columns and the view is centred in its column. For
        // example, canvas width 1400 and view width 120 give column width 200 and diff 40, so
        // column 3 starts at 3*200 + 40 = 640.
        int width = canvas.getWidth() / 7;
        int diff = (width - getMeasuredWidth()) / 2;
        return day.getPosCol() * width + diff;
    }

}
