/*
 * Lists service companies in pages, filtered by a region tab and a service-type tab in a drop-down
 * menu. Filter choices and refresh or load-more gestures update page, region and serviceType and
 * call getList, which passes them to ConsultancyPresenter; the presenter answers through
 * loadSuccess, loadEmpty or loadError, which fill or trim the shared data list behind the adapter.
 * Three requests start up front: the service types fill the second tab's grid, the consult record
 * supplies the dial number, and the region tree builds the first tab, after which the menu is
 * assembled with both popups.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.raldera.biao.biaoboss.activity.applyin.adapter.ConsultancyAdapter;
import com.raldera.biao.biaoboss.activity.applyin.adapter.StoreServiceAdapter;
import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreConsultModel;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.applyin.presenter.ConsultancyPresenter;
import com.raldera.biao.biaoboss.activity.applyin.view.ConsultancyAlertDialog;
import com.raldera.biao.biaoboss.activity.applyin.view.ConsultancyView;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SearchInfoEvent;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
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

public class ConsultancyActivity extends BaseActivity implements ConsultancyView {

    @BindView(R.id.title)
    TextView mTitle;
    private ConsultancyPresenter mPresenter;
    private ArrayList<String> headers;
    private View mContentView;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private TenderFiltrateQualiaView mFiltrateQualiaView;
    ProgressActivity mTenderProgressActivity;
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    /**
     * One-based; page 1 means the next result replaces the list, and higher values append to it.
     */
    private int page = 1;
    /**
     * Overwritten in initFiltrate with Constants.CITYID, so this literal only holds until that
     * runs.
     */
    private String region = "440300";
    /**
     * Replaced by the nameId extra in initView; an empty string is also the id of the "全部" grid
     * entry, so choosing that entry sends an empty type.
     */
    private String serviceType = "";
    private List<CompanyList> data;
    private ProgressActivityUtils mUtils;
    private ConsultancyAdapter mAdapter;
    private StoreConsultModel storeConsultModel;
    private StoreServiceAdapter mcompanyTypeAdapter;
    /**
     * Index into the server list, one less than the grid position because "全部" sits at grid
     * position 0.
     */
    private int selePosition;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_consultancy;
    }
    private List<StoreServiceModel> serviceList;
    private String nameType;
    private Bundle bundle;
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    private ConsultancyAlertDialog mDialog;
    private List<String> city;
    /**
     * One flag per menu tab, city first and service type second, passed to setTextColorIndex to
     * set each tab's text color.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private ConsultancyAlertDialog.Builder builder;
    private List<InfoResignCity> cityData;
    /**
     * Filled in tab order, city popup first and service grid second, so it must line up with
     * headers.
     */
    private List<View> popupViews = new ArrayList<>();

    @Override
    protected void initView() {
        listIndex.add(1);
        //初始化筛选条件
        listIndex.add(1);
        //初始化筛选条件
        mDropDownMenu.setTextColorIndex(listIndex);
        mDropDownMenu.setTextBool(true);
        // The nameId extra preselects the matching grid entry once the service list arrives, and
        // nameType becomes the second tab's header.
        serviceType = getIntent().getStringExtra("nameId");
        nameType = getIntent().getStringExtra("nameType");
        mPresenter = new ConsultancyPresenter(this);
        serviceList = new ArrayList<>();
        // The callbacks of these requests use mcompanyTypeAdapter, which initFiltrate creates
        // right after this call.
        loadStoreServiceList();
        mTitle.setText("服务公司");
        initFiltrate();
    }

    private void loadStoreServiceList() {
        NetAPI.getInstance().getStoreServiceList(new MyCallBack<BaseModel<List<StoreServiceModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<StoreServiceModel>> body, Call call, Response response) {
                // A synthetic "全部" entry with an empty id is put first, so server item i appears
                // at grid position i + 1; if the matching id is server item 2, the grid checks
                // position 3.
                if (body.getErrorCode() == 0 && body.getData() != null) {
                    StoreServiceModel model = new StoreServiceModel();
                    model.setId("");
                    model.setName("全部");
                    List<StoreServiceModel> list = new ArrayList<>();
                    list.add(model);
                    for (int i = 0; i < body.getData().size(); i++) {
                        StoreServiceModel storeservice = body.getData().get(i);
                        if (storeservice.getId().equals(serviceType)) {
                            selePosition = i;
                            mcompanyTypeAdapter.setCheckItem(selePosition+1);
                        }
                        list.add(storeservice);
                    }
                    // Appending into serviceList rather than replacing it keeps the adapter, built
                    // on that same list, in step before notifyDataSetChanged.
                    serviceList.addAll(list);
                    mcompanyTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        NetAPI.getInstance().getStoreConsult(new MyCallBack<BaseModel<StoreConsultModel>>() {
            @Override
            public void onSuccess(BaseModel<StoreConsultModel> body, Call call, Response response) {
                if (body.getErrorCode() == 0 && body.getData() != null) {
                    // Kept for the call button; until this arrives, taps on btn_click do nothing.
                    storeConsultModel = body.getData();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }
    private void initFiltrate() {
        bundle = getIntent().getExtras();
        if (builder == null) {
            builder = new ConsultancyAlertDialog.Builder(this);
            mDialog = builder.create();
        }
        headers = new ArrayList<>();
        // The first tab starts on the configured city id and name instead of the field's initial
        // region.
        region = String.valueOf(Constants.CITYID);
        headers.add(Constants.CITYName);
        headers.add(nameType);

        //获取服务类型
        final View constellationView = getLayoutInflater().inflate(R.layout.store_service_list, null);
        final GridView gridView = ButterKnife.findById(constellationView, R.id.constellation0);
        mcompanyTypeAdapter = new StoreServiceAdapter(this,serviceList);
        gridView.setAdapter(mcompanyTypeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "全部": the tab goes back to the label "业务类型" and its color flag to
                // 0; any other position shows the chosen name with flag 1. Either way the list
                // reloads from page 1 with the chosen id.
                mcompanyTypeAdapter.setCheckItem(position);
                if(position==0){
                    listIndex.set(1, 0);
                    mDropDownMenu.setTabText("业务类型");
                }else{
                    listIndex.set(1, 1);
                    mDropDownMenu.setTabText(serviceList.get(position).getName());
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                serviceType=serviceList.get(position).getId();
                page=1;
                getList();
            }
        });

        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = mContentView.findViewById(R.id.recylerview);
        mRefueshView = mContentView.findViewById(R.id.refueshView);
        mTenderProgressActivity = mContentView.findViewById(R.id.progressactivity);
        // The retry action on the progress view reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                getList();
            }
        });
        initRecylerView(1);
        mDropDownMenu.setTender(true);
        // The menu is assembled only inside this callback, on success, error code or failure
        // alike, so the city popup is always added before the service grid.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // If the region list fails to load, the city tab gets an empty popup and the
                // service grid stays under its own tab.
                popupViews.add(new View(ConsultancyActivity.this));
                popupViews.add(constellationView);
                mDropDownMenu.setDropDownMenu(headers,popupViews, mContentView);
            }

            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> body, Call call, Response response) {
                if (body.getErrorCode() == 0) {
                    List<InfoResignCity> cityData = body.getData();
                    // Each province's region list gets a "全部" child with an empty code at its
                    // head, and a "全国" entry whose only child is another "全国" goes first; for
                    // example [P{A}] becomes [全国{全国}, P{全部, A}].
                    for (InfoResignCity city  : cityData) {
                        InfoResignCity model = new InfoResignCity();
                        model.setCode("");
                        model.setName("全部");
                        city.getRegions().add(0, model);
                    }
                    InfoResignCity model = new InfoResignCity();
                    model.setCode("");
                    model.setName("全国");
                    List<InfoResignCity> list = new ArrayList<>();
                    list.add(model);
                    model.setRegions(list);
                    cityData.add(0, model);
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(ConsultancyActivity.this, cityData, 1);
                    View cityView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter tenderFiltrateAdapter = (QueryPersonFiltrateAdapter) adapter;
                            tenderFiltrateAdapter.setCheckItemPosition(position);
                            String checkItemString = tenderFiltrateAdapter.getCheckItemString();
                            // Finds the checked child under the province shown on the left and
                            // sends its code as region; picking "全部" sends the province code and
                            // shows the province name on the tab, and picking "全国" sends the empty
                            // code. Only the first matching child is used, and page returns to 1
                            // only when a match is found.
                            for (InfoResignCity city : cityData) {
                                for (InfoResignCity tenderCityChild : city.getRegions()) {
                                    if (checkItemString.equals(tenderCityChild.getName()) && mPersonFiltrateCityView.getLeftStr().equals(city.getName())) {
                                        if (checkItemString.equals(tenderCityChild.getName()) && mPersonFiltrateCityView.getLeftStr().equals(city.getName())) {
                                            region = tenderCityChild.getCode();
                                            if (checkItemString.equals("全部")) {
                                                region = city.getCode();
                                                checkItemString = mPersonFiltrateCityView.getLeftStr();
                                            }
                                            page = 1;
                                        }
                                        break;
                                    }
                                }

                            }
                            mDropDownMenu.setTabText(checkItemString);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    popupViews.add(cityView);
                    popupViews.add(constellationView);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    // On a non-zero error code the city tab gets an empty placeholder popup so the
                    // service grid still sits under the second tab.
                    ToastUtils.myToast("地区加载失败");
                    popupViews.add(new View(ConsultancyActivity.this));
                    popupViews.add(constellationView);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }

    @Override
    public void initRecylerView(int a) {
        // data is the very list the adapter shows; loadSuccess clears and appends to it instead of
        // replacing it, so notifyDataSetChanged sees the changes.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ConsultancyAdapter(R.layout.activity_consultancy_item, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts at page 1, which makes loadSuccess replace rather than
                // append.
                page = 1;
                getList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request; loadError lowers it again if that page fails.
                page++;
                getList();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_detail:
                        Intent i = new Intent(ConsultancyActivity.this, CompanyIntroductionActivity.class);
                        // The detail screen receives the tapped company's id under the key
                        // companyNameID.
                        i.putExtra("companyNameID",data.get(position).get_id());
                        startActivity(i);
                        break;
                    case R.id.btn_click:
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // With no consult record yet the dial intent is dropped and nothing opens.
                        if (storeConsultModel == null) {
                            break;
                        }
                        // Every row dials the same number from the consult record, not a
                        // per-company number.
                        Uri data = Uri.parse("tel:" + storeConsultModel.getPhone());
                        intent.setData(data);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void getList() {
        // Shows the progress indicator; loadSuccess, loadEmpty and loadError each hide it again.
        showProgress();
        mPresenter.getList(page,region,serviceType);

    }

    @Override
    public void loadSuccess(List<CompanyList> list) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the list; later pages append, so 10 rows from page 1 plus 10 from page 2
        // leave 20 rows.
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
        mUtils.showContent();
    }

    @Override
    @OnClick({R.id.exit_button, R.id.appin_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                this.finish();
                break;
            case R.id.appin_btn:
                Intent i = new Intent(this,ApplyInActivity.class);
                // The apply screen receives an empty companyNameID.
                i.putExtra("companyNameID","");
                startActivity(i);
                break;
        }
    }
    @Override
    public void loadError(String msg) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(msg);
        // A failed first page shows the message in the empty view; a failed later page undoes the
        // load-more increment, so page 3 failing sets page back to 2 and the next load-more asks
        // for 3 again.
        if (page == 1) {
            mUtils.showEmptyView(msg);
        } else {
            page = page - 1;
        }

    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page means no companies match the filters; an empty later page means the
        // end of the results, shown only as a toast.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关公司");
        } else {
            ToastUtils.myToast("亲，到底啦！");
        }
    }

    @Subscribe
    public void onEvent(SearchInfoEvent event) {
        if (event.isUpdate() && event.getQu_type() == 0) {
            page=1;
            getList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
