/*
 * Shows a paged list of companies that can be filtered by region, company type, qualification and
 * two further options, through a drop-down menu with four tabs. initView sets the tab highlight
 * flags, creates the presenter and calls initFiltrate. initFiltrate builds the filter panels and
 * the list, starts the region request and asks for the first page. Each filter change sets page
 * back to 1 and calls getList, which sends the shared filter fields to the presenter. Results come
 * back through loadSuccess, loadEmpty or loadError, which replace or extend the shared data list
 * and correct page. The drop-down menu is assembled only once the region request answers, whether
 * it succeeded or failed.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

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
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryCompanyInfoListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryCompanyInfoPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryCompanyView;
import com.raldera.biao.biaoboss.activity.queryinfo.view.TenderCompanyMoreView;
import com.raldera.biao.biaoboss.activity.search.SearchCompayActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SearchInfoEvent;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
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

public class CheckCompanyActivity extends BaseActivity implements QueryCompanyView {


    private QueryCompanyInfoPresenter mPresenter;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * list集合
     */
    private List<QueryCompanyNewInfoModel> data;
    /**
     * Log tag, used only when the qualification filter is applied in onClick.
     */
    private static final String TAG = "QueryCompanyFragment";
    /**
     * 列表适配器
     */
    private QueryCompanyInfoListAdapter mAdapter;
    /**
     * 地区筛选分类对象
     */
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private List<InfoResignCity> cityData;
    private ArrayList<String> headers;
    /**
     * Region code sent with each request. It is null when "全部" is picked for a province, and
     * provinceCode then carries that province instead; initFiltrate overwrites both starting
     * values.
     */
    private String region = "440300";
    private int provinceCode = 440000;
    /**
     * 企业类型
     */
    private List<String> companyType;
    /**
     * 企业类型筛选adapter对象
     */
    private ProjectTypeAdapter mcompanyTypeAdapter;
    private Button moreEnter;
    /**
     * Index into both companyType and the R.array.Company_CorpType int array, so the array needs
     * an entry for each of the eight positions.
     */
    private int corpTypePosition = 0;
    private Button qualificationEnter;
    private View qualificationView, mContentView;
    private ProgressActivityUtils mUtils;
    /**
     * One flag per tab in header order (region, type, qualification, more), passed to
     * setTextColorIndex; 1 marks a tab whose filter is active.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private List<String> city;
    /**
     * Panels for the drop-down menu; they must be added in the same order as headers.
     */
    private List<View> popupViews = new ArrayList<>();
    private TenderCompanyMoreView mTenderMoreView;
    /**
     * 下拉刷新
     */
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;

    RecyclerView mRecylerview;
    /**
     * 筛选资质类型
     */
    private TenderFiltrateQualiaView mFiltrateQualiaView;
    /**
     * Qualification ids joined by getQualist; an empty string means no qualification filter.
     */
    private String qualification = "";
    /**
     * Local filter from the "more" panel: 1 or 0, or -1 for no filter.
     */
    private int local = -1;
    /**
     * getTargetMethod() minus one, so -1 means no registered-amount filter.
     */
    private int regAmountType = -1;
    private int totalCount = -1;


    /**
     * Filled in by CheckCompanyActivity_ViewBinding.
     */
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompany;
    }


    @Override
    protected void initView() {

        // The region flag starts at 1 because a default city is already selected; the other three
        // tabs start inactive.
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);

        mPresenter = new QueryCompanyInfoPresenter(this);

        //地区
        initFiltrate();
    }


    /**
     * 筛选条件（地区等）
     */
    private void initFiltrate() {


        // Tab titles; the region tab starts with the default city name.
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);
        // The first request filters by the default city code, with provinceCode 0 meaning no
        // province filter.
        region = String.valueOf(Constants.CITYID);
        provinceCode = 0;
        headers.add("企业类型");
        headers.add("资质类别");
        headers.add("查看更多");


        // Position 0, "全部", stands for no type filter; each position also indexes
        // R.array.Company_CorpType in getList.
        companyType = new ArrayList<>();
        companyType.add("全部");
        companyType.add("勘察企业");
        companyType.add("设计企业");
        companyType.add("建筑业企业");
        companyType.add("监理企业");
        companyType.add("招标代理企业");
        companyType.add("设计与施工");
        companyType.add("造价咨询企业");


        final View constellationView = getLayoutInflater().inflate(R.layout.item_project_layout, null);

        GridView gridView = ButterKnife.findById(constellationView, R.id.constellation);
        mcompanyTypeAdapter = new ProjectTypeAdapter(this, companyType);
        gridView.setAdapter(mcompanyTypeAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mcompanyTypeAdapter.setCheckItem(position);

                // Picking "全部" clears the type tab highlight, and any other type sets it.
                if (position == 0) {
                    listIndex.set(1, 0);
                } else {
                    listIndex.set(1, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                corpTypePosition = position;
                // A new filter starts again at the first page, so loadSuccess replaces the list
                // rather than appending to it.
                page = 1;
                getList();
                mDropDownMenu.setTabTextColor();
            }
        });


        //清单资格的筛选view
        mFiltrateQualiaView = new TenderFiltrateQualiaView(this);
        qualificationView = mFiltrateQualiaView.getContentView();
        qualificationEnter = qualificationView.findViewById(R.id.enter);
        // Clicks on this button reach onClick under the R.id.enter case.
        qualificationEnter.setOnClickListener(this);


        /**
         * 空集合
         */
        mFiltrateQualiaView.setEmptyListener(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {

                // This listener rebuilds qualification from the panel's current list before
                // reloading, while the second listener below just clears it.
                page = 1;
                getQualist();

                qualificationTextColorIndex();
                mDropDownMenu.closeMenu();
                getList();
            }
        });
        // Clears the qualification filter outright, without reading the panel.
        mFiltrateQualiaView.setEmptyListener1(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page = 1;
                qualification = "";

                qualificationTextColorIndex();
                getList();

            }
        });

        // The list, the refresh layout and the progress view live in this separate layout, which
        // becomes the menu's content view.
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);

        mRecylerview = mContentView.findViewById(R.id.recylerview);
        mRefueshView = mContentView.findViewById(R.id.refueshView);

        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = mContentView.findViewById(R.id.progressactivity);
        // Retrying from the progress or empty view reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });


        // Must come after the lookups above, since initRecylerView uses mRecylerview and
        // mRefueshView.
        initRecylerView(1);

        //更多筛选
        mDropDownMenu.setTender(true);
        mTenderMoreView = new TenderCompanyMoreView(this);

        mTenderMoreView.setShenZhen(true);

        final View more = mTenderMoreView.getContentView();
        moreEnter = more.findViewById(R.id.enterMore);
        // Clicks on this button reach onClick under the R.id.enterMore case.
        moreEnter.setOnClickListener(this);

        //筛选数据
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {

                // Only a zero error code builds the region panel; otherwise the menu gets an
                // empty region panel, so mContentView is still handed to the menu.
                if (listBaseModel.getErrorCode() == 0) {

                    // This local list, not the cityData field, is the one the click listener below
                    // searches.
                    final List<InfoResignCity> cityData = listBaseModel.getData();

                    // Puts a "全部" entry with an empty code first in each province's region list,
                    // so that entry selects the whole province.
                    for (InfoResignCity area : cityData) {

                        InfoResignCity item = new InfoResignCity();
                        item.setCode("");
                        item.setName("全部");
                        area.getRegions().add(0, item);
                    }

                    mPersonFiltrateCityView = new QueryPersonFiltrateView(CheckCompanyActivity.this, cityData, 1);
                    View contentView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter personFiltrateAdapter = (QueryPersonFiltrateAdapter) adapter;
                            personFiltrateAdapter.setCheckItemPosition(position);

                            String checkItemString = personFiltrateAdapter.getCheckItemString();


                            // Looks for a region whose name matches the clicked label, inside the
                            // province shown in the left column. The break leaves only the inner
                            // loop. Picking "全部" under a province sets region to null and
                            // provinceCode to that province's code parsed as an int, so the code
                            // must be numeric text, and the tab then shows the province name.
                            for (InfoResignCity province : cityData) {

                                for (InfoResignCity city : province.getRegions()) {
                                    if (checkItemString.equals(city.getName()) && mPersonFiltrateCityView.getLeftStr().equals(province.getName())) {
                                        region = city.getCode();
                                        provinceCode = 0;

                                        if (checkItemString.equals("全部")) {
                                            region = null;
                                            provinceCode =Integer.valueOf(province.getCode());
                                            checkItemString = mPersonFiltrateCityView.getLeftStr();
                                        }



                                        page = 1;
                                        break;
                                    }
                                }
                            }
                            // The tab text is updated and the list reloaded even when no region
                            // matched; region and page then keep their earlier values.
                            mDropDownMenu.setTabText(checkItemString);

                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });

                    // Same order as headers: region, type, qualification, more.
                    popupViews.add(contentView);
                    popupViews.add(constellationView);
                    popupViews.add(qualificationView);
                    popupViews.add(more);

                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    ToastUtils.myToast("地区加载失败");
                    // An empty placeholder takes the region slot, so the panel count still matches
                    // the four headers.
                    popupViews.add(new View(CheckCompanyActivity.this));
                    popupViews.add(constellationView);
                    popupViews.add(qualificationView);
                    popupViews.add(more);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }

            }

        });


        // The first page is requested at once, without waiting for the region request.
        page = 1;
        getList();
    }


    /**
     * Sets the qualification tab flag from whether qualification is empty.
     */
    public void qualificationTextColorIndex() {

        if (qualification.equals("")) {
            listIndex.set(2, 0);
        } else {
            listIndex.set(2, 1);
        }
        mDropDownMenu.setTextColorIndex(listIndex);

    }


    @Override
    protected void initData() {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initRecylerView(int type) {


        // The adapter holds this same list instance, so loadSuccess changes data in place and then
        // notifies the adapter.
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecylerview.setLayoutManager(layoutManager);

        mAdapter = new QueryCompanyInfoListAdapter(R.layout.activity_check_enterprise, data);

        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));

        /**
         * 关闭自动加载
         */
        mRefueshView.setEnableAutoLoadmore(false);
        // Turns off over-scroll drag and bounce so the list only responds to the refresh gestures.
        mRefueshView.setEnableOverScrollDrag(false);
        mRefueshView.setEnableOverScrollBounce(false);

        // 下拉刷新
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();

            }
        });
        //上啦加载更多
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // The page number rises before the request; loadError puts it back if that page
                // fails.
                page = page + 1;
                getList();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // position indexes data, the list the adapter displays.
                switch (view.getId()) {

                    //企业详情
                    case R.id.btn_detail:
                        intent = new Intent(CheckCompanyActivity.this, CompanyDetailActivity.class);
                        intent.putExtra("_id", data.get(position).get_id());
                        startActivity(intent);
                        break;


                    case R.id.btn_click:

                 // When LoginContext.next returns false, the audit screen is not opened.
                 if (!LoginContext.getInstance().next(CheckCompanyActivity.this)) break;

                   intent = new Intent(CheckCompanyActivity.this, CompanyAuditActivity.class);

                        intent.putExtra("name", data.get(position).getName());

                        // Request code 2 makes onActivityResult reload from page 1, whatever the
                        // result code.
                        startActivityForResult(intent, 2);
                        break;
                    default:
                        break;
                }

            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter menu before it leaves the activity.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取所选择的资质列表
     */
    public void getQualist() {

        if (mFiltrateQualiaView.getQualist() == null) {
            qualification = "";
        } else {
            String parames = "";
            // Joins the selected ids, using "-" between neighbours with the same subtitle and "|"
            // otherwise. For example, ids 3 and 5 under subtitle S1 followed by 9 under S2 give
            // "3-5|9".
            for (int i = 0; i < mFiltrateQualiaView.getQualist().size(); i++) {


                boolean  separator = false;
                if (i > 0) {
                    if (!mFiltrateQualiaView.getQualist().get(i).getSubTitle().equals(mFiltrateQualiaView.getQualist().get(i - 1).getSubTitle())) {
                        separator = false;
                    } else {
                        separator = true;

                    }


                }
                if (i != 0) {

                    if (separator) {
                        parames = parames + "-";
                    } else {
                        parames = parames + "|";
                    }

                }
                parames = parames + mFiltrateQualiaView.getQualist().get(i).getId();
            }
            qualification = parames;
        }
    }

    /**
     * 获取数据的方法
     */
    public void getList() {
        // Only a first-page request shows the progress view and turns load-more back on, which
        // loadEmpty may have turned off.
        if (page == 1) {
            showProgress();


            mRefueshView.setEnableLoadmore(true);
        }
        // Maps the chosen type position to the type code that the request sends.
        int[] Company_CorpType = UiUtils.getResources().getIntArray(R.array.Company_CorpType);
        int type = Company_CorpType[corpTypePosition];


        mPresenter.getList(page, region, provinceCode, "", type, qualification, regAmountType, local);
    }


    @Override
    public void loadSuccess(List<QueryCompanyNewInfoModel> QueryCompanyModels) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the list; a later page is added to the end of it.
        if (page == 1) {
            data.clear();
        }
        mUtils.showContent();
        data.addAll(QueryCompanyModels);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadError(String errorMsg) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(errorMsg);
        // A failed later page steps page back, so the next load-more asks for the same page; a
        // failed first page shows the message in the empty view.
        if (page > 1) {
            page = page - 1;
        } else {
            mUtils.showEmptyView(errorMsg);
        }

    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page shows the no-results message; an empty later page means the list has
        // ended, so load-more stays off until a page-1 request turns it back on.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关企业");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }


    /**
     * Handles the two bound buttons, plus the enter and enterMore buttons that initFiltrate
     * registers with this listener.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                launch(SearchCompayActivity.class);
                break;

            case R.id.exit_button:
                finish();
                break;
            case R.id.enterMore:
                // Evaluation method 1 gives local 1, method 2 gives local 0, and any other value
                // clears the filter.
                if (mTenderMoreView.getEvaluationMethod() == 1) {
                    local = 1;
                } else if (mTenderMoreView.getEvaluationMethod() == 2) {
                    local = 0;
                } else {
                    local = -1;
                }

                // For example, a target method of 0 gives -1, meaning no filter, and 3 gives 2.
                regAmountType = mTenderMoreView.getTargetMethod() - 1;
                if (local == -1 && regAmountType == -1) {
                    listIndex.set(3, 0);
                } else {
                    listIndex.set(3, 1);
                }

                mDropDownMenu.setTextColorIndex(listIndex);
                page = 1;
                getList();

                mDropDownMenu.closeMenu();
                break;
            case R.id.enter:
                /*
                获取qualist
                 */
                getQualist();

                qualificationTextColorIndex();
                page = 1;
                mDropDownMenu.closeMenu();
                Log.e(TAG, "onClick: qualification=" + qualification);
                getList();

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request codes 1 and 3 return qualification choices for the panel's two lists, and both
        // rebuild qualification and reload; code 2 comes back from the audit screen. The data
        // parameter here hides the data field.
        switch (requestCode) {

            //资质
            case 1:
                if (data != null) {
                    // Unchecked cast of the serialized "data" extra.
                    List<QualificationChooose> choose = (List<QualificationChooose>) data.getSerializableExtra("data");

                    mFiltrateQualiaView.upDateList1(choose);
                    getQualist();
                    qualificationTextColorIndex();
                    page = 1;
                    getList();
                }

                break;

            case 2:
                page = 1;

                getList();
                break;

            case 3:
                if (data != null) {
                    List<QualificationChooose> choose = (List<QualificationChooose>) data.getSerializableExtra("data");

                    mFiltrateQualiaView.upDateList2(choose);
                    getQualist();
                    qualificationTextColorIndex();
                    page = 1;
                    getList();
                }

                break;

            default:
                break;


        }
    }


    @Subscribe
    public void onEvent(SearchInfoEvent addressEvent) {

    }

}
