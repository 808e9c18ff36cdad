/*
 * Shows the calendar library's WeekBar using the custom_week_bar layout and a weekday string
 * array, and highlights the column of the selected date. Selection moves by clearing the
 * previously selected child and then selecting the new one. Labels are rotated through the array
 * according to the week start.
 */
package com.raldera.biao.biaoboss.activity.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.raldera.biao.biaoboss.R;

import java.util.Arrays;
import java.util.List;

public class CustomWeekBar extends WeekBar {
    /**
     * Index of the child currently marked selected. It starts at 0, so the first onDateSelected
     * clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        // getViewIndexByCalendar, inherited from WeekBar, gives the column of the date under the
        // current week start.
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(currentSelectedIndex).setSelected(true);
        mPreSelectedIndex = currentSelectedIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Casts every child to TextView and relabels it by its position.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    // weekStart: 1 = Sunday first, 2 = Monday first, otherwise Saturday first
    private String getWeekString(int position, int weekStart) {
        // Rotates the lookup into the array. With weekStart 2, position 0 reads index 1 and
        // position 6 wraps to index 0. With any value other than 1 or 2, position 0 wraps to index
        // 6 and position 3 reads index 2. Expects positions 0 to 6 and an array of at least seven
        // entries.
        List<String> stringList = Arrays.asList(getContext().getResources().getStringArray(R.array.chinese_week_string_array));
        String chineseWeekString;
        if (weekStart == 1) {
            chineseWeekString = stringList.get(position);
        } else if (weekStart == 2) {
            if (position == 6) {
                position = 0;
            } else {
                position++;
            }
            chineseWeekString = stringList.get(position);
        } else {
            if (position == 0) {
                position = 6;
            } else {
                position--;
            }
            chineseWeekString = stringList.get(position);
        }
        return chineseWeekString;
    }
}
