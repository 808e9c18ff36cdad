/*
 * Opens the two older calendar activities and the calendar page fragment. On the first two it taps
 * the day two days ahead and waits for the road project, which closes that day, to be listed.
 * tapDay and titles are shared from TenderCalendarTest. The first screen must also show no
 * previous or next month arrows. The fragment is only checked for having a view once added.
 */
package com.raldera.biao.biaoboss.tender;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.calendar.CalendarActivity;
import com.raldera.biao.biaoboss.activity.calendar.CalendarActivity1;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.calendar.fragment.TenderCalenderFragment;

import java.time.LocalDate;

import org.junit.Test;

/** The older calendar screens and page: they bind and load; the first lists the tenders closing on a picked day. */
public class OldCalendarsTest extends AppTest {

    @Test
    public void olderCalendarsListTheDaysTenders() throws Exception {
        signIn("13800138000");
        CalendarActivity1 first = start(CalendarActivity1.class, new Intent());
        // The word counts of 上月 and 下月 are summed, so either arrow appearing fails the test.
        assertEquals("no month arrows", 0, words(first.getWindow().getDecorView(), "上月") + words(first.getWindow().getDecorView(), "下月"));
        RecyclerView list = first.findViewById(R.id.recylerview);
        TenderCalendarTest.tapDay(first.findViewById(R.id.calendar_view), LocalDate.now().plusDays(2));
        waitFor("closing that day", () -> TenderCalendarTest.titles(list).contains("南山区科技园道路改造工程"));

        CalendarActivity second = start(CalendarActivity.class, new Intent());
        RecyclerView days = second.findViewById(R.id.recylerview);
        TenderCalendarTest.tapDay(second.findViewById(R.id.calendar_view), LocalDate.now().plusDays(2));
        waitFor("closing that day", () -> TenderCalendarTest.titles(days).contains("南山区科技园道路改造工程"));

        TenderCalenderActivity host = start(TenderCalenderActivity.class, new Intent());
        TenderCalenderFragment page = new TenderCalenderFragment();
        // commitNow attaches the fragment at once, so its view exists before the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getView());
    }
}
