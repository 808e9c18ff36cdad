/*
 * Shows a month calendar with a day's tender lists beneath it. Picking a day, paging months,
 * jumping to today or choosing a month in the picker each update the title and the month fields,
 * fetch that month's marks once through getMarkByMonth, and fetch a day's detail through
 * initDateDetail. The fetched detail is held in todayDetail. currentType picks which of its four
 * lists the RecyclerView shows and which list a tapped row is read from. A tapped row's tender is
 * then fetched and handed to the detail screen as a sticky event.
 */
package com.raldera.biao.biaoboss.activity.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.CalenderTodayAdapter;
import com.raldera.biao.biaoboss.adapter.MyCalenderAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.CalenderMark;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CustomDayView;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("SetTextI18n")
public class CalendarActivity1 extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Values of currentType, each naming one of the four lists in the day detail that
     * initAdapterDate and onItemClick switch on.
     */
    public final static int TYPE_ENDTENDER = 0;
    public final static int TYPE_OPENEDBID = 1;
    public final static int TYPE_PICKETAGE = 2;
    public final static int TYPE_WINNINGBID = 3;
    private static final String TAG = "CalendarFragment";
    /**
     * Pager position, starting at the current-day index and updated in onPageSelected.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.calender_title)
    TextView mCalenderTitle;
    @BindView(R.id.to_today)
    TextView mToToday;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.calender_bigtitle)
    LinearLayout mCalenderBigtitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(R.id.model)
    FrameLayout mModel;
    private CalenderTodayAdapter mAdapter;
    /**
     * Starts as an empty detail so initRecylerView has a list source before any response has
     * arrived.
     */
    private CalenderToday.DataBean todayDetail = new CalenderToday.DataBean();
    private int currentType = 0;

    private Boolean isFirstInit = true;

    private int currentMonth = 0;
    private int currentYear = 0;
    /**
     * Refreshed from calendarAdapter.getPagers() on every page change.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private OnSelectDateListener onSelectDateListener;
    private CalendarDate currentDate = new CalendarDate();
    /**
     * Marks for every month loaded so far, keyed by each mark's date string; later months add to
     * it rather than replacing it, and the whole map goes to the adapter.
     */
    private HashMap<String, CalenderMark> markList;
    /**
     * Month keys whose marks were fetched successfully; getMarkByMonth skips any key already
     * listed.
     */
    private ArrayList<String> markMonth;
    private TimePickerView pvTime;
    private MyCalenderAdapter calendarAdapter;
    private CustomDayView mCustomDayView;

    @Override
    protected void initData() {

    }

    /**
     * The calendar is built before initCurrentDate runs, so the first mark request uses the
     * field's initial CalendarDate. The recycler view is set up before initDateDetail, so the
     * detail callback has an adapter to fill.
     */
    protected void initView() {
        isFirstInit = true;
        markList = new HashMap<>();
        markMonth = new ArrayList<>();
        mCalendarView.setViewHeight(UiUtils.dip2Px(240));
        // The month arrows of the shared layout are TenderCalenderActivity's; this screen handles neither.
        findViewById(R.id.left_item).setVisibility(View.GONE);
        findViewById(R.id.right_item).setVisibility(View.GONE);
        initCalendarView();
        initRecylerView(R.layout.item_calender_today);
        initCurrentDate();
        if (currentDate == null) {
            initDateDetail(new CalendarDate().toString());
        } else {
            initDateDetail(currentDate.toString());
        }

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_calender1;
    }


    /**
     * resID is the row layout. The adapter starts on the end-tender list with TYPE_ENDTENDER, and
     * this activity receives its row clicks.
     */
    public void initRecylerView(int resID) {
        mRecylerview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new CalenderTodayAdapter(resID, todayDetail.getEndTender(), TYPE_ENDTENDER);
        mRecylerview.setAdapter(mAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Requests the detail for the day string str. Error code 0 replaces todayDetail and rebinds
     * the list; any other code leaves the shown list as it was.
     */
    private void initDateDetail(String str) {
        NetAPI.getInstance().getCalenderTodayDetail(str, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday result, Call call, Response response) {
                if (result.getErrorCode() == 0) {
                    todayDetail = result.getData();
                    initAdapterDate();
                }
            }
        });

    }

    /**
     * Copies the list chosen by currentType into the adapter and sets the type so rows render for
     * that category; a value outside 0 to 3 only triggers the refresh.
     */
    private void initAdapterDate() {
        switch (currentType) {
            case TYPE_ENDTENDER:
                mAdapter.setNewData(todayDetail.getEndTender());
                mAdapter.setType(TYPE_ENDTENDER);
                break;
            case TYPE_OPENEDBID:
                mAdapter.setNewData(todayDetail.getOpenedBid());
                mAdapter.setType(TYPE_OPENEDBID);
                break;
            case TYPE_PICKETAGE:
                mAdapter.setNewData(todayDetail.getPicketage());
                mAdapter.setType(TYPE_PICKETAGE);
                break;
            case TYPE_WINNINGBID:
                mAdapter.setNewData(todayDetail.getWinningBid());
                mAdapter.setType(TYPE_WINNINGBID);
                break;
            default:
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取当前月的标记
     */
    public void getMarkByMonth(String date) {
        // A month already in markMonth is not fetched again. The key is added only on success, so
        // a failed request is retried the next time that month is shown.
        if (markMonth.contains(date)) {
            return;
        }


        NetAPI.getInstance().getCalenderMarks(date, new MyCallBack<CalenderMarks>() {
            @Override
            public void onSuccess(CalenderMarks result, Call call, Response response) {
                if (result.getErrorCode() == 0) {
                    markMonth.add(date);
                    // Marks sharing a date replace earlier ones; afterwards the current calendar
                    // page is redrawn with the merged map.
                    for (CalenderMark markObject : result.getData()) {
                        markList.put(markObject.getDate(), markObject);
                    }
                    calendarAdapter.setMarksData(markList);
                    calendarAdapter.invalidateCurrentCalendar();

                }

            }
        });

    }

    /**
     * Resets currentDate, the title, currentMonth and currentYear to today.
     */
    private void initCurrentDate() {

        currentDate = new CalendarDate();
        mCalenderTitle.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
        currentMonth = currentDate.getMonth();
        currentYear = currentDate.getYear();

    }

    /**
     * Rewrites the title from currentYear and currentMonth, which onSelectOtherMonth has already
     * stepped.
     */
    private void initCurrentDateByMonth() {
        mCalenderTitle.setText(currentYear + "年" + currentMonth + "月");
    }

    private void initCalendarView() {
        initListener();
        // initListener has run just before this, because the adapter takes onSelectDateListener
        // when it is built; in the opposite order it would receive null.
        mCustomDayView = new CustomDayView(this, R.layout.item_custom_calender);

        calendarAdapter = new MyCalenderAdapter(this,
                onSelectDateListener, CalendarAttr.WeekArrayType.Monday, mCustomDayView);

        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {

            }
        });
        initMonthPager();
        // The key is the year, a hyphen and the unpadded month, the same form onPageSelected and
        // the time picker build, so markMonth recognizes repeats.
        getMarkByMonth(currentDate.getYear() + "-" + currentDate.getMonth());

    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Moves the title and currentDate to the tapped day, then loads that day's lists.
                refreshClickDate(date);
                initDateDetail(date.toString());
                currentDate = date;
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上一个月 ， 1表示下一个月

                if (currentMonth == 12 && offset == 1) {
                    currentMonth = 1;
                    currentYear = currentYear + offset;
                } else if (currentMonth == 1 && offset == -1) {
                    currentMonth = 12;
                    currentYear = currentYear + offset;
                } else {
                    currentMonth = currentMonth + offset;
                }
                // The fields are stepped first, so initCurrentDateByMonth then shows the new
                // month.
                mCalendarView.selectOtherMonth(offset);
                initCurrentDateByMonth();


            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        mCalenderTitle.setText(date.getYear() + "年" + date.getMonth() + "月");
    }

    private void initMonthPager() {

        mCalendarView.setAdapter(calendarAdapter);
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        // Fades pages by distance from centre: alpha is sqrt(1 - |position|), so 0 gives 1, ±0.75
        // gives 0.5 and ±1 gives 0.
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setAlpha((float) Math.sqrt(1.0F - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;

                currentCalendars = calendarAdapter.getPagers();
                // The adapter's Calendar pages are cycled as the pager moves, so the index is
                // taken modulo their count, e.g. position 7 with 3 pages uses page 1; instanceof
                // also rejects a null slot.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate seedDate = currentCalendars.get(position %
                            currentCalendars.size()).getSeedDate();
                    currentDate = seedDate;
                    // Only a page with a seed date updates the title, month fields and marks.
                    if (seedDate != null) {
                        mCalenderTitle.setText(seedDate.getYear() + "年" + seedDate.getMonth() + "月");
                        currentMonth = seedDate.getMonth();
                        currentYear = seedDate.getYear();

                        getMarkByMonth(currentDate.getYear() + "-" + currentDate.getMonth());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    @OnClick({R.id.btn_back, R.id.to_today, R.id.calender_title})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_today:
                onClickBackToDayBtn();
                // Resets the calendar to today, then reloads today's lists.
                initDateDetail(new CalendarDate().toString());
                break;
            case R.id.calender_title:
                showTimePicker();
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void showTimePicker() {

        java.util.Calendar initialDate = java.util.Calendar.getInstance();
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // This value is passed as the lower bound of the picker range, and endDate as the upper
        // bound.
        startDate.set(2017, 7, 1);

        java.util.Calendar endDate = java.util.Calendar.getInstance();
        CalendarDate today = new CalendarDate();
        int year = today.getYear();
        int month = today.getMonth();
        // The upper bound is two months ahead, wrapping into the next year: month 11 gives 13,
        // which is over 12, so it becomes 11 - 10 = 1 with year + 1.
        int endmonth = month + 2;
        if (endmonth > 12) {
            endmonth = month - 10;
            year++;
        }
        endDate.set(year, endmonth, 1);


        // The picker is built once, so the initial date and range from the first opening stay in
        // use. endDate is recomputed on every call but is read only here.
        if (pvTime == null) {
            // The setType flags show only the year and month wheels.
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // java.util.Date counts years from 1900 and months from zero, so 1900 and 1
                    // are added, e.g. month index 0 becomes month 1. The result is the first day
                    // of the chosen month, whose marks, calendar page and lists are then loaded.
                    CalendarDate selectedDate = new CalendarDate(date.getYear() + 1900, date.getMonth() + 1, 1);
                    mCalenderTitle.setText(selectedDate.getYear() + "年" + selectedDate.getMonth() + "月");
                    currentMonth = selectedDate.getMonth();
                    currentYear = selectedDate.getYear();
                    getMarkByMonth(selectedDate.getYear() + "-" + selectedDate.getMonth());
                    calendarAdapter.notifyDataChanged(selectedDate);
                    initDateDetail(selectedDate.toString());
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "点", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDate(initialDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build();
        }
        // The listener is set on every call. mModel is shown while the picker is open and hidden
        // again when it closes.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mModel.setVisibility(View.INVISIBLE);
            }
        });
        pvTime.show();
        mModel.setVisibility(View.VISIBLE);

    }

    /**
     * Resets the date fields and title, then moves the calendar back to today.
     */
    public void onClickBackToDayBtn() {
        initCurrentDate();
        refreshMonthPager();
    }


    private void refreshMonthPager() {
        currentDate = new CalendarDate();
        // Hands today's date to the adapter, the same call the time picker uses to move to a
        // chosen month.
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // currentType selects the list that the tapped position indexes; the adapter was filled
        // from that same list in initAdapterDate.
        Tender currentTender = new Tender();
        switch (currentType) {
            case TYPE_ENDTENDER:
                currentTender = todayDetail.getEndTender().get(position);
                break;
            case TYPE_OPENEDBID:
                currentTender = todayDetail.getOpenedBid().get(position);
                break;
            case TYPE_PICKETAGE:
                currentTender = todayDetail.getPicketage().get(position);
                break;
            case TYPE_WINNINGBID:
                currentTender = todayDetail.getWinningBid().get(position);
                break;
            default:
                break;
        }
        // The progress indicator is hidden on every outcome, success or error.
        showProgress();
        NetAPI.getInstance().getTenderDetail(currentTender.get_id(), new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender result, Call call, Response response) {
                hideProgress();
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    // Sticky posting keeps the tender for a subscriber that registers later, so
                    // TenderDetailActivity, launched next, can still receive it. A non-zero code
                    // or missing data only shows the network-error toast.
                    EventBus.getDefault().postSticky(result.getData());
                    launch(TenderDetailActivity.class);
                } else {
                    ToastUtils.myToast("网络错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("网络错误");
            }
        });

    }
}
