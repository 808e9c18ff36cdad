/*
 * Shows a paged month calendar with a list of tenders below it for the selected day. Selecting a
 * day, changing month, choosing a month in the wheel picker or returning to today updates
 * currentDate and the title. It then asks CalendarPresenter for that day's detail, which comes
 * back through getCalenderTodayDetail and fills the list for the header's current listType. A
 * dropdown picks the view type, and types 1 and 2 load per-month marks that are cached by month
 * and drawn on the calendar. Tapping a list item fetches that tender's detail, posts it as a
 * sticky event and opens the detail screen.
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
import android.widget.ImageView;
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
import com.raldera.biao.biaoboss.activity.calendar.presenter.CalendarPresenter;
import com.raldera.biao.biaoboss.activity.calendar.view.CalendarView;
import com.raldera.biao.biaoboss.activity.calendar.view.CalenderHeadView;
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
public class CalendarActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CalendarView {

    private static final String TAG = "CalendarFragment";

    @BindView(R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(R.id.calender_title)
    TextView mCalenderTitle;
    @BindView(R.id.to_today)
    TextView mToToday;
    @BindView(R.id.calender_bigtitle)
    LinearLayout mCalenderBigtitle;
    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.type1)
    LinearLayout mType1;
    @BindView(R.id.type1_check)
    ImageView mType1Check;
    @BindView(R.id.type2)
    LinearLayout mType2;
    @BindView(R.id.type2_check)
    ImageView mType2Check;
    @BindView(R.id.type3)
    LinearLayout mType3;
    @BindView(R.id.type3_check)
    ImageView mType3Check;
    @BindView(R.id.type_ll)
    LinearLayout mTypeLl;
    @BindView(R.id.model)
    FrameLayout mModel;
    @BindView(R.id.type_text)
    TextView mTypeText;
    @BindView(R.id.calendar_type)
    LinearLayout mCalendarType;

    /**
     * Built in initListener before initCalendarView creates the adapter, because the adapter
     * receives it at construction.
     */
    private OnSelectDateListener onSelectDateListener;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private CalendarPresenter mPresenter;
    private MyCalenderAdapter calendarAdapter;
    private CalenderTodayAdapter mAdapter;
    private CalenderHeadView mHeadView;

    /**
     * Marks keyed by each mark's date string; entries from every loaded month share this map, and
     * a later mark for the same date replaces the earlier one.
     */
    private HashMap<String, CalenderMark> markList;
    /**
     * Months ("year-month", built from getYear and getMonth without padding) whose marks have
     * already arrived, so getMarkByMonth does not request them again.
     */
    private ArrayList<String> markMonth;
    //自定义日历
    private CustomDayView mCustomDayView;
    private TimePickerView pvTime;
    /**
     * Indexed by type (0, 1 or 2) to label the dropdown button.
     */
    private String[] type_titles = new String[]{"每日概况", "已收藏", "已买保函"};

    /**
     * Starts as an empty object so initRecylerView and refrushList have something to read before
     * the first day detail arrives; getCalenderTodayDetail replaces it.
     */
    private CalenderToday.DataBean todayDetail = new CalenderToday.DataBean();

    /**
     * Month and year shown in the title, tracked apart from currentDate so month paging can wrap
     * across year ends.
     */
    private int currentMonth = 0;
    private int currentYear = 0;
    /**
     * Dropdown choice: 0 shows no marks, 1 loads collection marks and 2 loads order marks.
     */
    private int type = 0;
    /**
     * List tab chosen in the header view, 0 to 3, selecting which of the four todayDetail lists is
     * shown.
     */
    private int listType = 0;
    /**
     * Set just before changeType: true only opens the dropdown, false applies or dismisses a
     * choice.
     */
    private Boolean isOpen = false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_calender;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initCalendarView and getCurrentTenderList, which both
        // call into it.
        mPresenter = new CalendarPresenter(this);
        markList = new HashMap<>();
        markMonth = new ArrayList<>();
        mCalendarView.setViewHeight(UiUtils.dip2Px(270));
        initRecylerView(R.layout.item_calender_today);

        initCurrentDate();
        initCalendarView();
        if (currentDate == null) {
            getCurrentTenderList(new CalendarDate().toString());
        } else {
            getCurrentTenderList(currentDate.toString());
        }
    }

    private boolean initiated = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, the first time the window gains focus, pointing the calendar adapter at
        // today; the flag stops later focus changes from resetting the view.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    @Override
    public void initRecylerView(int layoutID) {
        mRecylerview.setHasFixedSize(true);
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(mLayoutManager);
        //创建并设置Adapter
        mAdapter = new CalenderTodayAdapter(layoutID, todayDetail.getEndTender(), 0);
        // Switching the header tab only swaps which cached list is shown; no new request is made.
        mHeadView = new CalenderHeadView(this, new CalenderHeadView.OnTypeChangedListenter() {
            @Override
            public void onTypeChanged(int type) {
                listType = type;
                refrushList();
            }
        });
        mAdapter.addHeaderView(mHeadView.getContentView());
        mRecylerview.setAdapter(mAdapter);
        //添加自定义分割线
        mRecylerview.addItemDecoration(new MyItemDecoration());

        mAdapter.setOnItemClickListener(this);
        // Starts the header on tab 0, matching the initial listType.
        mHeadView.changeType(0);
    }

    /**
     * Each listType maps to one todayDetail list and the matching adapter display type; a value
     * outside 0 to 3 leaves the list data and type as they were.
     */
    private void refrushList() {
        switch (listType) {
            case 0:
                mAdapter.setNewData(todayDetail.getEndTender());
                mAdapter.setType(0);
                break;
            case 1:
                mAdapter.setNewData(todayDetail.getOpenedBid());
                mAdapter.setType(1);
                break;
            case 2:
                mAdapter.setNewData(todayDetail.getPicketage());
                mAdapter.setType(2);
                break;
            case 3:
                mAdapter.setNewData(todayDetail.getWinningBid());
                mAdapter.setType(3);
                break;
        }
        mAdapter.notifyDataSetChanged();
    }


    private void initAdapterDate() {
        refrushList();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取日历标记
     */
    public void getMarkByMonth(String yearAndMonth) {
        // Type 0 shows no marks, so nothing is fetched.
        if (type == 0) return;
        // A month already loaded for the current type is skipped; changeType clears this cache
        // when the type changes.
        if (markMonth.contains(yearAndMonth)) return;
        if (type == 1) {
            mPresenter.getCollectionMark(yearAndMonth);
        } else {
            mPresenter.getOrdersMark(yearAndMonth);
        }
    }

    /**
     * 初始化当前日期
     */
    private void initCurrentDate() {
        // Resets currentDate to today and syncs the title and the tracked month and year with it.
        currentDate = new CalendarDate();
        mCalenderTitle.setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
        currentMonth = currentDate.getMonth();
        currentYear = currentDate.getYear();
    }

    /**
     * Shows the tracked month and year; it does not read currentDate.
     */
    private void initCurrentDateByMonth() {
        mCalenderTitle.setText(currentYear + "年" + currentMonth + "月");
    }

    /**
     * 初始化日历控件
     */
    private void initCalendarView() {
        initListener();
        mCustomDayView = new CustomDayView(this, R.layout.item_custom_calender);
        // Weeks in the calendar start on Monday.
        calendarAdapter = new MyCalenderAdapter(this, onSelectDateListener, CalendarAttr.WeekArrayType.Monday, mCustomDayView);
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                // Keeps the list at its top when the calendar switches between month and week
                // layout.
                mRecylerview.scrollToPosition(0);
            }
        });
        initMonthPager();
        // On first load type is still 0, so this returns at once.
        getMarkByMonth(currentDate.getYear()+"-"+currentDate.getMonth());
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);
                getCurrentTenderList(date.toString());
                currentDate = date;
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // Wraps across year ends, e.g. month 12 with offset 1 becomes month 1 of the next
                // year, and month 1 with offset -1 becomes month 12 of the previous year; any
                // other offset is just added to the month.
                if (currentMonth == 12 && offset == 1) {
                    currentMonth = 1;
                    currentYear = currentYear + offset;
                } else if (currentMonth == 1 && offset == -1) {
                    currentMonth = 12;
                    currentYear = currentYear + offset;
                } else {
                    currentMonth = currentMonth + offset;
                }
                // Pages the calendar to the target month so the view matches the updated title.
                mCalendarView.selectOtherMonth(offset);//切换到目标月
                initCurrentDateByMonth();
            }
        };
    }

    /**
     * 刷新界面
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        mCalenderTitle.setText(date.getYear() + "年" + date.getMonth() + "月");
    }

    private void initMonthPager() {
        mCalendarView.setAdapter(calendarAdapter);
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages as they move off center: position 0 gives alpha 1, and position 0.75
                // gives sqrt(0.25) = 0.5.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.MONTH) {
                    calendarAdapter.switchToWeek(mCalendarView.getRowIndex());
                    calendarAdapter.switchToMonth();
                }
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();

                // The adapter keeps a short list of calendar pages that is reused for all
                // positions, so the page is found by position modulo the list size; a missing page
                // ends the handler.
                if (currentCalendars.get(position % currentCalendars.size()) == null) {
                    return;
                }
                CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                currentDate = date;
                // The seed date of the new page becomes currentDate and drives the title and the
                // tracked month and year.
                if (date != null) {
                    mCalenderTitle.setText(date.getYear() + "年" + date.getMonth() + "月");
                    currentMonth = date.getMonth();
                    currentYear = date.getYear();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    /**
     * Pages last read from the calendar adapter in onPageSelected.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Date the list and mark requests use; it is updated by day taps, page changes, the month
     * picker and the today button.
     */
    private CalendarDate currentDate = new CalendarDate();

    @OnClick({R.id.btn_back, R.id.calendar_type, R.id.calender_title, R.id.to_today, R.id.type1, R.id.type2, R.id.type3, R.id.model})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.calendar_type:
                // Only opens the dropdown and mask; the type is left unchanged.
                isOpen = true;
                changeType(type);
                break;
            case R.id.calender_title://标题栏
                showTimePicker();
                break;
            case R.id.to_today://返回到今日
                // Resets the title and calendar to today, then loads today's list.
                onClickBackToDayBtn();
                getCurrentTenderList(new CalendarDate().toString());
                break;
            case R.id.type1:
                isOpen = false;
                changeType(0);
                break;
            case R.id.type2:
                isOpen = false;
                changeType(1);
                break;
            case R.id.type3:
                isOpen = false;
                changeType(2);
                break;
            // Tapping the mask passes the current type, which takes the same-type branch in
            // changeType and just closes the dropdown.
            case R.id.model:
                isOpen = false;
                changeType(type);
                break;
        }
    }

    private void changeType(int type_) {
        // With isOpen true the argument is ignored and the dropdown is only shown.
        if (isOpen) {
            mModel.setVisibility(View.VISIBLE);
            mTypeLl.setVisibility(View.VISIBLE);
        } else {
            // Choosing the already selected type only hides the dropdown, with no reload.
            if (this.type == type_) {
                //点击的已选中的行
                mModel.setVisibility(View.GONE);
                mTypeLl.setVisibility(View.GONE);

            } else {
                this.type = type_;
                mType1Check.setVisibility(View.INVISIBLE);
                mType2Check.setVisibility(View.INVISIBLE);
                mType3Check.setVisibility(View.INVISIBLE);
                switch (type) {
                    case 0:
                        mType1Check.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mType2Check.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mType3Check.setVisibility(View.VISIBLE);
                        break;
                }
                mTypeText.setText(type_titles[type]);
                // Marks belong to the previous type, so the month cache and the map are emptied
                // and the calendar is redrawn without marks before the new type's marks load.
                markMonth.clear();
                markList.clear();
                calendarAdapter.setMarksData(markList);
                calendarAdapter.invalidateCurrentCalendar();
                // Type 0 has no marks, but the day list is reloaded for every type because the
                // detail request may depend on it.
                if (type != 0) {
                    getMarkByMonth(currentDate.getYear()+"-"+currentDate.getMonth());
                }
                getCurrentTenderList(currentDate.toString());
                mModel.setVisibility(View.GONE);
                mTypeLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        java.util.Calendar initialDate = java.util.Calendar.getInstance();
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // This is the earliest month the picker allows; endDate is the latest.
        startDate.set(2017, 7, 1);
        java.util.Calendar endDate = java.util.Calendar.getInstance();

        CalendarDate today_ = new CalendarDate();
        int year_ = today_.getYear();
        int month_ = today_.getMonth();
        // The picker's upper bound is two months past the current one, e.g. month 12 becomes 14,
        // then 2 of the next year.
        month_ += 2;
        if (month_ > 12) {
            month_ = month_ - 12;//11 变成 1
            year_++;
        }
        endDate.set(year_, month_, 1);

        // The picker is built once and reused, so the date range and initial date are fixed by the
        // first call; later calls only reattach the dismiss listener and show it.
        if (pvTime == null) {
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // java.util.Date counts years from 1900 and months from 0, so both are
                    // converted; the day is always set to 1, since the picker shows only year and
                    // month wheels.
                    CalendarDate selectedDate = new CalendarDate(1900 + date.getYear(), date.getMonth() + 1, 1);
                    currentDate = selectedDate;
                    currentYear = selectedDate.getYear();
                    currentMonth = selectedDate.getMonth();
                    mCalenderTitle.setText(selectedDate.getYear() + "年" + selectedDate.getMonth() + "月");
                    getMarkByMonth(selectedDate.getYear()+"-"+selectedDate.getMonth());
                    calendarAdapter.notifyDataChanged(selectedDate);
                    getCurrentTenderList(selectedDate.toString());
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "点", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDate(initialDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                    .setDecorView(null)
                    .build();
        }

        //弹出时间选择器
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // The mask is hidden again when the picker closes, however it is dismissed.
                mModel.setVisibility(View.INVISIBLE);
            }
        });
        pvTime.show();
        // Shows the mask behind the picker while it is open.
        mModel.setVisibility(View.VISIBLE);
    }

    /**
     * 返回到今天
     */
    public void onClickBackToDayBtn() {
        initCurrentDate();
        refreshMonthPager();
    }


    private void refreshMonthPager() {
        // Sets currentDate back to today and redraws the calendar around it; the title is handled
        // separately by initCurrentDate.
        currentDate = new CalendarDate();
        calendarAdapter.notifyDataChanged(currentDate);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the list that matches listType; if listType were outside 0 to 3 the
        // blank Tender would be used.
        Tender mTender = new Tender();
        switch (listType) {
            case 0:
                mTender = todayDetail.getEndTender().get(position);
                break;
            case 1:
                mTender = todayDetail.getOpenedBid().get(position);
                break;
            case 2:
                mTender = todayDetail.getPicketage().get(position);
                break;
            case 3:
                mTender = todayDetail.getWinningBid().get(position);
                break;
        }
        showProgress();
        NetAPI.getInstance().getTenderDetail(mTender.get_id(), new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                hideProgress();
                if (queryTender.getErrorCode() == 0 && queryTender.getData() != null) {
                    // Posted sticky so the detail screen can still receive the tender after it
                    // starts and registers.
                    EventBus.getDefault().postSticky(queryTender.getData());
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

    @Override
    public void getCalenderTodayDetail(CalenderToday entity) {
        mHeadView.hideCirlcle();
        // Status circles in the header are cleared first, then shown only for types 1 and 2 when
        // the closing or winning-bid lists are non-empty.
        if (type != 0) {
            if (entity.getData().getEndTender().size() > 0) {
                mHeadView.showCloseCircle();
            }
            if (entity.getData().getWinningBid().size() > 0) {
                mHeadView.showWinningCircle();
            }
        }
        // The new detail replaces the old one, and the list is rebuilt for the current listType.
        todayDetail = entity.getData();
        initAdapterDate();
    }

    @Override
    public void getMarks(CalenderMarks entity, String yearAndMonth) {
        // Marks the month as loaded, which stops getMarkByMonth from requesting it again until the
        // type changes.
        markMonth.add(yearAndMonth);
        for (CalenderMark mark : entity.getData()) {
            markList.put(mark.getDate(), mark);
        }
        calendarAdapter.setMarksData(markList);
        calendarAdapter.invalidateCurrentCalendar();
    }

    public void getCurrentTenderList(String date) {
        // The presenter's result arrives later through getCalenderTodayDetail; this method only
        // starts the request.
        mPresenter.initDateDetail(date);
    }



    @Override
    protected void initData() {

    }


}
