/*
 * Shows a paged, filterable list of people. Two drop-down filters (region and personnel category)
 * and the refresh and load-more gestures set the region, provinceCode, personnelType and page
 * fields, then call getList, which passes them to QueryPersonInfoPresenter. Results come back
 * through the QueryPersonView callbacks loadSuccess, loadEmpty and loadError. These end the
 * refresh animations, update the shared data list and adapter, and roll back or stop paging.
 * initFiltrate must build the headers, category panel and list container before the region request
 * returns, because that callback hands them to mDropDownMenu. Tapping a row passes the chosen
 * model to PersonInfoDetailActivity through a static field in Constants.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.TimeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryPersonInfoPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryPersonView;
import com.raldera.biao.biaoboss.activity.search.SearchPeopleActivity;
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

public class CheckPeopleActivity extends BaseActivity implements QueryPersonView {

    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    @BindView(R.id.input)
    TextView mText;
    private ProgressActivity mProgressActivity;
    private SmartRefreshLayout mRefueshView;
    private QueryPersonListAdapter mAdapter;
    private List<QueryNewPersonModel> data;
    private RecyclerView mRecyclerView;
    private QueryPersonFiltrateView mPersonFiltrateView, mPersonFiltrateCityView;
    private TimeAdapter mCityAdapter;                   //选择地区adapter
    private ArrayList<String> headers;                  //顶部标题
    private View mContentView, view0;
    private String personnelType;                       //人员类别
    private ProgressActivityUtils mUtils;               //进度条工具类
    /**
     * initFiltrate replaces this starting value with 0. It stays 0 while a single region is
     * selected and holds a province code only when that province's "全部" entry is chosen.
     */
    private int provinceCode = 440000;

    /**
     * One flag per drop-down tab, in the same order as headers (region, then category), passed to
     * setTextColorIndex. The category flag becomes 0 for "不限" and 1 for any other choice.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private QueryPersonInfoPresenter mPresenter;
    public int totalCount = -1;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Page of the next request. Every filter change, refresh or retry resets it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Region code sent with each request. initFiltrate sets it to Constants.CITYID, and it becomes
     * null when a whole province is selected.
     */
    private String region = "440300";

    public int getTotalCount() {
        return totalCount;
    }



    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompany;
    }

    @Override
    protected void initView() {
        listIndex.add(1); listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        data = new ArrayList<>();
        // getList calls this presenter, so it must exist before initData's first getList.
        mPresenter = new QueryPersonInfoPresenter(this);
        mText.setText("请输入人员名称");
    }

    @Override
    protected void initData() {
        // initFiltrate comes first because getList uses mRefueshView and the region callback uses
        // headers, view0 and mContentView, all of which it creates.
        initFiltrate();
        getList();
        getListCity();
    }



    private void getListCity() {
        // The region panel is only built when this request returns errorCode 0; otherwise the
        // drop-down menu gets an empty region panel. Until the reply neither filter can be opened.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    final List<InfoResignCity> cityData = model.getData();
                    // Each province gets a "全部" entry with an empty code at the top of its region
                    // list; picking it selects the whole province.
                    for (InfoResignCity city : cityData) {
                        InfoResignCity allRegion = new InfoResignCity();
                        allRegion.setCode("");
                        allRegion.setName("全部");
                        city.getRegions().add(0, allRegion);
                    }
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(CheckPeopleActivity.this, cityData, 1);
                    View contentView = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter cateAdapter = (QueryPersonFiltrateAdapter) adapter;
                            cateAdapter.setCheckItemPosition(position);
                            String s = cateAdapter.getCheckItemString();
                            // A match needs both the picked name and the province shown on the
                            // left. The break ends only the inner loop, so the remaining provinces
                            // are still scanned.
                            for (InfoResignCity province : cityData) {
                                List<InfoResignCity> regions = province.getRegions();
                                for (InfoResignCity regionCity : regions) {
                                    if (s.equals(regionCity.getName()) && mPersonFiltrateCityView.getLeftStr().equals(province.getName())) {
                                        // Choosing a city sets provinceCode 0 and region to that
                                        // city's code. Choosing "全部" sets region null,
                                        // provinceCode to the parsed province code, and the tab
                                        // text to the province name.
                                        provinceCode = 0;
                                        region = regionCity.getCode();
                                        if (s.equals("全部")) {       //选择整个省份
                                            region = null;
                                            provinceCode = Integer.valueOf(province.getCode());
                                            s = mPersonFiltrateCityView.getLeftStr();
                                        }
                                        mDropDownMenu.setTabText(s);
                                        break;
                                    }
                                }
                            }
                            showProgress();
                            // A filter change restarts from page 1, so the old rows are cleared
                            // when the result arrives.
                            page = 1;
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // Panels must follow the order of headers: the region panel first, then the
                    // category panel view0.
                    popupViews.add(contentView);
                    popupViews.add(view0);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    ToastUtils.myToast("地区加载失败");
                    // A blank View holds the region slot, so the category panel still lines up
                    // with the second header.
                    popupViews.add(new View(CheckPeopleActivity.this));
                    popupViews.add(view0);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }

    private void initFiltrate() {
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);                //左边分类默认名字
        // Overrides the field defaults: the first request filters by Constants.CITYID with
        // provinceCode 0, under a tab titled Constants.CITYName.
        region = String.valueOf(Constants.CITYID);
        provinceCode = 0;
        headers.add("人员类别");
        List<InfoResignCity> list = new ArrayList<>();
        mPersonFiltrateView = new QueryPersonFiltrateView(this, list, 2);
        view0 = mPersonFiltrateView.getContentView();
        mPersonFiltrateView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                QueryPersonFiltrateAdapter cateAdapter = (QueryPersonFiltrateAdapter) adapter;
                cateAdapter.setCheckItemPosition(position);
                personnelType = cateAdapter.getCheckItemString();

                // The chosen text, including "不限", is sent as personnelType; "不限" only changes the
                // category flag in listIndex.
                page = 1;
                getList();
                if (personnelType.equals("不限")){
                    listIndex.set(1,0);
                }else{
                    listIndex.set(1,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
            }
        });
        // Inflated with no parent. It holds the list, refresh layout and progress view, and is
        // later passed to setDropDownMenu as the content view.
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        // The retry click on the error view reloads from page 1.
        mUtils = new ProgressActivityUtils(CheckPeopleActivity.this, mProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                getList();
            }
        });
        initRecylerView(R.layout.item_queryperson);
        mDropDownMenu.setTender(true);
    }

    @Override
    public void initRecylerView(int layoutResID) {
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new QueryPersonListAdapter(layoutResID, data);
        mRecyclerView.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // Auto load-more is off, so further pages load only on the pull-up gesture, which raises
        // page before calling getList.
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
                page++;
                getList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CheckPeopleActivity.this, PersonInfoDetailActivity.class);
                // The selected row reaches the detail screen through the static
                // Constants.CertificateData; the intent carries no extras.
                Constants.CertificateData = data.get(position);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.exit_button, R.id.search_btn})
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.exit_button) {
            finish();
        } else if (i == R.id.search_btn) {
            launch(SearchPeopleActivity.class);
        }
    }


    @Subscribe
    public void onEvent(SearchInfoEvent event) {
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel and leaves the screen only when none is showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void getList() {
        // Page 1 shows the progress view and turns load-more back on, since loadEmpty turns it off
        // when a later page comes back empty.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }

        // personnelType is null until a category is picked.
        mPresenter.getPersonList(page, "", region, provinceCode, personnelType);
    }

    @Override
    public void loadSuccess(List<QueryNewPersonModel> list) {
        hideProgress();
        mUtils.showContent();
        // Only a first-page result replaces the rows; later pages append. For example, 10 rows
        // followed by a second page of 10 gives 20.
        if (page == 1) data.clear();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String error) {
        hideProgress();
        // A failed later page is rolled back (page 3 fails, page becomes 2), so the next pull-up
        // asks for page 3 again. A failed first page shows the error view with its retry click
        // instead.
        if (page > 1) page--;
        else mUtils.showErrorView(error);
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(error);
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page shows the empty view. An empty later page means there is no more
        // data, so load-more stays off until the next page-1 request.
        if (page == 1) mUtils.showEmptyView("暂无相关人员信息");
        else mRefueshView.setEnableLoadmore(false);
    }
}
