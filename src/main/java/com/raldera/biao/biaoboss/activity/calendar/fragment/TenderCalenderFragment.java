/*
 * Shows one day's tender calendar as a list, filtered through a three-tab drop-down menu for
 * region, enterprise type and qualification. initView creates the presenter and builds the filter
 * panels. The region panel waits on a network request, and the drop-down menu is assembled only
 * when that request succeeds or fails. Filter picks, pull-to-refresh, the retry button and
 * matching SearchInfoEvents set page to 1 and call getList, while load-more increments page.
 * Results come back through the CalendarView callback getCalenderTodayDetail, and refrushList then
 * shows one of four lists chosen by tagId.
 */
package com.raldera.biao.biaoboss.activity.calendar.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.calendar.presenter.CalendarPresenter;
import com.raldera.biao.biaoboss.activity.calendar.view.CalendarView;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyAuditActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.TenderCompanyMoreView;
import com.raldera.biao.biaoboss.adapter.CalenderTodayAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SearchInfoEvent;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.CalenderMarks;
import com.raldera.biao.biaoboss.model.CalenderToday;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.raldera.biao.biaoboss.view.TenderFiltrateQualiaView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class TenderCalenderFragment extends BaseFragment implements CalendarView {
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    private CalenderTodayAdapter mAdapter;
    /**
     * Starts as an empty DataBean so the adapter has a list to bind to before any result arrives.
     */
    private CalenderToday.DataBean todayDetail = new CalenderToday.DataBean();
    private List<QueryCompanyNewInfoModel> data;
    private CalendarPresenter mPresenter;
    /**
     * Selects which of the four result lists refrushList shows; 0 to 3 are handled.
     */
    private int tagId;
    private List<InfoResignCity> cityData;//所有地区数据,
    private List<String> companyType;//企业类型
    private ArrayList<String> headers;
    private QueryPersonFiltrateView mPersonFiltrateCityView;//城市选择
    private TenderCompanyMoreView mTenderMoreView;
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;

    /**
     * Returns this so the tag can be set in the same expression that creates the fragment.
     */
    public TenderCalenderFragment setTagId(int id) {
        tagId = id;
        return this;
    }

    private View mContentView;
    private ProgressActivityUtils mUtils;
    /**
     * 1-based page counter: 1 means a fresh first load, and load-more increments it.
     */
    private int page = 1;
    /**
     * Replaced in initFiltrate by Constants.CITYID; becomes null when a whole province is chosen.
     */
    private String region = "440300";//城市
    /**
     * Set to 0 whenever a single city is chosen; holds a province code only after that province's
     * "全部" entry is picked.
     */
    private int provinceCode = 440000;//省份code
    /**
     * Index into companyType; 0 is the "全部" entry.
     */
    private int corpTypePosition = 0;//类型
    private int regAmountType = -1;
    private List<View> popupViews = new ArrayList<>();
    private ProjectTypeAdapter mcompanyTypeAdapter;
    private String qualification = "";
    private int local = -1;

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.tender_calender_layout;
    }

    private View view0;
    private Button qualificationEnter;//资质
    @Override
    protected void initView() {
        mPresenter = new CalendarPresenter(this);
        initFiltrate();
    }

    private TenderFiltrateQualiaView mFiltrateQualiaView;

    /**
     * The three header strings here must stay in the same order as the three popup views added to
     * popupViews, because the drop-down menu pairs them by position.
     */
    private void initFiltrate() {
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);
        // Starts the region filter at the configured city, with no province code.
        region = String.valueOf(Constants.CITYID);
        provinceCode = 0;
        headers.add("每日标况");
        headers.add("中标时间");
        companyType = new ArrayList<>();
        companyType.add("全部");
        companyType.add("勘察企业");
        companyType.add("设计企业");
        companyType.add("建筑业企业");
        companyType.add("监理企业");
        companyType.add("招标代理企业");
        companyType.add("设计与施工");
        companyType.add("造价咨询企业");
        View constellationView = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView gridView = (GridView) ButterKnife.findById(constellationView, R.id.constellation);
        mcompanyTypeAdapter = new ProjectTypeAdapter(mContext, companyType);
        gridView.setAdapter(mcompanyTypeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mcompanyTypeAdapter.setCheckItem(i);
                // Choosing "全部" (index 0) restores the tab's default title headers.get(1) instead
                // of showing "全部".
                mDropDownMenu.setTabText(i == 0 ? headers.get(1) : companyType.get(i));
                mDropDownMenu.closeMenu();
                corpTypePosition = i;
                page = 1;
                getList();
            }
        });
        mFiltrateQualiaView = new TenderFiltrateQualiaView(mContext);
        view0 = mFiltrateQualiaView.getContentView();
        qualificationEnter = (Button) view0.findViewById(R.id.enter);
        qualificationEnter.setOnClickListener(this);
        mFiltrateQualiaView.setEmptyListener(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                // Builds the qualification filter from the current selection. For ids 3, 7 and 9
                // the loop yields "3|7|9"; the separator is skipped after the last id, and an
                // empty or null selection gives "".
                page = 1;
                String allId = "";
                if (mFiltrateQualiaView.getQualist() == null) {
                    qualification = "";
                } else {
                    // 选中的资质id以"|"拼接
                    for (int i = 0; i < mFiltrateQualiaView.getQualist().size(); i++) {
                        allId += mFiltrateQualiaView.getQualist().get(i).getId();
                        if (i != mFiltrateQualiaView.getQualist().size() - 1)
                            allId += "|";
                    }
                }
                page = 1;
                mDropDownMenu.closeMenu();
                qualification = allId;
                getList();
            }
        });
        mContentView = getActivity().getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        // The retry click on the progress view reloads from the first page.
        mUtils = new ProgressActivityUtils(mContext, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();

            }
        });
        // Must come after mRecylerview and mRefueshView are looked up above, since initRecylerView
        // configures both.
        initRecylerView(1);
        //标况筛选
        mDropDownMenu.setTender(true);
        //城市的选择的地址获取
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                // A non-zero error code is passed to onError, so the menu is still built with a
                // placeholder city panel.
                if (listBaseModel.getErrorCode() == 0) {
                    final List<InfoResignCity> data = listBaseModel.getData();
                    // Puts a "全部" entry with an empty code at the head of each province's region
                    // list, letting the user pick a whole province.
                    for (InfoResignCity cityModel : data) {
                        InfoResignCity allRegion = new InfoResignCity();
                        allRegion.setCode("");
                        allRegion.setName("全部");
                        cityModel.getRegions().add(0, allRegion);
                    }
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), data, 1);
                    View cityView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Matches the tapped name against the regions of the province shown in
                            // the left column. A city sets region to its code and clears
                            // provinceCode. "全部" clears region, parses the province code into
                            // provinceCode and uses the province name as the tab text. page is
                            // reset only when a match is found.
                            QueryPersonFiltrateAdapter personAdapter = (QueryPersonFiltrateAdapter) adapter;
                            personAdapter.setCheckItemPosition(position);
                            String province = personAdapter.getCheckItemString();//获取选中行
                            for (InfoResignCity infoResignCity : data) {
                                List<InfoResignCity> regions = infoResignCity.getRegions();
                                for (InfoResignCity city : regions) {
                                    if (province.equals(city.getName()) && mPersonFiltrateCityView.getLeftStr().equals(infoResignCity.getName())) {
                                        region = city.getCode();
                                        provinceCode = 0;
                                        if (province.equals("全部")) {
                                            region = null;
                                            provinceCode = Integer.valueOf(infoResignCity.getCode());
                                            province = mPersonFiltrateCityView.getLeftStr();
                                        }
                                        page = 1;
                                        // Leaves the inner region loop only; the outer loop still
                                        // checks the other provinces, but the left-column name
                                        // condition keeps them from matching.
                                        break;
                                    }
                                }
                            }
                            mDropDownMenu.setTabText(province);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // Order is city, type, qualification, matching headers.
                    popupViews.add(cityView);
                    popupViews.add(constellationView);
                    popupViews.add(view0);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    onError(call, response, null);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Without regions the city panel stays empty, but the list is still shown.
                popupViews.add(new View(mContext));
                popupViews.add(constellationView);
                popupViews.add(view0);
                mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
            }
        });
        // The first load is requested right away and does not wait for the region request to
        // finish.
        page = 1;
        getList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initRecylerView(int it) {
        // Item clicks read _id and name from this list by adapter position.
        data = new ArrayList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        // Type 0 matches the endTender list passed in, which is also refrushList's case 0.
        mAdapter = new CalenderTodayAdapter(R.layout.item_calender_today, todayDetail.getEndTender(), 0);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(mContext));
        // Load-more runs only when the user pulls up, not on reaching the end of the list.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_detail:
                        Intent intent = new Intent(getActivity(), QueryCompanyDetailActivity.class);
                        intent.putExtra("_id", data.get(position).get_id());
                        startActivity(intent);
                        break;
                    case R.id.btn_click:
                        // The audit screen opens only if LoginContext.next lets the user through;
                        // it is started with request code 1.
                        if (LoginContext.getInstance().next(getActivity())) {
                            Intent mIntent = new Intent(getActivity(), CompanyAuditActivity.class);
                            mIntent.putExtra("name", data.get(position).getName());
                            startActivityForResult(mIntent, 1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * For page 1 it shows the progress view and turns load-more back on. For any other page it
     * does nothing here.
     */
    public void getList() {
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
    }

    @Override
    public void getMarks(CalenderMarks marks, String year_moth) {

    }


    @Subscribe
    public void onEvent(SearchInfoEvent calendarEven) {
        // Only update events with query type 0 reload this list.
        if (calendarEven.isUpdate() && calendarEven.getQu_type() == 0) {
            page = 1;
            getList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getCalenderTodayDetail(CalenderToday todayDTO) {
        hideProgress();
        todayDetail = todayDTO.getData();
        initAdapterDate();
    }

    public void getCurrentTenderList(String error) {

    }

    private void initAdapterDate() {
        refrushList();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each tagId pairs a list from the day's data with the matching adapter type. A tagId outside
     * 0 to 3 leaves the adapter's data and type unchanged.
     */
    private void refrushList() {
        switch (tagId) {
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
}
