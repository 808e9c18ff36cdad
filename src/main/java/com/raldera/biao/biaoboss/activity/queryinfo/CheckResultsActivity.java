/*
 * Shows a paged list of award results for the company name passed in the launching Intent's "name"
 * extra, filtered through a three-tab dropdown menu by region, award amount and award time.
 * initView builds the amount and time option grids and the list content view, then starts the
 * region request and the first page load at the same time. getCityView installs the dropdown only
 * once the regions arrive or fail. getList asks the presenter for the current page, and the view
 * callbacks loadSuccess, loadError and loadEmpty replace or append rows, or roll the page number
 * back. A tapped row is handed to the detail screen through the static
 * Constants.CheckResultsInfoData.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CheckResultsAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CheckResultsInfoPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CheckResultsView;
import com.raldera.biao.biaoboss.activity.search.SearchResultsActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CheckResultsActivity extends BaseActivity implements CheckResultsView {

    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    @BindView(R.id.input)
    TextView mInput;
    /**
     * These three views are not bound by annotation; initView finds them inside the inflated
     * item_recylerview layout, so they are null until then.
     */
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    /**
     * Tab titles in the order region, amount, time; popupViews must be filled in the same order.
     */
    private ArrayList<String> headers;
    private List<View> popupViews = new ArrayList<>();
    private View mContentView;
    private CheckResultsAdapter mAdapter;
    /**
     * The list the adapter was built with; loadSuccess edits it in place so the adapter sees the
     * change, and initRecylerView replaces it together with a new adapter.
     */
    private List<CheckResultsInfoModel> data;
    /**
     * One-based page of the next request; page 1 means the reply replaces all rows instead of
     * being appended.
     */
    private int page = 1;
    private CheckResultsInfoPresenter mPresenter;
    /**
     * One flag per dropdown tab for setTextColorIndex; the amount and time handlers write 0 when
     * the first option is picked and 1 for any other option.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private ProgressActivityUtils mUtils;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private ProjectTypeAdapter mPriceAdapter;
    private ProjectTypeAdapter mTypeAdapter;
    private ProjectTypeAdapter mTimeAdapter;
    private List<String> industryType;
    private List<String> priceType;
    private List<String> timeType;
    private View constellationViewPrice, constellationViewTime, constellationViewType;
    private int corpTypePosition = 0, priceTypePosition = 0, timeTypePosition = 0;// 默认工程选择 全部
    /**
     * Region code sent with every request; initView sets it to null before the first load, and a
     * region pick sets it to the chosen code, which is "" for the nationwide entry.
     */
    private String region = "440300";
    private String companyName= "";

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_check_results;
    }

    @Override
    protected void initView() {
        // Three entries must exist before setTextColorIndex and before the grid handlers call
        // set(1, ...) and set(2, ...).
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);

        mInput.setText("请输入您要查询的中标信息");
        data = new ArrayList<>();
        // getStringExtra returns null when the extra is absent; the value goes both to every
        // request and to the search screen.
        companyName = getIntent().getStringExtra("name");
        mPresenter = new CheckResultsInfoPresenter(this);
        headers = new ArrayList<>();
        headers.add("全国");
        // Cleared here, so the first getList goes out with a null region rather than the initial
        // code.
        region = null;
        headers.add("中标金额");
        headers.add("中标时间");

        industryType = new ArrayList<>();
        industryType.add("全部");
        String[] strings = UiUtils.getStrings(R.array.projectType_tender);
        for (String string : strings) {
            industryType.add(string);
        }

      //中标金额类型
        priceType = new ArrayList<>();
        // The position in this list is sent as priceTypePosition, so the order of entries is the
        // order the request expects.
        priceType.add("全部");
        priceType.add("100-500万");
        priceType.add("500-1000万");
        priceType.add("1000-5000万");
        priceType.add("5000-10000万");
        priceType.add("10000万以上");

        // Inflated with no parent; getCityView later hands it to the dropdown as the second popup.
        constellationViewPrice = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellation = (GridView) ButterKnife.findById(constellationViewPrice, R.id.constellation);
        mPriceAdapter = new ProjectTypeAdapter(this, priceType);
        constellation.setAdapter(mPriceAdapter);
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mPriceAdapter.setCheckItem(i);
                // Flag 1 on tab index 1 marks the amount tab as having a chosen filter; position
                // 0, the "all" entry, clears it.
                if(i == 0){
                    listIndex.set(1,0);
                }else {
                    listIndex.set(1,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                priceTypePosition = i;
                // Resetting to page 1 makes loadSuccess clear the old rows and getList turn
                // load-more back on.
                page = 1;
                getList();
            }
        });


        // Same scheme as the amount options: the position is sent as timeTypePosition, and 0 is
        // the "all" entry.
        timeType = new ArrayList<>();
        timeType.add("全部");
        timeType.add("1个月内");
        timeType.add("6个月内");
        timeType.add("1年内");
        timeType.add("2年内");
        timeType.add("2年以上");
        constellationViewTime = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        constellation = (GridView) ButterKnife.findById(constellationViewTime, R.id.constellation);
        mTimeAdapter = new ProjectTypeAdapter(this, timeType);
        constellation.setAdapter(mTimeAdapter);
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              mTimeAdapter.setCheckItem(i);
                if(i == 0){
                    listIndex.set(2,0);
                }else {
                    listIndex.set(2,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                timeTypePosition = i;
                page = 1;
                getList();
            }
        });

        // This view holds the list, refresh layout and progress view; it only reaches the screen
        // through setDropDownMenu in getCityView.
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setBackgroundColor(0xfff0f0f0);
        mRecylerview.setBackgroundColor(0xfff0f0f0);


        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);

        // The retry action on the progress view restarts from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });

        // Must run after the lookups above, because it configures mRecylerview and mRefueshView.
        initRecylerView(1);

        // The region request is asynchronous, so the first page load below starts without waiting
        // for it.
        getCityView();
        page = 1;
        getList();
    }

    @Override
    public void initRecylerView(int type) {
        // A fresh list is bound to a fresh adapter, so the field and the adapter keep pointing at
        // the same list.
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        mAdapter = new CheckResultsAdapter(R.layout.check_results_list_item, data);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        //设置 加载更多
        mRefueshView.setEnableAutoLoadmore(false);
        //设置 是否启用越界拖动
        mRefueshView.setEnableOverScrollDrag(false);
        //设置 是否启用越界回弹
        mRefueshView.setEnableOverScrollBounce(false);

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from page 1, which replaces the rows.
                page = 1;
                getList();
            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page; loadError moves it back one if that request
                // fails.
                page = page + 1;
                getList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CheckResultsActivity.this, CheckResultsDeailActivity.class);
                // The detail screen reads this static field in its initView, so it has to be set
                // before startActivity.
                Constants.CheckResultsInfoData = data.get(position);
                startActivity(intent);
            }
        });

    }

    /**
     * Loads the regions, then builds the region popup and installs the whole dropdown. A non-zero
     * error code installs it with an empty region popup.
     */
    public void getCityView() {
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    final List<InfoResignCity> cityData = model.getData();
                    // Each top-level area gets an "all" entry with an empty code at the front of
                    // its sub-list; picking it selects the whole area (see the check below).
                    for (InfoResignCity city : cityData) {
                        InfoResignCity infoResignCity = new InfoResignCity();
                        infoResignCity.setCode("");
                        infoResignCity.setName("全部");
                        city.getRegions().add(0, infoResignCity);
                    }
                    // The nationwide entry goes first, and its only sub-region is itself, so
                    // picking it sets region to "".
                    InfoResignCity infoResignCity = new InfoResignCity();
                    infoResignCity.setCode("");
                    infoResignCity.setName("全国");
                    List<InfoResignCity> resignCity = new ArrayList<>();
                    resignCity.add(infoResignCity);
                    infoResignCity.setRegions(resignCity);
                    cityData.add(0, infoResignCity);
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(CheckResultsActivity.this, cityData, 3);
                    View cityView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter personFiltarteAdapter = (QueryPersonFiltrateAdapter) adapter;
                            personFiltarteAdapter.setCheckItemPosition(position);
                            String itemString = personFiltarteAdapter.getCheckItemString();
                            // Matches the picked name only under the area currently selected in
                            // the left column. For example, "全部" under an area sets region to that
                            // area's code and shows the area's name on the tab. If nothing
                            // matches, region and page keep their previous values.
                            for (InfoResignCity city : cityData) {
                                List<InfoResignCity> resignCities = city.getRegions();
                                for (InfoResignCity resignCity : resignCities) {
                                    if (itemString.equals(resignCity.getName()) && mPersonFiltrateCityView.getLeftStr().equals(city.getName())) {
                                        region = resignCity.getCode();
                                        if(itemString.equals("全部")){
                                            region = city.getCode();
                                            itemString = mPersonFiltrateCityView.getLeftStr();
                                        }
                                        page = 1;
                                        break;
                                    }
                                }
                            }

                            mDropDownMenu.setTabText(itemString);
                            getList();
                            mDropDownMenu.closeMenu();
                        }

                    });


                    // Added in the same order as headers, so each tab opens its own popup.
                    popupViews.add(cityView);
                    popupViews.add(constellationViewPrice);
                    popupViews.add(constellationViewTime);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);


                } else {
                    ToastUtils.myToast("地区加载失败");
                    // A blank view stands in for the region popup, so the three popups still line
                    // up with the three headers.
                    popupViews.add(new View(CheckResultsActivity.this));
                    popupViews.add(constellationViewPrice);
                    popupViews.add(constellationViewTime);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }




    /**
     * Only a page-1 request shows the progress view and turns load-more back on, undoing the
     * switch-off that loadEmpty makes at the end of the list.
     */
    public void getList() {
        if(page == 1){
        showProgress();
        mRefueshView.setEnableLoadmore(true);
        }

        mPresenter.getNewListDetail(page,region,companyName,"", priceTypePosition,timeTypePosition);

    }




    @Override
    @OnClick({R.id.exit_button, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.search_btn:
                // Opens the search screen with the same company name this list was started with.
                Intent intent =new Intent(this, SearchResultsActivity.class);
                intent.putExtra("name",companyName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadSuccess(List<CheckResultsInfoModel> data) {
        hideProgress();
        // Both refresh and load-more are finished, because either one could have started this
        // request.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the rows and later pages are appended, so a refresh never leaves stale
        // rows behind.
        if (page == 1) {
            this.data.clear();
        }
        mUtils.showContent();
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadError(String msg) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(msg);
        // An error on page 1 switches to the empty view showing the message. A later page keeps
        // the rows and is asked again on the next load-more.
        if (page == 1) {
            mUtils.showEmptyView(msg);
        } else {
            page = page - 1;
        }
    }

    @Override
    public void loadEmpty() {
        // An empty first page shows the empty view; an empty later page means the list has ended,
        // so load-more is switched off until a page-1 load turns it back on.
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        if (page == 1) {
            mUtils.showEmptyView("暂无相关业绩");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }
}
