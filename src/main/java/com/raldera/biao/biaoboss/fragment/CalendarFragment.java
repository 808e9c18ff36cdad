/*
 * Shows a month calendar with server-side day marks and, under it, a tabbed list of tenders for
 * the selected day, one list per TYPE_ constant. initData builds the calendar adapter, asks for
 * the current month's marks and today's details, then clicks the first tab; the month pager gets
 * its adapter only when the first mark response succeeds. Picking a day, paging months, the
 * to-today button and the year-month picker all lead back to getMarkByMonth and initDateDetail,
 * whose results are kept in markList and todayDetail. Tapping a row fetches that tender and hands
 * it to TenderDetailActivity as a sticky EventBus event.
 */
package com.raldera.biao.biaoboss.fragment;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.CalenderTodayAdapter;
import com.raldera.biao.biaoboss.adapter.MyCalenderAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.CalenderMark;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CustomDayView;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CalendarFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.calender_title)
    TextView mCalenderTitle;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.to_today)
    TextView mToToday;
    @BindView(R.id.calender_bigtitle)
    LinearLayout mCalenderBigtitle;
    @BindView(R.id.tab_text1)
    TextView mTabText1;
    @BindView(R.id.tab_text2)
    TextView mTabText2;
    @BindView(R.id.tab_text3)
    TextView mTabText3;
    @BindView(R.id.tab_text4)
    TextView mTabText4;
    @BindView(R.id.indicator1)
    ImageView mIndicator1;
    @BindView(R.id.indicator2)
    ImageView mIndicator2;
    @BindView(R.id.indicator3)
    ImageView mIndicator3;
    @BindView(R.id.indicator4)
    ImageView mIndicator4;
    @BindView(R.id.today_close)
    RelativeLayout mTodayClose;
    @BindView(R.id.today_open)
    RelativeLayout mTodayOpen;
    @BindView(R.id.today_calibrate)
    RelativeLayout mTodayCalibrate;
    @BindView(R.id.today_winning)
    RelativeLayout mTodayWinning;
    @BindView(R.id.mark1_img)
    ImageView mMark1Img;
    @BindView(R.id.mark2_img)
    ImageView mMark2Img;
    @BindView(R.id.no_date)
    TextView mNoDate;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    private static final String TAG = "CalendarFragment";

    /**
     * Updated on every page change of the month pager and otherwise only read by nothing shown
     * here.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private TimePickerView pvTime;

    private CustomDayView mCustomDayView;
    private CalenderTodayAdapter mAdapter;
    /**
     * Holds the four tender lists for the selected day; replaced whole on each successful
     * initDateDetail and read by the tab switch and row clicks.
     */
    private CalenderToday.DataBean todayDetail = new CalenderToday.DataBean();
    /**
     * Values for currentType and for the adapter's type; each maps to one of todayDetail's lists
     * in initAdapterDate and onItemClick.
     */
    public static final int TYPE_ENDTENDER = 0;
    public static final int TYPE_OPENEDBID = 1;
    public static final int TYPE_PICKETAGE = 2;
    public static final int TYPE_WINNINGBID = 3;

    private int currentType = TYPE_ENDTENDER;
    private OnSelectDateListener onSelectDateListener;
    private MyCalenderAdapter calendarAdapter;

    /**
     * Day marks from every month loaded so far, keyed by the date string the server sends, so
     * later months add to the map instead of replacing it.
     */
    private HashMap<String, CalenderMark> markList;
    private ArrayList<String> markMonth;    //标注了的月份

    /**
     * Reset in initData and cleared by initMonthPager, so only the first successful mark response
     * sets up the pager.
     */
    private Boolean isFirstInit = true;

    /**
     * Month the title shows after swiping via onSelectOtherMonth, kept 1 to 12 together with
     * currentYear; also builds the first mark key.
     */
    private int currentMonth = 0;
    private int currentYear = 0;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();   //滑动中获取的数据
    private CalendarDate currentDate = new CalendarDate();      //当前选中的日期

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_calender;
    }


    @Override
    protected void initData() {
        isFirstInit = true;
        // The mark caches are made anew here, so a fresh initData refetches every month's marks.
        markList = new HashMap<>();
        markMonth = new ArrayList<>();

        // initCalendarView must run before getMarkByMonth, because the mark callback calls
        // calendarAdapter.setMarksData.
        initCurrentDate();
        initCalendarView();
        initRecylerView(R.layout.item_calender_today);
        getMarkByMonth(currentYear + "-" + currentMonth);

        if (currentDate == null) {
            initDateDetail(new CalendarDate().toString());
        } else {
            initDateDetail(currentDate.toString());
        }

        // Runs onClick with today_close, which goes to initTab(0): first tab highlighted,
        // currentType set to TYPE_ENDTENDER and the list refreshed.
        mTodayClose.performClick();
    }

    @Override
    public void initRecylerView(int layoutId) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);

        // Starts with the end-of-tender list of the default DataBean and type 0, matching
        // TYPE_ENDTENDER, until the day details arrive.
        mAdapter = new CalenderTodayAdapter(layoutId, todayDetail.getEndTender(), 0);


        mRecylerview.setAdapter(mAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());

        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取某天的详情
     */
    private void initDateDetail(String date) {
        // On errorCode 0 the day's data replaces todayDetail, the two mark icons follow whether
        // the end-tender and winning-bid lists are empty, and the list for the current tab is
        // redrawn; any other code leaves the old data on screen.
        NetAPI.getInstance().getCalenderTodayDetail(date, new MyCallBack<CalenderToday>() {
            @Override
            public void onSuccess(CalenderToday calenderToday, Call call, Response response) {
                if (calenderToday.getErrorCode() == 0) {
                    todayDetail = calenderToday.getData();

                    if (todayDetail.getEndTender().size() == 0) {
                        mMark1Img.setVisibility(View.GONE);
                    } else {
                        mMark1Img.setVisibility(View.VISIBLE);
                    }
                    if (todayDetail.getWinningBid().size() == 0) {
                        mMark2Img.setVisibility(View.GONE);
                    } else {
                        mMark2Img.setVisibility(View.VISIBLE);
                    }
                    initAdapterDate();
                }
            }
        });
    }

    /**
     * 根据当前类型初始化adapter数据
     */
    private void initAdapterDate() {
        // Reads only the cached todayDetail, so switching tabs costs no request.
        switch (currentType) {
            case TYPE_ENDTENDER:
                mAdapter.setNewData(todayDetail.getEndTender());
                mAdapter.setType(TYPE_ENDTENDER);
                break;
            case TYPE_PICKETAGE:
                mAdapter.setNewData(todayDetail.getPicketage());
                mAdapter.setType(TYPE_PICKETAGE);
                break;
            case TYPE_OPENEDBID:
                mAdapter.setNewData(todayDetail.getOpenedBid());
                mAdapter.setType(TYPE_OPENEDBID);
                break;
            case TYPE_WINNINGBID:
                mAdapter.setNewData(todayDetail.getWinningBid());
                mAdapter.setType(TYPE_WINNINGBID);
                break;
        }
        mAdapter.notifyDataSetChanged();
        // The empty-state text is shown whenever the chosen list has no rows.
        if (mAdapter.getData().size() == 0) {
            mNoDate.setVisibility(View.VISIBLE);
        } else {
            mNoDate.setVisibility(View.GONE);
        }
    }


    /**
     * 获取某个月份的标注
     */
    public void getMarkByMonth(final String yearMonth) {
        // Months are cached by the same "year-month" string used to ask for them, with no zero
        // padding, for example "2018-3"; a month joins the cache only after a successful response.
        if (markMonth.contains(yearMonth)) {
            return;
        }

        NetAPI.getInstance().getCalenderMarks(yearMonth, new MyCallBack<CalenderMarks>() {
            @Override
            public void onSuccess(final CalenderMarks calenderMarks, Call call, Response response) {
                if (calenderMarks.getErrorCode() == 0) {
                    markMonth.add(yearMonth);
                    for (CalenderMark calenderMark : calenderMarks.getData()) {
                        markList.put(calenderMark.getDate(), calenderMark);
                    }
                    // The whole merged map is handed over, so marks of earlier months stay
                    // visible.
                    calendarAdapter.setMarksData(markList);

                    if (isFirstInit) {
                        initMonthPager();
                    }
                }
            }
        });
    }

    /**
     * 初始化当前日历
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // Title format is year plus 年 and month plus 月, for example 2018年3月; the month is 1-based
        // as CalendarDate gives it.
        mCalenderTitle.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
        currentMonth = currentDate.getMonth();
        currentYear = currentDate.getYear();
    }

    private void initCurrentDateByMonth() {
        mCalenderTitle.setText(currentYear + "年" + currentMonth + "月");
    }

    /**
     * 初始化日历组件
     */
    private void initCalendarView() {

        initListener();
        mCustomDayView = new CustomDayView(getActivity(), R.layout.item_custom_calender);
        calendarAdapter = new MyCalenderAdapter(getActivity(), onSelectDateListener, CalendarAttr.WeekArrayType.Monday, mCustomDayView);
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {

            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
                initDateDetail(date.toString());
                currentDate = date;
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                mCalendarView.selectOtherMonth(offset);
                //偏移量 -1表示刷新为上一个月数据,1为下一个月

                if (currentMonth == 12 && offset == 1) {
                    currentMonth = 1;
                    currentYear = currentYear + offset;
                } else if (currentMonth == 1 && offset == -1) {
                    currentMonth = 12;
                    currentYear = currentYear + offset;
                } else {
                    currentMonth = currentMonth + offset;
                }
                initCurrentDateByMonth();
            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        mCalenderTitle.setText(date.getYear() + "年" + date.getMonth() + "月");
    }

    private void initMonthPager() {
        isFirstInit = false;
        // Pages start at CURRENT_DAY_INDEX, so the pager opens on the current month.
        mCalendarView.setAdapter(calendarAdapter);
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);

        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Fades neighbouring pages: position 0 gives alpha 1, position 0.75 gives
                // sqrt(0.25) = 0.5, and position 1 gives 0.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // Page positions are mapped onto the adapter's calendar list by modulo, so a
                // position beyond the list size still picks one of its calendars.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    if (date != null) {
                        mCalenderTitle.setText(date.getYear() + "年" + date.getMonth() + "月");
                        // Only currentDate and the title change on a swipe; currentMonth and
                        // currentYear are left as they are, and months already cached send no
                        // request.
                        getMarkByMonth(currentDate.getYear() + "-" + currentDate.getMonth());
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.calender_title, R.id.to_today, R.id.today_close, R.id.today_open, R.id.today_calibrate, R.id.today_winning})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calender_title:
                showTimePicker();
                break;
            case R.id.to_today:
                // Resets the title, month and year to today and redraws the calendar, then loads
                // today's tender lists.
                onClickBackToDayBtn();
                initDateDetail(new CalendarDate().toString());
                break;
            case R.id.today_close:
                initTab(0);
                break;
            case R.id.today_open:
                initTab(1);
                break;
            case R.id.today_calibrate:
                initTab(2);
                break;
            case R.id.today_winning:
                initTab(3);
                break;
        }
    }

    /**
     * 初始化头部标签
     */
    public void initTab(int position) {
        // All four indicators and tab texts are cleared first, so exactly one tab is marked after
        // the switch for positions 0 to 3.
        mIndicator1.setVisibility(View.INVISIBLE);
        mIndicator2.setVisibility(View.INVISIBLE);
        mIndicator3.setVisibility(View.INVISIBLE);
        mIndicator4.setVisibility(View.INVISIBLE);

        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);

        switch (position) {
            case 0:
                mIndicator1.setVisibility(View.VISIBLE);
                mTabText1.setSelected(true);
                currentType = TYPE_ENDTENDER;
                // Only the first tab sets the adapter on the list again; the other tabs keep the
                // current one.
                mRecylerview.setAdapter(mAdapter);
                break;
            case 1:
                mIndicator2.setVisibility(View.VISIBLE);
                mTabText2.setSelected(true);
                currentType = TYPE_OPENEDBID;
                break;
            case 2:
                mIndicator3.setVisibility(View.VISIBLE);
                mTabText3.setSelected(true);
                currentType = TYPE_PICKETAGE;
                break;
            case 3:
                mIndicator4.setVisibility(View.VISIBLE);
                mTabText4.setSelected(true);
                currentType = TYPE_WINNINGBID;
                break;
        }
        // Redraws the list from todayDetail with the newly chosen type.
        initAdapterDate();
    }

    /**
     * 使用选择器选择时间
     */
    private void showTimePicker() {

        java.util.Calendar selectedDate = java.util.Calendar.getInstance();//系统当前时间
        java.util.Calendar startDate = java.util.Calendar.getInstance();

        startDate.set(2017, 7, 1);
        java.util.Calendar endDate = java.util.Calendar.getInstance();//系统当前时间
        CalendarDate date = new CalendarDate();
        int year = date.getYear();
        int month = date.getMonth();
        // 月份小于12也大于0的时候，正常递增

        // 月份大于12,跨年
        if (month + 2 > 12) {
            month -= 10;
            year += 1;
        } else {
            month += 2;
        }
        endDate.set(year, month, 1);

        //时间选择器
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // java.util.Date counts years from 1900 and months from 0, so getYear 118 and
                    // getMonth 2 become 2018 and 3; the day is always set to 1.
                    CalendarDate calendarDate = new CalendarDate(1900 + date.getYear(), date.getMonth() + 1, 1);
                    mCalenderTitle.setText(calendarDate.getYear() + "年" + calendarDate.getMonth() + "月");
                    getMarkByMonth(calendarDate.getYear() + "-" + calendarDate.getMonth());
                    // The calendar jumps to the picked month, and that month's first day is loaded
                    // as the selected day.
                    calendarAdapter.notifyDataChanged(calendarDate);
                    initDateDetail(calendarDate.toString());
                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "点", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build();
        }
        pvTime.show();
    }

    /**
     * 点击回到当前天
     */
    public void onClickBackToDayBtn() {
        initCurrentDate();
        refreshMonthPager();
    }

    private void refreshMonthPager() {
        // Only currentDate and the calendar view move to today; the mark request for this month
        // happened earlier or happens on the next page change.
        currentDate = new CalendarDate();
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row position indexes the same todayDetail list that initAdapterDate put into the
        // adapter for currentType.
        Tender tender = new Tender();
        switch (currentType) {
            case TYPE_ENDTENDER:
                tender = todayDetail.getEndTender().get(position);
                break;
            case TYPE_OPENEDBID:
                tender = todayDetail.getOpenedBid().get(position);
                break;
            case TYPE_PICKETAGE:
                tender = todayDetail.getPicketage().get(position);
                break;
            case TYPE_WINNINGBID:
                tender = todayDetail.getWinningBid().get(position);
                break;
        }
        // The progress view is hidden on both success and error, so it does not stay up after the
        // request ends.
        showProgress();
        NetAPI.getInstance().getTenderDetail(tender.get_id(), new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                hideProgress();
                if (queryTender.getErrorCode() == 0 && queryTender.getData() != null) {
                    // A sticky event stays with EventBus after posting, so the detail screen can
                    // read the tender once it registers after launch.
                    EventBus.getDefault().postSticky(queryTender.getData());
                    launch(TenderDetailActivity.class);
                } else {
                    // An errorCode other than 0 or missing data shows the same network error toast
                    // as a failed request.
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

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
