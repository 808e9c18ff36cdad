package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.calendar.CalendarActivity;
import com.raldera.biao.biaoboss.activity.calendar.CalendarActivity1;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.calendar.fragment.TenderCalenderFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/** The older calendar screens and page: pick a day and see the tenders that close on it. */
public class OldCalendarsTest extends TenderTest {

    @Test
    public void olderCalendarsListTheDaysTenders() throws Exception {
        signIn("13800138000");
        CalendarActivity1 first = start(CalendarActivity1.class, new Intent());
        RecyclerView list = first.findViewById(R.id.recylerview);
        TenderCalendarTest.tapDay(first.findViewById(R.id.calendar_view), LocalDate.now().plusDays(2));
        waitFor("closing that day", () -> { System.out.println("DBG " + list.getAdapter().getItemCount() + " " + TenderCalendarTest.titles(list)); return TenderCalendarTest.titles(list).contains("南山区科技园道路改造工程"); });

        CalendarActivity second = start(CalendarActivity.class, new Intent());
        RecyclerView list2 = second.findViewById(R.id.recylerview);
        TenderCalendarTest.tapDay(second.findViewById(R.id.calendar_view), LocalDate.now().plusDays(4));
        waitFor("closing that day", () -> TenderCalendarTest.titles(list2).contains("福田中心区办公楼物业服务"));

        TenderCalenderActivity host = start(TenderCalenderActivity.class, new Intent());
        TenderCalenderFragment page = new TenderCalenderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getView());
    }
}
