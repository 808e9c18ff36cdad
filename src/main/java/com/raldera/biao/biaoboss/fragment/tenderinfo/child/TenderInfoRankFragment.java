/*
 * Shows a paged ranking list of tender winners under a drop-down menu with city, time and
 * company-type filters, and opens either a company's detail screen or a save-picture preview. Each
 * filter listener writes into the shared TenderRankSceen criteria, resets the page and calls
 * loadData, which asks TenderInfoRankPresenter for that page; the presenter answers through
 * loadSuccess, loadEmpty or loadFailed. The page field is shared by the filters, refresh,
 * load-more and these callbacks, which read it to decide whether to replace rows or append them.
 * data backs the list adapter, while oneData keeps only the first page for the preview. initView
 * must run before initData, since it creates the criteria and the presenter.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.photo.SavePicViewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderInfoRankPresenter;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderInfoRankView;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankModel;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankSceen;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankTimeFiltrateView;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderResult;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderInfoRankAdapter;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TenderInfoRankFragment extends BaseFragment implements TenderInfoRankView {

    private static final String TAG = "TenderInfoRankFragment";
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;

    ProgressActivity mProgressactivity;
    private View mContentView;
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    private TenderInfoRankAdapter mAdapter;
    /**
     * Rows shown by the adapter; it is cleared and refilled in place and never replaced, because
     * the adapter was built over this instance.
     */
    private List<TenderRankModel.DataBean> data;
    private ProgressActivityUtils mUtils;

    private int type = 0;
    private int page = 1;
    private int screenType = -1;
    private TenderInfoRankPresenter mPresenter;
    private TenderRankSceen mSceen;
    private TenderRankTimeFiltrateView mPersonFiltrateView;
    private ArrayList<String> headers;
    private List<String> companyType;
    /**
     * City label passed to the preview; it is updated on each city pick and keeps this starting
     * value until then.
     */
    private String cityName = "深圳市";
    private ProjectTypeAdapter mTypeAdapter;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Company-type label passed to the preview; it changes only when a grid entry is picked.
     */
    private String qiyeType = "企业类型不限";
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private List<InfoResignCity> cityData;
    /**
     * One entry per filter tab (city, time, company type); 1 marks a tab whose text is highlighted
     * through setTextColorIndex.
     */
    private List<Integer> listIndex = new ArrayList<>();
    /**
     * First page of the latest query; the save button refuses to open the preview while it is
     * empty.
     */
    private List<TenderRankModel.DataBean> oneData;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        TenderResult result = new TenderResult();
        result.setTenderType(0);
        // A sticky post keeps the event in EventBus so subscribers registered later still receive
        // it.
        EventBus.getDefault().postSticky(result);
        listIndex.clear();
        // The time tab starts highlighted because the time filter begins at the current month
        // rather than unfiltered.
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        mSceen = new TenderRankSceen();
        data = new ArrayList<>();
        oneData = new ArrayList<>();
        mPresenter = new TenderInfoRankPresenter(this);
        /**
         * 筛选
         */
        initFiltrate();
    }

    private void initFiltrate() {
        headers = new ArrayList<>();
        popupViews = new ArrayList<>();
        // The header shows the default city name while the criteria get the matching id, so the
        // first query is already filtered by that city.
        headers.add(Constants.CITYName);
        mSceen.setCity(Constants.CITYID);
        headers.add("   时间   ");
        headers.add("企业类型");
        // The empty fourth header is paired with the zero-size blankView; headers and popupViews
        // are matched by index, so both must be added in the same order.
        headers.add("");
        String[] Company = UiUtils.getStrings(R.array.companyType);
        companyType = new ArrayList<>();
        for (String s : Company) {
            companyType.add(s);
        }
        View blankView = new View(getContext());
        blankView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        cityData = Constants.cityData;
        mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), cityData, 1);
        View cityView = mPersonFiltrateCityView.getContentView();
        mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryPersonFiltrateAdapter queryPersonFiltrateAdapter= (QueryPersonFiltrateAdapter) adapter;
                queryPersonFiltrateAdapter.setCheckItemPosition(position);
                String s = queryPersonFiltrateAdapter.getCheckItemString();
                // Looks for the picked name among the regions of every city, but accepts a match
                // only under the city currently selected in the left column, since region names
                // can repeat across cities.
                for (InfoResignCity city : cityData) {
                    for (InfoResignCity city1 : city.getRegions()) {
                        if (s.equals(city1.getName())) {
                            if (mPersonFiltrateCityView.getLeftStr().equals(city.getName())) {
                                // The "全部" entry selects the whole city: the tab shows the
                                // left-column city name and the criteria take the city's code
                                // instead of a region's.
                                if (s.equals("全部")) {
                                    s = mPersonFiltrateCityView.getLeftStr();
                                    mSceen.setCity(Integer.valueOf(city.getCode()));
                                } else {
                                    mSceen.setCity(Integer.valueOf(city1.getCode()));
                                }
                                page = 1;
                                // This break leaves only the inner region loop; the outer loop
                                // still scans the remaining cities.
                                break;
                            }
                        }
                    }
                }
                // Old rows are dropped before the reload so results for the previous city do not
                // stay on screen.
                data.clear();
                mAdapter.notifyDataSetChanged();
                loadData(page);
                mDropDownMenu.setTabText(s);
                cityName = s;
                mDropDownMenu.closeMenu();
            }
        });

        mPersonFiltrateView = new TenderRankTimeFiltrateView(getActivity(), new TenderRankTimeFiltrateView.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(String year, String month) {
                // "全年" as the month means the whole year, so the tab shows the year alone. The
                // stored time is still "start-end", which onClick splits on "-".
                if (month.equals("全年")) {
                    mDropDownMenu.setTabText(year);
                } else {
                    mDropDownMenu.setTabText(year + "-" + month);
                }
                mSceen.setTime(year + "-" + month);
                page = 1;
                data.clear();
                mAdapter.notifyDataSetChanged();
                // The time tab is highlighted after any pick, including a whole year.
                listIndex.set(1, 1);
                mDropDownMenu.setTextColorIndex(listIndex);
                loadData(page);
                mDropDownMenu.closeMenu();
            }
        });
        View personFiltrateView = mPersonFiltrateView.getContentView();
        View constellation = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout,null);
        GridView gridView = (GridView) ButterKnife.findById(constellation, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(getActivity(), companyType);
        gridView.setAdapter(mTypeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTypeAdapter.setCheckItem(position);
                // Entry 0 counts as no company-type filter, so its tab is not highlighted; any
                // other entry highlights it.
                if (position == 0) {
                    listIndex.set(2, 0);
                } else {
                    listIndex.set(2, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                qiyeType = companyType.get(position);
                mDropDownMenu.closeMenu();
                // Company_CorpType is read in parallel with companyType, so the grid position maps
                // a label to its code; both arrays must keep the same order and length.
                mSceen.setCompanyType( UiUtils.getResources().getIntArray(R.array.Company_CorpType)[position]);
                page=1;
                // Rows already shown are not cleared here; loadSuccess clears them when page 1
                // comes back.
                loadData(page);
            }
        });
        popupViews.add(cityView);
        popupViews.add(personFiltrateView);
        popupViews.add(constellation);

        popupViews.add(blankView);

        mContentView = getActivity().getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setEnableAutoLoadmore(false);//关闭自动加载功能
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setEnableOverScrollBounce(false);//关闭越界回弹功能
        mProgressactivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        /**
         * 空页面封装
         */
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData(page);
            }
        });
        initRecylerView(R.layout.item_rank);
        mDropDownMenu.setTender(true);
        // mContentView becomes the body shown below the tabs; headers and popupViews line up one
        // to one.
        mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
        CalendarDate today = new CalendarDate();
        // The default time is "year-month" with no "月" suffix; onClick strips that suffix only if
        // present, so both forms parse.
        mSceen.setTime(today.getYear() + "-" + today.getMonth());
        // Reaches into the menu's own layout: the child at index 2 of its first child is taken as
        // the time tab, so this line depends on how MyDropDownMenu builds its tab row.
        TextView tab_item = (TextView) ((LinearLayout) mDropDownMenu.getChildAt(0)).getChildAt(2);//默认设置当前月
        tab_item.setText(today.getYear() + "-" + today.getMonth() + "月");

    }


    @Override
    protected void initData() {
        // The initial load skips showProgress and starts from page 1, also when the view is built
        // again.
        page = 1;
        // Calls the presenter directly rather than loadData, which is why no progress is shown on
        // the first load.
        mPresenter.getTenderInfoRankList(page, mSceen);
        mDropDownMenu.clearAnimation();
        mDropDownMenu.closeMenu();
    }

    @Override
    public void initRecylerView(int resId) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
//        auto measure
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mProgressactivity.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));
        // Built over the shared data list; later changes reach the screen through
        // notifyDataSetChanged.
        mAdapter = new TenderInfoRankAdapter(R.layout.item_rank, data);
        /**
         * 刷新加载
         */
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData(page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; loadFailed rolls it back if the request
                // fails.
                page++;
                loadData(page);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CompanyDetailActivity.class);
                // The detail screen receives the winning bidder's name for the tapped row under
                // the "name" extra.
                intent.putExtra("name", data.get(position).get_id().getWinningBidder());
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());
    }

    @Override
    public void loadData(int page) {
        // Only a first-page load shows progress and turns load-more back on, so a new query can
        // page again.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        mPresenter.getTenderInfoRankList(page, mSceen);

    }

    @Override
    public void loadSuccess(List<TenderRankModel.DataBean> list) {
        hideProgress();
        finishLoad(mRefueshView);
        // Page 1 replaces the rows and becomes oneData; any later page is appended to what is
        // already shown.
        if (page == 1) {
            oneData=new ArrayList<>();
            oneData = list;
            data.clear();
        }
        mUtils.showContent();
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailed() {
        hideProgress();
        // Rolls back the increment from load-more so the next pull retries the same page; page
        // never drops below 1.
        if (page > 1) {
            page--;
        }
        mUtils.showEmptyView("网络错误");
        finishLoad(mRefueshView);
    }

    @Override
    @OnClick(R.id.save_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_img:
                // The preview is built from oneData, so it needs a non-empty first page.
                if(oneData.size()==0){
                    ToastUtils.myToast("暂无中标数据哦！");
                }else {
                    // A copy is handed over through a static field rather than the Intent: the
                    // preview clears that list when it is left with back.
                    Constants.SavePicViewData=new ArrayList<>(oneData);
                    Intent intent = new Intent(getActivity(), SavePicViewActivity.class);
                    // The stored time is "year-month" or "year-全年". For year Y and month 5 this
                    // gives start "Y-5-1 " and end "Y-6-1"; month 12 gives end "(Y+1)-1-1 "; a
                    // whole year runs from "Y-1-1" to "(Y+1)-1-1 ". The end is always the first
                    // day after the period.
                    String[] s = mSceen.getTime().split("-");
                    String start="";
                    String end="";
                    int startYear = Integer.parseInt(s[0]);
                    if (s[1].equals("全年")) {
                        start = startYear + "-1-1";
                        end = (startYear + 1) + "-1-1 ";
                    } else {
                        int startMonth = Integer.parseInt(s[1].replace("月", ""));
                        start = startYear + "-" + startMonth + "-1 ";
                        if (startMonth == 12) {
                            end = (startYear + 1) + "-1-1 ";
                        } else {
                            end = startYear + "-" + (startMonth + 1) + "-1";
                        }
                    }

                    // The range and both filter labels travel as extras, next to the rows in the
                    // static field.
                    intent.putExtra("time", start + "-" + end);
                    intent.putExtra("qiyeType", qiyeType);
                    intent.putExtra("city", cityName);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void loadEmpty() {
        // An empty first page clears oneData, so the save button then reports that there is no
        // data.
        if (page == 1) {
            oneData.clear();
        }
        hideProgress();
        // Finishing the refresh and showing the empty state are left to stopLoad, which receives
        // the current page and the empty-page helper.
        stopLoad(mRefueshView, page, mUtils);
    }
}
