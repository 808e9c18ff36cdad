/*
 * Drives the tender calendar screen. The first test picks days, switches status tabs, the all or
 * collected kind, and province and city filters, and checks the exact titles listed each time. The
 * second test checks that the shared CalenderUtils marks flag a closing day and drop it when only
 * collected tenders are shown. tapDay and titles lay views out at fixed sizes themselves, because
 * the test environment gives them no real size, and they are shared with OldCalendarsTest.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.utils.CalenderUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The tender calendar: pick a day, switch all / collected lists and status tabs, filter by region, open a tender. */
public class TenderCalendarTest extends AppTest {

    /** Taps the given day on the month shown in the calendar popup. */
    static void tapDay(MonthPager pager, LocalDate day) {
        // The pager is laid out at 700×600 so each month grid has seven 100-pixel columns and six
        // 100-pixel rows.
        pager.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 700, 600);
        Calendar month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            Calendar c = (Calendar) pager.getChildAt(i);
            // The month is matched on year and month; the seed date's month is compared with the
            // 1-based getMonthValue.
            if (c.getSeedDate().getYear() == day.getYear() && c.getSeedDate().getMonth() == day.getMonthValue()) month = c;
        }
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        // Weeks start on Monday, so the first day's weekday value minus one is the number of blank
        // leading cells. For a month starting on Wednesday (3), day 10 is cell 2 + 9 = 11.
        int cell = (day.withDayOfMonth(1).getDayOfWeek().getValue() - 1) + day.getDayOfMonth() - 1;
        // Cell 11 gives column 4 and row 1, so the tap lands at the cell centre x = 450, y = 150.
        float x = (cell % 7 + 0.5f) * 100, y = (cell / 7 + 0.5f) * 100;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point and time make a tap on the grid.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static List<String> titles(RecyclerView list) {
        // A 3000-pixel height lets the list create a view for each row it has.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Children without a title view are skipped, so only tender rows are collected.
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    @Test
    public void pickDayListsTendersByStatusCollectionAndRegion() throws Exception {
        signIn("13800138000");
        TenderCalenderActivity screen = start(TenderCalenderActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // The region lists are added later, and the test waits for them before it starts tapping
        // days.
        waitFor("regions", () -> screen.findViewById(R.id.recyclerview_right) != null);
        LocalDate today = LocalDate.now();

        tapDay(screen.findViewById(R.id.calendar_view), today.plusDays(2));
        // Two days ahead only the road project closes; tab4 lists that day's won tender and tab1
        // goes back to closing.
        waitFor("closing that day", () -> titles(list).equals(List.of("南山区科技园道路改造工程")));
        click(screen.findViewById(R.id.tab4));
        waitFor("won that day", () -> titles(list).equals(List.of("福田中心区办公楼物业服务")));
        click(screen.findViewById(R.id.tab1));
        waitFor("closing again", () -> titles(list).equals(List.of("南山区科技园道路改造工程")));

        tapDay(screen.findViewById(R.id.calendar_view), today.plusDays(10));
        waitFor("closing", () -> titles(list).equals(List.of("宝安区医院医疗设备采购")));
        GridView kinds = screen.findViewById(R.id.constellation0);
        // Position 1 of the kind grid shows only collected tenders, and none closing that day are
        // collected; position 0 brings back all.
        kinds.performItemClick(null, 1, 1);
        waitFor("collected only", () -> list.getAdapter().getItemCount() == 0);
        kinds.performItemClick(null, 0, 0);
        waitFor("all again", () -> list.getAdapter().getItemCount() == 1);
        picture(screen, "tender-calendar");

        RecyclerView cities = screen.findViewById(R.id.recyclerview_right);
        BaseQuickAdapter adapter = (BaseQuickAdapter) cities.getAdapter();
        // Cities are picked through the adapter's click listener at the index of the name in its
        // data.
        adapter.getOnItemClickListener().onItemClick(adapter, null, adapter.getData().indexOf("广州市"));
        waitFor("广州 closes nothing that day", () -> list.getAdapter().getItemCount() == 0);
        tapDay(screen.findViewById(R.id.calendar_view), today.plusDays(6));
        waitFor("广州", () -> titles(list).equals(List.of("广州天河学校教学楼设计")));
        BaseQuickAdapter provinces = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerview_left)).getAdapter();
        provinces.getOnItemClickListener().onItemClick(provinces, null, provinces.getData().indexOf("湖南省"));
        adapter.getOnItemClickListener().onItemClick(adapter, null, adapter.getData().indexOf("全部"));
        // Choosing 湖南省 with 全部 lists nothing that day, while 全国 with 全部 lists the Guangzhou tender
        // again.
        waitFor("all 湖南 closes nothing that day", () -> list.getAdapter().getItemCount() == 0);
        provinces.getOnItemClickListener().onItemClick(provinces, null, provinces.getData().indexOf("全国"));
        adapter.getOnItemClickListener().onItemClick(adapter, null, adapter.getData().indexOf("全部"));
        waitFor("all 全国", () -> titles(list).equals(List.of("广州天河学校教学楼设计")));

        click(list.getChildAt(0).findViewById(R.id.detail));
        // The row's detail button opens the detail screen with the tender's id as the _id extra.
        assertEquals("7a0000000000000000000003", next(screen, TenderDetailActivity.class).getIntent().getStringExtra("_id"));
    }

    @Test
    public void monthMarksTheDaysOfTheChosenKind() throws Exception {
        // The marks are shared state, so they are emptied first so that marks from earlier tests
        // cannot pass this one.
        CalenderUtils.setMarks(new HashMap<>());
        signIn("13800138000");
        TenderCalenderActivity screen = start(TenderCalenderActivity.class, new Intent());
        waitFor("regions", () -> screen.findViewById(R.id.recyclerview_right) != null);
        // Opens the 标讯时间 menu by matching the text on every view under the drop-down menu.
        for (View tab : all(screen.findViewById(R.id.dropDownMenu), View.NO_ID)) if (tab instanceof TextView && "标讯时间".contentEquals(((TextView) tab).getText())) click(tab);
        View days = screen.findViewById(R.id.calendar_view);
        ((View) days.getParent().getParent()).scrollTo(0, days.getTop() - 100);
        String closing = LocalDate.now().plusDays(10).toString();
        // If ten days ahead falls in the next month, for example from the 25th, the year-month
        // prefixes differ and right_item moves to that month.
        if (!closing.startsWith(LocalDate.now().toString().substring(0, 7))) click(screen.findViewById(R.id.right_item));
        waitFor("closing day marked", () -> CalenderUtils.getMarks().containsKey(closing));
        assertTrue(CalenderUtils.getMarks().get(closing).isEndBid());
        picture(screen, "tender-calendar-month");
        // Only one of 返回 or 今天 may appear, and the title bar supplies the 返回.
        assertEquals("only the title's 返回, no 今天", 1, words(screen.getWindow().getDecorView(), "返回") + words(screen.getWindow().getDecorView(), "今天"));
        ((GridView) screen.findViewById(R.id.constellation0)).performItemClick(null, 1, 1);
        // With only collected tenders shown, the closing day loses its mark.
        waitFor("not collected, unmarked", () -> !CalenderUtils.getMarks().containsKey(closing));
    }
}
