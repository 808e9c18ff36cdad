/*
 * Extends the calendar library's view adapter, passing the same constructor arguments through, and
 * adds one hook for supplying day marks.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.raldera.biao.biaoboss.bean.CalenderMark;
import com.raldera.biao.biaoboss.utils.CalenderUtils;

import java.util.HashMap;

public class MyCalenderAdapter extends CalendarViewAdapter {
    public MyCalenderAdapter(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr.WeekArrayType weekArrayType, IDayRenderer dayRenderer) {
        super(context, onSelectDateListener, weekArrayType, dayRenderer);
    }

    /**
     * The marks map is not kept in the adapter; it goes straight to CalenderUtils.setMarks, so the
     * marks are held by that utility rather than by this instance.
     */
    public void setMarksData(HashMap<String, CalenderMark> mMarksData) {
        CalenderUtils.setMarks(mMarksData);
    }

}
