/*
 * Shows a paged list of check results, filtered through a four-tab drop-down menu by region,
 * company type, win count and cumulative amount. initView builds three grid panels and the list
 * view, starts the region request and fetches page 1. The menu is attached only when the region
 * request returns. Every filter choice, refresh, retry and load-more sets page and then calls
 * getList, which passes the current filter state to the presenter. The presenter answers through
 * loadSuccess, loadError or loadEmpty, which stop the refresh animations and update the shared
 * data list that the adapter displays.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CheckResultsNewAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CheckResultsInfoPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CheckResultsView;
import com.raldera.biao.biaoboss.activity.search.SearchNewResultsActivity;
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

public class CheckResultsNewActivity extends BaseActivity implements CheckResultsView {

    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    /**
     * Labels for the win-count panel; the chosen index is sent unchanged as countTypePosition, and
     * position 0 is the 全部 entry.
     */
    private List<String> CountType;
    private List<String> industryType;

    private CheckResultsNewAdapter mAdapter;
    private CheckResultsInfoPresenter mPresenter;
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    private View constellationViewType, constellationViewCount, constellationViewPrice;
    private View mContentView;
    /**
     * The adapter is built on this exact list in initRecylerView, and loadSuccess changes it in
     * place, so reassigning it after setup would leave the adapter showing a stale list.
     */
    private List<CheckResultsInfoModel> data;
    private List<String> priceType;
    private ProgressActivityUtils mUtils;
    //菜单头部显示
    private ArrayList<String> headers;
    private ProjectTypeAdapter mCountAdapter;


    //城市
    private QueryPersonFiltrateView mPersonFiltrateCityView;

    //菜单的View
    private List<View> popupViews = new ArrayList<>();
    //页码
    private int page = 1;
    private List<Integer> projectScreen;
    //企业类型
    private int corpTypePosition = 0;
    //累计金额
    private int priceTypePosition = 0;
    //中标数量
    private int countTypePosition = 0;

    /**
     * Holds one flag per menu tab (city, company type, win count, amount) and is passed to
     * setTextColorIndex. A 1 marks a tab whose filter is not at 全部, so the initial [1,0,0,0]
     * highlights only the city tab.
     */
    private List<Integer> listIndex = new ArrayList<>();
    /**
     * initView replaces this with Constants.CITYID, and a selection in the region panel replaces
     * it again.
     */
    private String region = "440300";
    private ProjectTypeAdapter mPriceAdapter;
    private ProjectTypeAdapter mTypeAdapter;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_check_results;
    }

    @Override
    protected void initView() {
            //菜单头部文字标题默认设置
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        data = new ArrayList<>();
        mPresenter = new CheckResultsInfoPresenter(this);
        headers = new ArrayList<>();
        // The header order must match the popupViews order in getCityView: city, company type, win
        // count, amount.
        headers.add(Constants.CITYName);
        region = String.valueOf(Constants.CITYID);
        headers.add("企业类型");
        headers.add("中标数量");
        headers.add("累计金额");
        projectScreen = new ArrayList<>();
        projectScreen.add(-1);
        projectScreen.add(4);
        projectScreen.add(8);
        projectScreen.add(1);
        projectScreen.add(3);
        projectScreen.add(5);
        projectScreen.add(7);
        projectScreen.add(6);
        projectScreen.add(2);
        projectScreen.add(0);

        // The eight labels here are indexed by corpTypePosition, which getList maps through
        // R.array.Company_CorpType, so that array needs an entry for each of them.
        industryType = new ArrayList<>();
        industryType.add("全部");
        industryType.add("勘察企业");
        industryType.add("设计企业");
        industryType.add("建筑业企业");
        industryType.add("监理企业");
        industryType.add("招标代理企业");
        industryType.add("设计与施工");
        industryType.add("造价咨询企业");
        CountType = new ArrayList<>();
        CountType.add("全部");
        CountType.add("50以下");
        CountType.add("50-200");
        CountType.add("200-500");
        CountType.add("500以上");
        priceType = new ArrayList<>();
        priceType.add("全部");
        priceType.add("100万-500万");
        priceType.add("500万-1000万");
        priceType.add("1000万-5000万");
        priceType.add("5000万-1亿");
        priceType.add("1亿以上");

        constellationViewType = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellationGvType = ButterKnife.findById(constellationViewType, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(this, industryType);
        constellationGvType.setAdapter(mTypeAdapter);
        constellationGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTypeAdapter.setCheckItem(position);
                corpTypePosition = position;
                // Position 0 is 全部, so the tab flag drops to 0; any other choice sets it to 1. For
                // example, choosing 设计企业 (position 2) sets slot 1 to 1 and corpTypePosition to 2.
                if(position == 0){
                    listIndex.set(1,0);
                }else {
                    listIndex.set(1,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                // A changed filter restarts from the first page, so loadSuccess replaces the rows
                // instead of appending to them.
                page = 1;
                getList();
            }
        });

        constellationViewPrice = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellationGvPrice = ButterKnife.findById(constellationViewPrice, R.id.constellation);
        mPriceAdapter = new ProjectTypeAdapter(this, priceType);
        constellationGvPrice.setAdapter(mPriceAdapter);
        constellationGvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPriceAdapter.setCheckItem(position);
                // Slot 3 is the amount tab. The price position goes to the presenter as is, so
                // 1000万-5000万 is sent as 3.
                if(position == 0){
                    listIndex.set(3,0);
                }else {
                    listIndex.set(3,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                priceTypePosition = position;
                page = 1;
                getList();
            }
        });
        constellationViewCount = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellationGvCount = ButterKnife.findById(constellationViewCount, R.id.constellation);
        mCountAdapter = new ProjectTypeAdapter(this, CountType);
        constellationGvCount.setAdapter(mCountAdapter);
        constellationGvCount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCountAdapter.setCheckItem(position);
                // Slot 2 is the win-count tab, matching its header position.
                if(position == 0){
                    listIndex.set(2,0);
                }else {
                    listIndex.set(2,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                countTypePosition = position;
                page = 1;
                getList();
            }
        });
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        // The retry action on the progress or empty view reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });
        // This must run before getList, because getList and the load callbacks use mRefueshView,
        // mAdapter and data, which are set up here.
        initRecylerView(1);
        // The region request is asynchronous. Page 1 is requested right away without waiting for
        // it, using the region taken from Constants.CITYID.
        getCityView();
        page = 1;
        getList();
    }

    @Override
    public void initRecylerView(int mMode) {
        data = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManagerWrapper(this);
        mLayoutManager.setSmoothScrollbarEnabled(true); //item滑动
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(mLayoutManager);
        mAdapter = new CheckResultsNewAdapter(R.layout.check_results_new_item, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // More rows load only on an explicit pull. loadEmpty turns load-more off once a later page
        // comes back empty.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollDrag(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // If this page fails, loadError steps page back, so the next pull asks for the
                // same page again.
                page++;
                getList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Reading data by adapter position is valid because the adapter displays this same
            // list.
            Intent intent = new Intent(CheckResultsNewActivity.this,CheckResultsActivity.class);
            intent.putExtra("name", data.get(position).getName());
            startActivity(intent);
            }
        });
    }


    public void getCityView() {
        // The filter menu is built only after the regions load. If errorCode is non-zero, the
        // menu is attached with an empty region panel so the list still shows.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> bean, Call call, Response response) {
                if (bean.getErrorCode() == 0) {
                    final List<InfoResignCity> cityData = bean.getData();
                    // Puts a 全部 entry with an empty code at the head of every group's regions, so
                    // each group can also be chosen as a whole.
                    for (InfoResignCity d : cityData) {
                        InfoResignCity model = new InfoResignCity();
                        model.setCode("");
                        model.setName("全部");
                        d.getRegions().add(0, model);
                    }
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(CheckResultsNewActivity.this, cityData,1);
                    View cityView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter myAdapter = (QueryPersonFiltrateAdapter) adapter;
                            myAdapter.setCheckItemPosition(position);
                            String cityNameStr = myAdapter.getCheckItemString();
                            // Matches only within the group whose name equals the left-side
                            // selection. The break leaves the inner loop only; the outer loop goes
                            // on over the remaining groups.
                            for (InfoResignCity data1 : cityData) {
                                for (InfoResignCity model : data1.getRegions()) {
                                    if (cityNameStr.equals(model.getName()) && mPersonFiltrateCityView.getLeftStr().equals(data1.getName())) {
                                        region = model.getCode();
                                        // For 全部, the group's own code is used instead of the
                                        // entry's empty code, and the tab then shows the group
                                        // name.
                                        if(cityNameStr.equals("全部")){
                                            region = data1.getCode();
                                            cityNameStr =  mPersonFiltrateCityView.getLeftStr();
                                        }
                                        // page is reset only when a matching region is found.
                                        page = 1;
                                        break;
                                    }
                                }
                            }
                            mDropDownMenu.setTabText(cityNameStr);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // This order matches headers and the listIndex slots: region, company type,
                    // win count, amount.
                    popupViews.add(cityView);
                    popupViews.add(constellationViewType);
                    popupViews.add(constellationViewCount);
                    popupViews.add(constellationViewPrice);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    ToastUtils.myToast("地区加载失败");
                    // A blank View fills the region slot so the other three panels stay aligned
                    // with their headers.
                    popupViews.add(new View(CheckResultsNewActivity.this));
                    popupViews.add(constellationViewType);
                    popupViews.add(constellationViewCount);
                    popupViews.add(constellationViewPrice);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }


    public void getList() {
        // Only a first-page load shows the full progress indicator and turns load-more back on
        // after loadEmpty may have turned it off.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        String str1;
        // Maps the panel position to the value sent to the presenter; for example,
        // corpTypePosition 3 reads the fourth entry of R.array.Company_CorpType.
        int corpType = UiUtils.getResources().getIntArray(R.array.Company_CorpType)[corpTypePosition];//行业类型
        str1  = "";
        // str1 is always the empty string here.
        mPresenter.getNewList(page,region, str1, corpType, priceTypePosition, countTypePosition);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.search_btn})
    public void onClick(View v) {
        // Both ids are wired to this method by the binding class, which uses debouncing listeners.
        switch (v.getId()){
            case R.id.exit_button:
                finish();
                break;
            case R.id.search_btn:
                launch(SearchNewResultsActivity.class);
                break;
        }
    }


    @Override
    public void loadSuccess(List<CheckResultsInfoModel> list) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 means a refresh, a retry or a new filter, so the old rows are cleared before new
        // ones are added. Later pages append: 10 rows plus a 10-row page 2 gives 20.
        if (page == 1) {
            data.clear();
        }
        // Hides any empty or error view left by an earlier load.
        mUtils.showContent();
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String msg) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(msg);
        // Undoes the increment made in onLoadmore, so a failed page 3 returns page to 2; page 1
        // stays at 1.
        if (page > 1) {
            page--;
        }
        // The empty view shows the error message for a failed page of any number.
        mUtils.showEmptyView(msg);
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page means no results match the filters. An empty later page means the
        // list has ended, so load-more stays off until getList asks for page 1 again.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关业绩");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }

}
