/*
 * Shows a tender calendar screen: a three-tab drop-down menu (city, daily status kind, time range
 * with a month calendar) above a pull-to-refresh list of tenders. The filters live in fields
 * (region, type, starDate, endDate, listType, page). Each filter change resets page to 1 and calls
 * getList, which sends the request through CalendarPresenter according to type. The presenter
 * answers through the CalendarView callbacks: getCalenderTodayDetail feeds refrushList, which
 * fills one of four lists chosen by listType, and getMarks receives the day marks that
 * getMonthMarks requested for starCalendar's month. The drop-down menu is built only after the
 * region request succeeds or fails.
 */
package com.raldera.biao.biaoboss.activity.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.calendar.adapter.TenderCalenderAdapter;
import com.raldera.biao.biaoboss.activity.calendar.presenter.CalendarPresenter;
import com.raldera.biao.biaoboss.activity.calendar.view.CalendarView;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.CalenderTodayAdapter;
import com.raldera.biao.biaoboss.adapter.MyCalenderAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CalenderMark;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SearchInfoEvent;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.CustomDayView;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the CalendarView for its CalendarPresenter, so the presenter's results come back through
 * getCalenderTodayDetail and getMarks.
 */
public class TenderCalenderActivity extends BaseActivity implements CalendarView {
    private TextView mCalenderTitle;
    private TimePickerView pvTime;
    private List<String> timeType;
    private MonthPager mCalendarView;
    private CustomDayView mCustomDayView;
    private TenderCalenderAdapter mTypeAdapter;
    private MyCalenderAdapter calendarAdapter;
    private ProjectTypeAdapter mTimeAdapter;
    private ArrayList<String> headers;
    /**
     * starCalendar holds the month shown in the calendar; getMonthMarks reads it, and paging, the
     * year-month picker and day taps replace it. endCalendar is only the base from which the
     * time-range choices count back.
     */
    private CalendarDate starCalendar = new CalendarDate();
    private CalendarDate endCalendar = new CalendarDate();
    /**
     * Start and end of the date range sent with every list request, as CalendarDate.toString()
     * text.
     */
    private String starDate = "", endDate = "";
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    private List<QueryCompanyNewInfoModel> data;
    private CalenderTodayAdapter mAdapter;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private List<InfoResignCity> cityData;
    private ProgressActivityUtils mUtils;
    private List<String> StrList;
    private View placeholderView;
    private View mContentView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Data of the last list response; refrushList copies one of its four lists into the matching
     * list below.
     */
    private CalenderToday.DataBean todayDetail = new CalenderToday.DataBean();
    /**
     * 1-based page of the list request; 1 means the list is rebuilt, higher values append.
     */
    private int page = 1;
    /**
     * These defaults are replaced in initFiltrate before the first request: region by
     * Constants.CITYID and provinceCode by 0.
     */
    private String region = "440300";
    private int provinceCode = 440000;
    private int corpTypePosition = 0;
    private int regAmountType = -1;
    /**
     * Which of the four tabs tab1..tab4 is active, 0..3; it picks endTender, openedBid, picketage
     * or winningBid in refrushList and in the item click handler.
     */
    private int listType = 0;
    @BindView(R.id.tab1)
    TextView mTab1;
    @BindView(R.id.tab3)
    TextView mTab3;
    @BindView(R.id.tab4)
    TextView mTab4;
    @BindView(R.id.tab2)
    TextView mTab2;
    private CalendarPresenter mPresenter;
    /**
     * Last page index reported by onPageSelected; the left and right arrows count from it.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    /**
     * One flag per drop-down header, in header order, handed to setTextColorIndex; selections set
     * their entry to 1 and the daily status tab sets it back to 0 for its first choice.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private int local = -1;
    /**
     * Daily status kind, 0..2, matching the StrList positions; it picks the presenter calls in
     * getCurrentTenderList and getMonthMarks.
     */
    private int type = 0;
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_tender_calender;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The city entry starts at 1 and the other two at 0, so the three entries match the three
        // headers built in initFiltrate.
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        mPresenter = new CalendarPresenter(this);
        mTitle.setText("标讯日历");
        // Both ends come from starCalendar, so the first list request covers a single day.
        starDate = starCalendar.toString();
        endDate = starCalendar.toString();
        // The filters and the list views must exist before getMonthMarks, which uses mPresenter
        // and starCalendar and later needs calendarAdapter in getMarks.
        initFiltrate();
        getMonthMarks();
    }

    private void initFiltrate() {
        // The header order (city, daily status, time) must match the order of popupViews given to
        // setDropDownMenu.
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);
        region = String.valueOf(Constants.CITYID);
        provinceCode = 0;
        headers.add("每日标况");
        headers.add("标讯时间");
        timeType = new ArrayList<>();
        timeType.add("近一天");
        timeType.add("近三天");
        timeType.add("近一周");
        timeType.add("近一个月");
        timeType.add("近三个月");
        timeType.add("近半年");
        timeType.add("近一年");
        StrList = new ArrayList<>();
        StrList.add("每日标况");
        StrList.add("已收藏");
        StrList.add("已买保函");
        // Daily status panel: choosing one of StrList reloads both the list and the month marks,
        // because type drives both requests.
        View constellationView = getLayoutInflater().inflate(R.layout.tender_calender_item, null);
        GridView constellation0 = ButterKnife.findById(constellationView, R.id.constellation0);
        mTypeAdapter = new TenderCalenderAdapter(this, StrList);
        constellation0.setAdapter(mTypeAdapter);
        constellation0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, int position,
                                    long id) {
                mTypeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(StrList.get(position));
                // Only the first choice resets the tab's flag to 0; each other choice sets it to
                // 1.
                if (position == 0) {
                    listIndex.set(1, 0);
                } else {
                    listIndex.set(1, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                type = position;
                page = 1;
                getList();
                getMonthMarks();
            }
        });
        View calendar = getLayoutInflater().inflate(R.layout.fragment_calender1, null);
        // CalendarActivity1's 返回 and 今天 share this layout; this drop-down handles neither.
        calendar.findViewById(R.id.btn_back).setVisibility(View.GONE);
        calendar.findViewById(R.id.to_today).setVisibility(View.GONE);
        mCalendarView = ButterKnife.findById(calendar, R.id.calendar_view);
        GridView constellation = ButterKnife.findById(calendar, R.id.constellation);
        mTimeAdapter = new ProjectTypeAdapter(this, timeType);
        constellation.setAdapter(mTimeAdapter);
        // Time panel: each position counts back from endCalendar. For example, position 2 sets
        // starDate to endCalendar moved back 7 days and position 4 to it moved back 3 months;
        // position 0 makes start and end the same day. Only the list reloads, because
        // starCalendar, which the marks use, is left as it was.
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, int position,
                                    long id) {
                mTimeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(timeType.get(position));
                listIndex.set(2, 1);
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                corpTypePosition = position;
                endDate = endCalendar.toString();
                if (position == 0) {
                    starDate = endCalendar.toString();
                } else if (position == 1) {
                    CalendarDate calendarDate = endCalendar.modifyDay(-3);
                    starDate = calendarDate.toString();
                } else if (position == 2) {
                    CalendarDate calendarDate = endCalendar.modifyDay(-7);
                    starDate = calendarDate.toString();
                } else if (position == 3) {
                    CalendarDate calendarDate = endCalendar.modifyMonth(-1);
                    starDate = calendarDate.toString();
                } else if (position == 4) {
                    CalendarDate calendarDate = endCalendar.modifyMonth(-3);
                    starDate = calendarDate.toString();
                } else if (position == 5) {
                    CalendarDate calendarDate = endCalendar.modifyMonth(-6);
                    starDate = calendarDate.toString();
                } else if (position == 6) {
                    CalendarDate calendarDate = endCalendar.modifyMonth(-12);
                    starDate = calendarDate.toString();
                }
                page = 1;
                getList();
            }
        });
        // The arrows and the title are sent to this activity's onClick, which tells them apart by
        // view id (left_item, right_item, calender_title).
        mCalenderTitle = ButterKnife.findById(calendar, R.id.calender_title);
        ImageButton leftButton = ButterKnife.findById(calendar, R.id.left_item);
        ImageButton rightButton = ButterKnife.findById(calendar, R.id.right_item);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        mCalenderTitle.setText(starCalendar.getYear()+"年"+starCalendar.getMonth()+"月");
        mCalenderTitle.setOnClickListener(this);
        initCalendarView();

        // The list content view is inflated here and given to the drop-down menu as its content,
        // so mRecylerview and mRefueshView exist only after this point; initRecylerView and
        // getList depend on them.
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = mContentView.findViewById(R.id.recylerview);
        mRefueshView = mContentView.findViewById(R.id.refueshView);
        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = mContentView.findViewById(R.id.progressactivity);
        // The retry action of the progress and empty views reloads page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });
        initRecylerView(1);
        mDropDownMenu.setTender(true);
        // Loads provinces with their regions to build the city panel. The first getList below is
        // sent without waiting for this request.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    List<InfoResignCity> cityData = model.getData();
                    // Each province gets a "全部" entry with an empty code put first in its region
                    // list, so every list starts with that choice.
                    for (InfoResignCity item : cityData) {
                        InfoResignCity temp = new InfoResignCity();
                        temp.setCode("");
                        temp.setName("全部");
                        item.getRegions().add(0, temp);
                    }
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(TenderCalenderActivity.this, cityData, 1);
                    final View cityView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter personAdapter = (QueryPersonFiltrateAdapter) adapter;
                            personAdapter.setCheckItemPosition(position);
                            String cityStr = personAdapter.getCheckItemString();
                            for (InfoResignCity item : cityData) {
                                List<InfoResignCity> regionsBeen = item.getRegions();
                                for (InfoResignCity itemCity : regionsBeen) {
                                    if (cityStr.equals(itemCity.getName())
                                            && mPersonFiltrateCityView.getLeftStr().equals(item.getName())) {
                                        region = itemCity.getCode();
                                        // With "全部", region takes the province's code ("" under
                                        // 全国, code "0") and the tab shows the province name
                                        // instead of "全部".
                                        if (cityStr.equals("全部")) {
                                            region = "0".equals(item.getCode()) ? "" : item.getCode();
                                            cityStr = mPersonFiltrateCityView.getLeftStr();
                                        }
                                        page = 1;
                                        break;
                                    }
                                }
                            }
                            mDropDownMenu.setTabText(cityStr);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // The order must match headers: city, daily status, time.
                    popupViews.add(cityView);
                    popupViews.add(constellationView);
                    popupViews.add(calendar);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    onError(call, response, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs the callback's own error handling first; the menu is still
                // built here so that the list stays reachable.
                super.onError(call, response, e);
                // Without regions the city panel stays empty, but the list is still shown.
                popupViews.add(new View(TenderCalenderActivity.this));
                popupViews.add(constellationView);
                popupViews.add(calendar);
                mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
            }
        });
        // First list request, made with the default filters; it runs in parallel with the region
        // request above.
        page = 1;
        getList();
    }

    private void initCalendarView() {
        // initListener must run first, because the adapter is given onSelectDateListener when it
        // is created and would otherwise get null.
        initListener();
        mCustomDayView = new CustomDayView(this, R.layout.item_custom_calender);
        // Weeks start on Monday; mCustomDayView draws each day cell, and the marks later come from
        // setMarksData.
        calendarAdapter = new MyCalenderAdapter(this, this.onSelectDateListener, CalendarAttr.WeekArrayType.Monday, mCustomDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
            }
        });
        initMonthPager();
    }

    private void initMonthPager() {
        mCalendarView.setAdapter(calendarAdapter);
        // Starts on the library's index for the current month, which lets the user page in both
        // directions from it.
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades neighbour pages with the square root of the distance: position 0 gives
                // alpha 1, and position ±0.75 gives sqrt(0.25) = 0.5.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // In month mode the adapter briefly switches to week mode at the pager's current
                // row and then back to month mode, so the new page is laid out as a month.
                if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.MONTH) {
                    calendarAdapter.switchToWeek(mCalendarView.getRowIndex());
                    calendarAdapter.switchToMonth();
                }
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // The adapter keeps a small ring of Calendar pages, and position modulo its size
                // picks the one shown; for example, with 3 pages, position 1000 uses page 1. The
                // seed date of that page becomes starCalendar, so the title and marks follow the
                // month the user swipes to.
                if (currentCalendars.get(position % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    starCalendar = date;
                    if (date != null) {
                        mCalenderTitle.setText(date.getYear()+"年"+date.getMonth()+"月");
                        getMonthMarks();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void showTimePicker() {
        // The picker shows only year and month. Its lower bound is fixed in code and its upper
        // bound is a little past the current month. java.util.Calendar.set takes a zero-based
        // month.
        java.util.Calendar selectedDate = java.util.Calendar.getInstance();
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        startDate.set(2017, 7, 1);
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        CalendarDate calendarDate = new CalendarDate();
        int year = calendarDate.getYear();
        int month = calendarDate.getMonth();
        // Moves the month forward by two and wraps past 12. For example, month 11 becomes 1 with
        // the year increased by one, and month 5 becomes 7.
        if (month + 2 > 12) {
            month = month - 10;
            year = year + 1;

        } else {
            month = month + 2;
        }
        endDate.set(year, month, 1);
        // The picker is built once, so its range and first selected date stay those of the first
        // call; later calls only show it again.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Date.getYear counts from 1900 and Date.getMonth is zero-based; the
                    // conversion turns them into a calendar year and a 1-based month on day 1.
                    CalendarDate calendarDate1 = new CalendarDate(1900 + date.getYear(), date.getMonth() + 1, 1);
                    mCalenderTitle.setText(calendarDate1.getYear()+"年"+calendarDate1.getMonth()+"月");
                    // Moves the calendar to the picked month. starCalendar must also be set before
                    // getMonthMarks so that the marks are asked for this month.
                    calendarAdapter.notifyDataChanged(calendarDate1);
                    starCalendar = calendarDate1;
                    getMonthMarks();
                }
            }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("年",
                    "月", "日", "点", "分", "秒").isCenterLabel(false).setDividerColor(Color.DKGRAY)
                    .setContentSize(21).setDate(selectedDate).setRangDate(startDate, endDate)
                    .setBackgroundId(0x00FFFFFF)
                    .setDecorView(null).build();
        }
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        pvTime.show();
    }

    private void initListener() {
        // A day tap narrows the range to that single day, resets the time tab label to its header
        // text and reloads page 1 of the list. starCalendar also becomes the tapped day, so the
        // next getMonthMarks uses its month.
        this.onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                starCalendar = date;
                starDate = date.toString();
                endDate = date.toString();
                mDropDownMenu.setTabText("标讯时间");
                listIndex.set(2, 1);
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                mDropDownMenu.closeMenu();
                page = 1;
                getList();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
            }
        };
    }

    @Override
    public void initRecylerView(final int localPosition) {
        data = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        // The adapter starts with todayDetail's endTender list; refrushList later hands it the
        // field list of the active tab with setNewData.
        mAdapter = new CalenderTodayAdapter(R.layout.item_calender_today, todayDetail.getEndTender(), 0);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));

        // With automatic load-more off, the next page is asked for only when the user pulls up,
        // and each pull-up adds 1 to page.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                page = page + 1;
                getList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view, int position) {
                // The list is chosen by listType, the same list that refrushList last gave to the
                // adapter, so the position indexes the row that was tapped. The tender's _id goes
                // to the detail screen.
                Tender info = new Tender();
                switch (listType) {
                    case 0:
                        info = endTender.get(position);
                        break;
                    case 1:
                        info = openedBid.get(position);
                        break;
                    case 2:
                        info = picketage.get(position);
                        break;
                    case 3:
                        info = winningBid.get(position);
                        break;
                }
                Intent tenderIntetn = new Intent(TenderCalenderActivity.this, TenderDetailActivity.class);
                tenderIntetn.putExtra("_id", info.get_id());
                startActivity(tenderIntetn);
            }
        });

    }

    @Override
    @OnClick({R.id.exit_button, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            // The arrows come through listeners set in initFiltrate, not through @OnClick. The
            // page before (left) or after (right) mCurrentPage is taken modulo the ring size; for
            // example, with 3 pages and mCurrentPage 1000, left uses page 999 % 3 = 0.
            // mCurrentPage itself is not changed here.
            case R.id.left_item:
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(mCurrentPage % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get((mCurrentPage - 1) % currentCalendars.size()).getSeedDate();
                    starCalendar = date;
                    calendarAdapter.notifyDataChanged(date);
                    if (date != null) {
                        mCalenderTitle.setText(date.getYear()+"年"+date.getMonth()+"月");
                        getMonthMarks();
                    }
                }
                break;
            case R.id.right_item:
                currentCalendars = calendarAdapter.getPagers();
                if (currentCalendars.get(mCurrentPage % currentCalendars.size()) != null) {
                    CalendarDate date = currentCalendars.get((mCurrentPage + 1) % currentCalendars.size()).getSeedDate();
                    starCalendar = date;
                    calendarAdapter.notifyDataChanged(date);
                    if (date != null) {
                        mCalenderTitle.setText(date.getYear()+"年"+date.getMonth()+"月");
                        getMonthMarks();
                    }
                }
                break;
            case R.id.calender_title:
                showTimePicker();
                break;
            case R.id.tab1:
                // The first color marks the chosen tab and the second the other three; each tab
                // sets listType and reloads page 1.
                mTab1.setTextColor(0xFF0D8AF0);
                mTab2.setTextColor(0xFF999999);
                mTab3.setTextColor(0xFF999999);
                mTab4.setTextColor(0xFF999999);
                listType = 0;
                page = 1;
                getList();
                break;
            case R.id.tab2:
                mTab2.setTextColor(0xFF0D8AF0);
                mTab1.setTextColor(0xFF999999);
                mTab3.setTextColor(0xFF999999);
                mTab4.setTextColor(0xFF999999);
                listType = 1;
                page = 1;
                getList();
                break;
            case R.id.tab3:
                mTab3.setTextColor(0xFF0D8AF0);
                mTab2.setTextColor(0xFF999999);
                mTab1.setTextColor(0xFF999999);
                mTab4.setTextColor(0xFF999999);
                listType = 2;
                page = 1;
                getList();
                break;
            case R.id.tab4:
                mTab4.setTextColor(0xFF0D8AF0);
                mTab2.setTextColor(0xFF999999);
                mTab3.setTextColor(0xFF999999);
                mTab1.setTextColor(0xFF999999);
                listType = 3;
                page = 1;
                getList();
                break;
            default:
                break;
        }
    }

    public void getList() {
        // Only a first page shows the progress view and turns load-more back on; later pages load
        // under the pull-up footer.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        getCurrentTenderList();
    }


    public void getCurrentTenderList() {
        // type 0 asks for all tenders, 1 for the collected ones and 2 for the ones with a
        // guarantee bought, always with the same page, date range and region. Any other value
        // sends nothing.
        switch (type) {
            case 0:
                mPresenter.getCalenderTenders(page, starDate, endDate, region);
                break;
            case 1:
                mPresenter.getCalenderCollectionTenders(page, starDate, endDate, region);
                break;
            case 2:
                mPresenter.getCalenderOrderTenders(page, starDate, endDate, region);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void getCalenderTodayDetail(CalenderToday todayDetail) {
        hideProgress();
        this.todayDetail = todayDetail.getData();
        initAdapterDate();
    }

    /**
     * One list per tab, each kept across pages until a new page 1 clears it.
     */
    private List<Tender> endTender = new ArrayList<>();
    private List<Tender> openedBid = new ArrayList<>();
    private List<Tender> picketage = new ArrayList<>();
    private List<Tender> winningBid = new ArrayList<>();

    private void initAdapterDate() {
        hideProgress();
        refrushList();
        // Stops both the footer and header animations, whichever of them started the request.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }

    private void refrushList() {
        switch (listType) {
            case 0:
                // A first page clears the tab's list. An empty first page shows the empty view and
                // leaves the list empty. Later pages append, so page 2 with 10 rows adds them
                // after page 1, and an empty later page shows the content unchanged. The same
                // pattern repeats for each listType.
                if (page == 1) {
                    endTender.clear();
                }
                if (todayDetail.getEndTender().size() == 0 && page == 1) {
                    mUtils.showEmptyView("暂无相关信息");
                    break;
                }
                mUtils.showContent();
                endTender.addAll(todayDetail.getEndTender());
                mAdapter.setNewData(endTender);
                // setType passes listType to the adapter along with the list.
                mAdapter.setType(0);
                break;
            case 1:
                if (page == 1) {
                    openedBid.clear();
                }
                if (todayDetail.getOpenedBid().size() == 0 && page == 1) {
                    mUtils.showEmptyView("暂无相关信息");
                    break;
                }
                mUtils.showContent();
                openedBid.addAll(todayDetail.getOpenedBid());
                mAdapter.setNewData(openedBid);
                mAdapter.setType(1);
                break;
            case 2:
                if (page == 1) {
                    picketage.clear();
                }
                if (todayDetail.getPicketage().size() == 0 && page == 1) {
                    mUtils.showEmptyView("暂无相关信息");
                    break;
                }
                mUtils.showContent();
                picketage.addAll(todayDetail.getPicketage());
                mAdapter.setNewData(picketage);
                mAdapter.setType(2);
                break;
            case 3:
                if (page == 1) {
                    winningBid.clear();
                }
                if (todayDetail.getWinningBid().size() == 0 && page == 1) {
                    mUtils.showEmptyView("暂无相关信息");
                    break;
                }
                mUtils.showContent();
                winningBid.addAll(todayDetail.getWinningBid());
                mAdapter.setNewData(winningBid);
                mAdapter.setType(3);
                break;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for the marks of the month shown, of the kind chosen in the 每日标况 tab: all tenders,
     * the collected ones or those with a guarantee bought.
     */
    private void getMonthMarks() {
        // The month number is joined without padding, so month 3 gives a suffix of -3 rather than
        // -03.
        String month = starCalendar.getYear() + "-" + starCalendar.getMonth();
        switch (type) {
            case 0:
                mPresenter.getMarkByMonth(month);
                break;
            case 1:
                mPresenter.getCollectionMark(month);
                break;
            case 2:
                mPresenter.getOrdersMark(month);
                break;
        }
    }

    /**
     * Marks the days as CalendarActivity1 does, keyed by date. The marks of the month and kind
     * asked last replace those shown before.
     */
    @Override
    public void getMarks(CalenderMarks marks, String month) {
        // Each mark is keyed by its date string; if two marks share a date, the later one replaces
        // the earlier one.
        HashMap<String, CalenderMark> markList = new HashMap<>();
        for (CalenderMark mark : marks.getData()) {
            markList.put(mark.getDate(), mark);
        }
        // Replacing the marks alone does not redraw the calendar; invalidateCurrentCalendar makes
        // the shown page draw them.
        calendarAdapter.setMarksData(markList);
        calendarAdapter.invalidateCurrentCalendar();
    }


    @Subscribe
    public void onEvent(SearchInfoEvent event) {

    }

    @Override
    public boolean isUseEventBus() {
        // Registers the activity with EventBus, through which onEvent receives SearchInfoEvent
        // posts.
        return true;
    }
}
