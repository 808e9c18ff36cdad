/*
 * Shows a paged list of companies filtered through a four-tab drop-down menu: region, company
 * type, qualification and more options. The filter choices live in fields. Each filter change
 * resets page to 1 and calls getList, which passes every field to the presenter. The presenter
 * answers through loadSuccess, loadError or loadEmpty. Each of these stops the refresh and
 * load-more spinners, and loadSuccess replaces the rows for page 1 or appends them for later
 * pages. Pull-to-refresh reloads page 1 and pull-up loads the next page. The menu itself is only
 * assembled once the asynchronous region request answers.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyAuditActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryCompanyInfoListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryCompanyInfoPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryCompanyView;
import com.raldera.biao.biaoboss.activity.queryinfo.view.TenderCompanyMoreView;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SearchInfoEvent;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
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

/**
 * Acts as the QueryCompanyView for its presenter and as the click listener for the two confirm
 * buttons inside the filter popups.
 */
public class QueryCompanyFragment extends BaseFragment implements QueryCompanyView {


    private static final String TAG = "QueryCompanyFragment";
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    /**
     * These three views are not bound by annotation; initFiltrate looks them up in the inflated
     * list layout before initRecylerView uses them.
     */
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    private View mContentView;
    private QueryCompanyInfoPresenter mPresenter;
    /**
     * 1-based page index sent with every request; loadSuccess and loadEmpty branch on whether it
     * is 1.
     */
    private int page = 1;
    private List<QueryCompanyNewInfoModel> data;
    private List<InfoResignCity> cityData;
    /**
     * initFiltrate overwrites both initial values. region holds a region code with provinceCode 0,
     * or null with provinceCode set when a province's "全部" entry is picked.
     */
    private String region = "440300";
    private int provinceCode = 440000;
    private List<String> city;
    /**
     * Index into companyType, and through getList into R.array.Company_CorpType, so both must have
     * an entry at this position.
     */
    private int corpTypePosition = 0;
    /**
     * Set to the more-view's target method minus one, so it stays -1 until the more popup is
     * confirmed.
     */
    private int regAmountType = -1;
    private ArrayList<String> headers;
    private List<String> companyType;
    private ProjectTypeAdapter mcompanyTypeAdapter;
    private QueryCompanyInfoListAdapter mAdapter;
    private QueryPersonFiltrateView mPersonFiltrateCityView;   //位置
    private List<View> popupViews = new ArrayList<>();
    private TenderCompanyMoreView mTenderMoreView;
    private View view0;
    private TenderFiltrateQualiaView mFiltrateQualiaView;
    /**
     * Selected qualification ids joined with "|", or empty when none are selected.
     */
    private String qualification = "";
    private Button moreEnter;
    private Button qualificationEnter;
    private ProgressActivityUtils mUtils;
    /**
     * 1 or 0 from the more-view's evaluation method 1 or 2, otherwise -1.
     */
    private int local = -1;
    private int totalCount = -1;

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompany;
    }

    @Override
    protected void initView() {
        mPresenter = new QueryCompanyInfoPresenter(this);
        initFiltrate();
    }

    private void initFiltrate() {
        headers = new ArrayList<>();
        // The list starts out filtered by the configured city id, with provinceCode 0 as for any
        // specific region.
        headers.add(Constants.CITYName);
        region = String.valueOf(Constants.CITYID);
        provinceCode = 0;
        // Header order must match the order of popupViews passed to setDropDownMenu: region, type,
        // qualification, more.
        headers.add("企业类型");
        headers.add("资质类别");
        headers.add("查看更多");
        companyType = new ArrayList<>();
        // Positions in this list select entries of R.array.Company_CorpType in getList, so the
        // eight labels must stay aligned with that array.
        companyType.add("全部");
        companyType.add("勘察企业");
        companyType.add("设计企业");
        companyType.add("建筑业企业");
        companyType.add("监理企业");
        companyType.add("招标代理企业");
        companyType.add("设计与施工");
        companyType.add("造价咨询企业");
        //企业类型
        final View constellationView = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout, null);
        //init constellation
        GridView gridView = (GridView) ButterKnife.findById(constellationView, R.id.constellation);
        mcompanyTypeAdapter = new ProjectTypeAdapter(mContext, companyType);
        gridView.setAdapter(mcompanyTypeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mcompanyTypeAdapter.setCheckItem(position);
                // Position 0 restores the tab's original title instead of showing the "全部" label.
                mDropDownMenu.setTabText(position == 0 ? headers.get(1) : companyType.get(position));
                mDropDownMenu.closeMenu();
                corpTypePosition = position;
                page = 1;
                getList();
            }
        });


        mFiltrateQualiaView = new TenderFiltrateQualiaView(mContext);
        view0 = mFiltrateQualiaView.getContentView();
        qualificationEnter = (Button) view0.findViewById(R.id.enter);
        // The fragment's own onClick handles this button under its R.id.enter case.
        qualificationEnter.setOnClickListener(this);
        mFiltrateQualiaView.setEmptyListener(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page = 1;
                // Joins the selected ids the same way the enter button does, e.g. ids 3 and 7 give
                // "3|7"; a null list leaves str empty, so qualification becomes "".
                String str = "";
                if (mFiltrateQualiaView.getQualist() == null) {
                    qualification = "";
                } else {
                    for (int i = 0; i < mFiltrateQualiaView.getQualist().size(); i++) {
                        str += mFiltrateQualiaView.getQualist().get(i).getId();
                        if (i != mFiltrateQualiaView.getQualist().size() - 1) {
                            str += "|";
                        }
                    }
                }
                page = 1;
                mDropDownMenu.closeMenu();
                qualification = str;
                getList();
            }
        });

        //列表
        mContentView = getActivity().getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        // The retry action on the progress view reloads from page 1 with the current filters.
        mUtils = new ProgressActivityUtils(mContext, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });
        // Must run before any getList call, because getList and the load callbacks use
        // mRefueshView, data and mAdapter set up there.
        initRecylerView(1);

        mDropDownMenu.setTender(true);
        //更多条件筛选
        mTenderMoreView = new TenderCompanyMoreView(mContext);
        mTenderMoreView.setShenZhen(true);
        final View more = mTenderMoreView.getContentView();
        moreEnter = (Button) more.findViewById(R.id.enterMore);
        // Handled by onClick's R.id.enterMore case, which reads the more-view's choices.
        moreEnter.setOnClickListener(this);

        // The region list loads asynchronously. The region popup is only built when the response
        // has error code 0, otherwise the menu gets an empty one; the first getList below does not
        // wait for it.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {


            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    final List<InfoResignCity> cityData = listBaseModel.getData();
                    for (InfoResignCity city1 : cityData) {
                        //每个省份的区域列表首项插入“全部”
                        InfoResignCity all = new InfoResignCity();
                        all.setCode("");
                        all.setName("全部");
                        city1.getRegions().add(0, all);
                    }
                    //左侧的数据
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), cityData, 1);
                    final View contentViewCity = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The cast assumes the click comes from the region view's
                            // QueryPersonFiltrateAdapter.
                            QueryPersonFiltrateAdapter filtrateAdapter = (QueryPersonFiltrateAdapter) adapter;
                            filtrateAdapter.setCheckItemPosition(position);
                            String text = filtrateAdapter.getCheckItemString();
                            // Looks up by name: the province whose name equals the left column's
                            // selection, then its region whose name equals the picked text.
                            // Picking "全部" under a province sets region to null, parses the
                            // province code as the int provinceCode and shows the province name on
                            // the tab. The break only leaves the inner loop. With no match, region
                            // and provinceCode keep their previous values.
                            for (InfoResignCity city : cityData) {
                                for (InfoResignCity city1 : city.getRegions()) {
                                    if (text.equals(city1.getName()) && mPersonFiltrateCityView.getLeftStr().equals(city.getName())) {
                                        region = city1.getCode();
                                        provinceCode = 0;
                                        if (text.equals("全部")) {
                                            region = null;
                                            // Integer.valueOf throws NumberFormatException if a
                                            // province code is not numeric.
                                            provinceCode = Integer.valueOf(city.getCode());
                                            text = mPersonFiltrateCityView.getLeftStr();
                                        }
                                        page = 1;
                                        break;
                                    }
                                }
                            }
                            mDropDownMenu.setTabText(text);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });

                    // Added in the same order as headers so that each tab opens its own popup.
                    popupViews.add(contentViewCity);
                    popupViews.add(constellationView);
                    popupViews.add(view0);
                    popupViews.add(more);

                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    ToastUtils.myToast("地区加载失败");
                    // An empty placeholder View keeps four popups aligned with the four headers
                    // when the region list fails to load.
                    popupViews.add(new View(mContext));
                    popupViews.add(constellationView);
                    popupViews.add(view0);
                    popupViews.add(more);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });

        page = 1;
        getList();
    }

    @Override
    public void initRecylerView(int requestCode) {
        // The adapter is given this same list instance; loadSuccess changes it in place and then
        // notifies the adapter.
        data = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mAdapter = new QueryCompanyInfoListAdapter(R.layout.activity_check_enterprise, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(mContext));
        // Auto load-more is off, so the next page loads only on an explicit pull-up.
        mRefueshView.setEnableAutoLoadmore(false);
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
                // Incremented before the request; loadError steps it back if the request fails.
                page++;
                getList();

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i;
                switch (view.getId()) {
                    case R.id.btn_detail:
                        i = new Intent(getActivity(), CompanyDetailActivity.class);
                        // position indexes data directly because it is the list the adapter
                        // displays.
                        i.putExtra("_id", data.get(position).get_id());
                        startActivity(i);
                        break;
                    case R.id.btn_click:
                        //审核
                        if (!LoginContext.getInstance().next(getActivity())) {
                            return;
                        }
                        i = new Intent(getActivity(), CompanyAuditActivity.class);
                        i.putExtra("name", data.get(position).getName());
                        // Request code 1 is handled in onActivityResult, which reloads page 1.
                        startActivityForResult(i, 1);
                        break;
                }
            }
        });
    }

    /**
     * 获取列表
     */
    public void getList() {
        showProgress();
        if (page == 1) {
            // A fresh first page turns load-more back on, after loadEmpty turned it off at the end
            // of a previous listing.
            mRefueshView.setEnableLoadmore(true);
        }
        // Maps the chosen type position to the request value through a resource array; for
        // example, position 3 sends element 3 of R.array.Company_CorpType.
        int corpType = UiUtils.getResources().getIntArray(R.array.Company_CorpType)[corpTypePosition];
        mPresenter.getList(page, region, provinceCode, "", corpType, qualification, regAmountType, local);
    }

    @Override
    public void loadSuccess(List<QueryCompanyNewInfoModel> list) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the rows, while later pages append to them.
        if (page == 1) {
            data.clear();
        }
        mUtils.showContent();
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String result) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(result);
        // Stepping back lets the next pull-up retry the same page; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        mUtils.showEmptyView(result);
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page shows the empty view. An empty later page only disables load-more
        // and keeps the rows already shown.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关企业");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }

    /**
     * Bound to exit_button by annotation, and also set directly as the listener of the enter and
     * enterMore buttons.
     */
    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enterMore:
                if (mTenderMoreView.getEvaluationMethod() == 1) {
                    local = 1;
                } else if (mTenderMoreView.getEvaluationMethod() == 2) {
                    local = 0;
                } else {
                    local = -1;
                }
                // For example, a target method of 0 gives -1 and a target method of 3 gives 2.
                regAmountType = mTenderMoreView.getTargetMethod() - 1;
                page = 1;
                getList();
                mDropDownMenu.closeMenu();
                break;
            case R.id.enter:
                // Builds the same "|"-joined id string as the popup's onEmpty listener.
                String str = "";
                if (mFiltrateQualiaView.getQualist() == null) {
                    qualification = "";
                } else {
                    for (int i = 0; i < mFiltrateQualiaView.getQualist().size(); i++) {
                        str += mFiltrateQualiaView.getQualist().get(i).getId();
                        if (i != mFiltrateQualiaView.getQualist().size() - 1) {
                            str += "|";
                        }
                    }
                }
                page = 1;
                mDropDownMenu.closeMenu();
                qualification = str;
                Log.e(TAG, "onClick: qualification=" + qualification);
                getList();
                break;
            case R.id.exit_button:
                break;
        }
    }

    /**
     * Reacts only to update events whose qu_type is 0, and reloads page 1 with the current
     * filters.
     */
    @Subscribe
    public void onEvent(SearchInfoEvent event) {
        if (event.isUpdate()) {
            if (event.getQu_type() == 0) {

                page = 1;
                getList();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Any result for request code 1, whatever its resultCode, reloads the list from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                List<String> companyNameList = data == null ? null : (List<String>) data.getSerializableExtra("data");
                page = 1;
                getList();
                break;
        }
    }
}
