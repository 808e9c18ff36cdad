/*
 * Shows a paged list of Affiche records under a row of tabs, filtered by region, project type and
 * release time chosen from a drop-down menu. Every tab switch, filter pick, pull-to-refresh or
 * retry sets page to 1 and calls getList, which sends page, type, region, projectType and
 * timeRange to the presenter; load-more raises page instead. Results come back through
 * loadSuccess, loadError and loadEmpty, which either replace or extend the shared data list. The
 * drop-down menu is assembled only when the region request in getListCity returns, and that
 * request's callback wraps the list view built in initRecylerView.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.QueryWebActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryAfficheAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryTabPagerAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryTabPullDownAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.TimeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.activity.affiche.presenter.QueryAffichePresenter;
import com.raldera.biao.biaoboss.activity.affiche.view.QueryAfficheView;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.search.SearchQueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements QueryAfficheView, so the list and paging state here is updated through its callbacks
 * rather than by the activity reading results directly.
 */
public class QueryAfficheActivity extends BaseActivity implements QueryAfficheView {
    private static final String TAG = "QueryAfficheActivity";

    /* 筛选 */
    //全部筛选
    private ArrayList<String> headers;
    //筛选视图
    private List<View> popupViews = new ArrayList<>();

    //区域二级联动View
    private QueryPersonFiltrateView mPersonFiltrateCityView;

    //区域间点击筛选
    private String region = "440300";

    /* tab标题 */
    private List<String> tabTitle;
    /* 公告：操作的是网页Tag */
    private Map<Integer, String> mBulletinTag;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Receives the headers, popup views and list content only inside the getListCity callback, so
     * before that request returns the menu holds no list.
     */
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;

    //tab类型
    private int type = 0;

    /* 这个是筛选项的数据 */
    private ArrayList<String> project;
    //公告列表数据
    private ArrayList<Affiche> data;
    //工程
    private View constellationView;
    //工程类型
    private ProjectTypeAdapter mTypeAdapter;
    /* 发布时间：全部、3日内、7日内、1个月内、2个月内 */
    private List<String> time;
    //时间
    private ListView timeView;
    //工程类型对应的筛选值
    private List<Integer> projectScreen;
    //筛选标题高亮状态
    private List<Integer> listIndex = new ArrayList<>();
    @BindView(R.id.model)
    FrameLayout mModel;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    ProgressActivity mTenderProgressActivity;
    private ProgressActivityUtils mUtils;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefueshView;
    /**
     * Holds the inflated list, refresh layout and progress view, and is passed to the drop-down
     * menu as its content area.
     */
    private View mContentView;

    private QueryAfficheAdapter mAdapter;
    private TimeAdapter mTimeAdapter;
    private QueryTabPullDownAdapter mpullDownAdapter;

    /**
     * Built in initView with this activity as its view, before the first getList call that needs
     * it.
     */
    private QueryAffichePresenter mPresenter;

    private QueryTabPagerAdapter mPagerAdapter;

    /**
     * One-based page number shared by every load path: reset to 1 for a new query, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /* 工程筛选 */
    private int projectType = -1;
    /* 筛选时间 */
    private int timeRange = 0;
    /**
     * Holds the R.array.bulletin strings, which initView also copies into mBulletinTag keyed by
     * their index.
     */
    private String[] webTag;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_queryaffiche;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        /* 初始化筛选 */
        listIndex.add(1);
        // Title highlight flags in menu order: region starts at 1 because a default city is
        // preset, while project type and time start at 0 to match their default 全部 choices.
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        mPresenter = new QueryAffichePresenter(this);
        data = new ArrayList<>();
        mBulletinTag = new HashMap<>();
        webTag = UiUtils.getStrings(R.array.bulletin);
        for (int i = 0; i < webTag.length; i++) {
            mBulletinTag.put(i, webTag[i]);
        }
        // initFiltrate must run before getList, because it creates mRefueshView (used by getList
        // on page 1) and replaces the region default with Constants.CITYID.
        initFiltrate();
        getTabtitle(null);
        page = 1;
        getList();
    }

    private void initFiltrate() {
       /* 工程类型 */
        project = new ArrayList<>();
        project.add("全部");
        for (String s : UiUtils.getStrings(R.array.projectType_tender)) {
            project.add(s);
        }

        //这个是筛选项标题
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);
        // Overwrites the field's initial region code, so the first request always uses
        // Constants.CITYID.
        region = String.valueOf(Constants.CITYID);
        headers.add("工程类型");
        headers.add("发布时间");

        //发布时间筛选
        time = new ArrayList<>();
        time.add("全部");
        time.add("3日内");
        time.add("7日内");
        time.add("1个月内");
        time.add("2个月内");

        // Grid position to projectType value, in the same order as the project list (全部 followed
        // by R.array.projectType_tender); the two lists must be the same length or
        // projectScreen.get throws for the extra positions. Position 0 gives -1, the same as the
        // field default, meaning no type filter.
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


        constellationView = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView view = ButterKnife.findById(constellationView, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(QueryAfficheActivity.this, project);
        view.setAdapter(mTypeAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTypeAdapter.setCheckItem(position);
                // For example, tapping position 1 sends projectType 4 in the next request.
                projectType = projectScreen.get(position);
                page = 1;
                getList();
                // Only 全部 clears the highlight, so any specific type keeps the project title
                // coloured.
                if (position == 0) {
                    listIndex.set(1, 0);
                } else {
                    listIndex.set(1, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
            }
        });
        timeView = new ListView(this);
        mTimeAdapter = new TimeAdapter(QueryAfficheActivity.this, time);
        timeView.setDividerHeight(0);
        timeView.setAdapter(mTimeAdapter);
        timeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTimeAdapter.setCheckItem(position);
                // The list position itself is the filter value: 0 is 全部 and 4 is 2个月内.
                timeRange = position;
                page = 1;
                getList();
                if (position == 0) {
                    listIndex.set(2, 0);
                } else {
                    listIndex.set(2, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
            }
        });
        // Must come before getListCity, whose callback passes mContentView to the drop-down menu.
        initRecylerView(R.layout.item_affiche_head);
        getListCity();
    }

    @Override
    public void initRecylerView(int layoutId) {
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecyclerView = mContentView.findViewById(R.id.recylerview);
        mRefueshView = mContentView.findViewById(R.id.refueshView);
        mTenderProgressActivity = mContentView.findViewById(R.id.progressactivity);
        // The retry action on the error view reloads from the first page.
        mUtils = new ProgressActivityUtils(QueryAfficheActivity.this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getList();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(QueryAfficheActivity.this, LinearLayoutManager.VERTICAL, false));
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // The adapter shares the data list itself, so loadSuccess only edits data and calls
        // notifyDataSetChanged.
        mAdapter = new QueryAfficheAdapter(layoutId, data);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int tenderType;
                // Maps the tab to a detail type: tabs 0 and 3 give 0, tabs 1 and 2 add 2 (tab 2
                // gives 4), and later tabs add 1 (tab 4 gives 5).
                if (type == 0 || type == 3) {
                    tenderType = 0;
                } else if (type < 3) {
                    tenderType = type + 2;
                } else {
                    tenderType = type + 1;
                }
                Intent intent = new Intent(QueryAfficheActivity.this, TenderDetailActivity.class);
                // Position indexes data directly, which holds the same rows the adapter shows.
                intent.putExtra("_id", data.get(position).get_id());
                intent.putExtra("TenderType", tenderType);
                intent.putExtra("winningBidder", data.get(position).getWinningBidder());
                intent.putExtra("name", data.get(position).getName());
                intent.putExtra("WinningBidPrice", data.get(position).getWinningBidPrice());
                intent.putExtra("WinningTime", UiUtils.getDate(data.get(position).getReleaseTime()));
                startActivity(intent);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        //加载更多
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raises page before loading; loadError lowers it again if this page fails, so the
                // next load-more requests the same page.
                page = page + 1;
                getList();
            }
        });

    }

    @OnClick({R.id.exit_button, R.id.search_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.search_btn:
                Intent intent = new Intent(QueryAfficheActivity.this, SearchQueryAfficheActivity.class);
                // Passes the current tab so the search screen can query the same category; request
                // code 2 identifies the result.
                intent.putExtra("type", type);
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * 获取城市列表
     */
    private void getListCity() {
        // The region popup is built only when this call succeeds with errorCode 0; otherwise the
        // drop-down menu gets an empty region popup.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    //全部筛选
                    final List<InfoResignCity> cityData = model.getData();
                    // Inserts a 全部 entry with an empty code at index 0 of every city's region
                    // list, changing the lists held by the response model.
                    for (InfoResignCity infoResignCity : cityData) {
                        InfoResignCity mInfoResignCity = new InfoResignCity();
                        mInfoResignCity.setCode("");
                        mInfoResignCity.setName("全部");
                        infoResignCity.getRegions().add(0, mInfoResignCity);
                    }

                    // 建立区域二级筛选视图 然后 加载 区域的adapter即可
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(QueryAfficheActivity.this, cityData, 1);
                    View view = mPersonFiltrateCityView.getContentView();
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            QueryPersonFiltrateAdapter queryPersonFiltrateAdapter = (QueryPersonFiltrateAdapter) adapter;
                            queryPersonFiltrateAdapter.setCheckItemPosition(position);
                            String mRightStr = queryPersonFiltrateAdapter.getCheckItemString();
                            // Finds the picked name under the city currently selected on the left;
                            // the break leaves only the inner loop. Picking 全部 shows the city name
                            // on the tab and uses the city's own code as region, so the empty code
                            // never reaches getList.
                            for (InfoResignCity resignCity : cityData) {
                                for (InfoResignCity regionsBeen : resignCity.getRegions()) {
                                    if (mRightStr.equals(regionsBeen.getName()) && mPersonFiltrateCityView.getLeftStr().equals(resignCity.getName())) {
                                        if (mRightStr.equals("全部")) {
                                            mRightStr = mPersonFiltrateCityView.getLeftStr();
                                            region = resignCity.getCode();
                                        } else {
                                            region = regionsBeen.getCode();
                                        }
                                        mDropDownMenu.setTabText(mRightStr);
                                        break;
                                    }
                                }
                            }
                            // A new region always restarts from the first page.
                            showProgress();
                            page = 1;
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // Popup order must match headers: region, project type, then time.
                    popupViews.add(view);
                    popupViews.add(constellationView);
                    popupViews.add(timeView);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                } else {
                    ToastUtils.myToast("地区加载失败");
                    // A blank view keeps project type and time at positions 1 and 2 when regions
                    // fail to load.
                    popupViews.add(new View(QueryAfficheActivity.this));
                    popupViews.add(constellationView);
                    popupViews.add(timeView);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter popup and only leaves the screen when none is showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getTabtitle(List<String> tabTitle) {
        this.tabTitle = new ArrayList<>();
        this.tabTitle.add("公告");
        for (String s : UiUtils.getResources().getStringArray(R.array.tender_detail1)) {
            this.tabTitle.add(s);
        }
        UiUtils.getResources().getDisplayMetrics();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        TextView textView = new TextView(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        for (int i = 0; i < this.tabTitle.size(); i++) {
            textView.setText(this.tabTitle.get(i));
            textView.measure(w, h);
        }
        // One page for 公告, then one per title in R.array.tender_detail1; the argument is ignored.
        mPagerAdapter = new QueryTabPagerAdapter(getSupportFragmentManager(), this.tabTitle);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position becomes the query type; 0 is the 公告 tab and the rest follow
                // R.array.tender_detail1.
                type = position;
                page = 1;
                showProgress();
                getList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTablayout.setViewPager(mViewpager);

    }

    @Override
    public void loadSuccess(List<Affiche> data) {
        hideProgress();
        // Both are finished because either a refresh or a load-more may be the request that just
        // completed.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the list, later pages append, so a refresh drops rows from earlier
        // queries.
        if (page == 1) {
            this.data.clear();
        }
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
        mUtils.showContent();
    }

    @Override
    public void getList() {
        if (page == 1) {
            showProgress();
            // Re-enables load-more, which loadEmpty turns off once a later page comes back empty.
            mRefueshView.setEnableLoadmore(true);
        }
        // region must hold a numeric code for Integer.valueOf, which throws NumberFormatException
        // otherwise.
        mPresenter.getAffiche(page, type, Integer.valueOf(region), "", projectType, timeRange);
    }

    @Override
    public void loadError(String error) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // A first-page failure replaces the list with an error view; a later failure keeps the
        // shown rows and rolls page back, so a failed page 3 leaves page at 2.
        if (page == 1) {
            mUtils.showErrorView(error);
        } else {
            page = page - 1;
        }
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Empty on page 1 means nothing matches; empty on a later page means the end of the
        // results, so load-more is switched off.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关信息");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }

    private void loadWeb(String id, String name, String winningBidder) {
        Intent intent = new Intent(QueryAfficheActivity.this, WebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("winningBidder", winningBidder);
        // The URL index is type - 1, so tab 1 sends 0; tabTitle.get(type) relies on getTabtitle
        // having filled the titles.
        intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderBulletin/?index=" + (type - 1) + "&id=" + id);
        intent.putExtra("type", tabTitle.get(type));
        intent.putExtra("name", name);
        startActivity(intent);
    }

    /**
     * Builds the same URL as loadWeb but opens QueryWebActivity and also passes the id, winning
     * price and winning time.
     */
    private void loadWeb7(String id, String name, String winningBidder, String WinningBidPrice, String WinningTime) {
        Intent intent = new Intent(QueryAfficheActivity.this, QueryWebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("winningBidder", winningBidder);
        intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderBulletin/?index=" + (type - 1) + "&id=" + id);
        intent.putExtra("type", tabTitle.get(type));
        intent.putExtra("id", id);
        intent.putExtra("name", name);

        intent.putExtra("WinningBidPrice", WinningBidPrice);
        intent.putExtra("WinningTime", WinningTime);
        startActivity(intent);
    }

}
