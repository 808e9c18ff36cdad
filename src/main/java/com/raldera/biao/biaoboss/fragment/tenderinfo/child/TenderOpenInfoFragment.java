/*
 * Shows a paged, pull-to-refresh list of tender announcements under a four-tab drop-down filter
 * bar for region, project type, qualification and more. Every filter change writes into the shared
 * TenderScreen, resets page to 1 and calls loadDate, which asks HomeTabPersent for that page. The
 * presenter answers through the HomeTabView callbacks loadDateFinished, loadDateEmpty or
 * loadDateFiled. Page 1 results replace the rows in data1, later pages are appended, and the
 * adapter reads data1 directly. initView must run before initData, because the first load uses the
 * presenter, screen and list setup that initView creates.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.HomeTabChangeEvent;
import com.raldera.biao.biaoboss.fragment.persent.HomeTabPersent;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderQualificationChoose;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderOpenAdapter;
import com.raldera.biao.biaoboss.fragment.view.HomeTabView;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.raldera.biao.biaoboss.view.TenderFiltrateMoreView;
import com.raldera.biao.biaoboss.view.TenderFiltrateQualiaView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the drop-down menu, whose content view is the refresh layout holding the list, and serves
 * as the click listener for the to-top button and for the qualification and more confirm buttons.
 */
public class TenderOpenInfoFragment extends BaseFragment implements HomeTabView {

    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;



    /**
     * Popup views in tab order (city, type, qualification, more), matched by position to headers
     * in setDropDownMenu.
     */
    private List<View> popupViews = new ArrayList<>();
    private HomeTabPersent mPersent;

    RecyclerView mRecylerview;
    private ImageButton mToTop;
    SmartRefreshLayout mRefueshView;

    private ProgressActivity mTenderProgressActivity;

    private View mContentView;
    private ProgressActivityUtils mUtils;




    private TenderOpenAdapter mRecylerAdapter;

    /**
     * Page last requested: set to 1 by every filter change and refresh, raised by load-more, and
     * read by loadDateFinished to choose between replacing and appending rows.
     */
    private int page = 1;

    /**
     * Row list shared with TenderOpenAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<NewTenderBean> data1;

    private List<InfoResignCity> cityData;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private TenderFiltrateQualiaView mFiltrateQualiaView;
    private TenderFiltrateMoreView mTenderMoreView;

    private ProjectTypeAdapter mTypeAdapter;



    /**
     * One flag per header tab, passed to setTextColorIndex: 1 when that tab's filter is set, 0
     * when not. The city tab starts at 1 because a default region is applied.
     */
    private List<Integer> listIndex = new ArrayList<>();


    private ArrayList<String> headers;


    private List<String> project;
    /**
     * Server codes for the type grid, indexed by grid position: position 0 ("全部") sends -1,
     * position 1 sends 4, position 2 sends 8. The list must be at least as long as project, or a
     * click past its end throws IndexOutOfBoundsException.
     */
    private List<Integer> projectScreen;

    /**
     * Current filter state sent with every page request; each popup writes only its own fields
     * into it.
     */
    private TenderScreen screen;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tenderbidinfo;
    }

    @Override
    protected void initView() {
        mPersent = new HomeTabPersent(TenderOpenInfoFragment.this);
        // screen must exist before initFiltrate runs, because initFiltrate sets its default
        // region.
        screen = new TenderScreen();
        data1 = new ArrayList<>();
        initFiltrate();
    }

    @Override
    protected void initData() {
        // Calls the presenter directly instead of loadDate, so the first load shows no progress
        // view and does not touch load-more. It is page 1, also when the view is built again.
        page = 1;
        mPersent.getNewWinningBid(page,screen);
        mDropDownMenu.clearAnimation();
        mDropDownMenu.closeMenu();
    }

    private void initFiltrate() {
        listIndex.clear();
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        headers = new ArrayList<>();

        popupViews = new ArrayList<>();
        // The city header text and the region in the request both start from the app-wide default
        // city in Constants.
        headers.add("  " + Constants.CITYName);
        screen.setRegion(Constants.CITYID);
        headers.add("   类型");
        headers.add("   资质");
        headers.add("   更多");

        project = new ArrayList<>();

        project.add("全部");
        for (String projectType : UiUtils.getStrings(R.array.projectType_tender)) {
            project.add(projectType);
        }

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

        cityData = Constants.cityData;
        mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), cityData,1);
        View cityView = mPersonFiltrateCityView.getContentView();

        mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryPersonFiltrateAdapter ad = (QueryPersonFiltrateAdapter) adapter;
                ad.setCheckItemPosition(position);
                ad.setCheckItemPosition(position);
                String checkItemString = ad.getCheckItemString();
                // Looks for the chosen name among the regions of the province currently shown on
                // the left. "全部" selects the province's own code and puts the province name on the
                // tab; any other match selects that region's code. The chosen code is also written
                // to the static Constants.TenderWinninID. break leaves only the inner loop.
                for (InfoResignCity info : cityData) {
                    for (InfoResignCity c : info.getRegions()) {
                        if (checkItemString.equals(c.getName()) && mPersonFiltrateCityView.getLeftStr().equals(info.getName())) {
                            if (checkItemString.equals("全部")) {
                                checkItemString = mPersonFiltrateCityView.getLeftStr();
                                screen.setRegion(Integer.valueOf(info.getCode()));
                                Constants.TenderWinninID = Integer.valueOf(info.getCode());
                            } else {
                                screen.setRegion(Integer.valueOf(c.getCode()));
                                Constants.TenderWinninID = Integer.valueOf(c.getCode());
                            }
                            page = 1;
                            break;
                        }
                    }
                }
                page = 1;
                loadDate(page);
                mDropDownMenu.setTabText(checkItemString);
                mDropDownMenu.closeMenu();
            }
        });

        popupViews.add(cityView);

        View constellationView = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout, null);
        // project type grid
        GridView gridView = ButterKnife.findById(constellationView, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(getActivity(), project);
        gridView.setAdapter(mTypeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTypeAdapter.setCheckItem(position);
                // Position 0 is "全部", so the type tab is unmarked; any other position marks it.
                if(position == 0){
                    listIndex.set(1,0);
                }else{
                    listIndex.set(1,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                screen.setProjectType(projectScreen.get(position));
                page = 1;
                loadDate(page);

            }
        });


        // The confirm button of the qualification popup is handled in onClick under R.id.enter.
        mFiltrateQualiaView = new TenderFiltrateQualiaView(getActivity(),1);
        View qualiaView = mFiltrateQualiaView.getContentView();
        qualificationEnter = qualiaView.findViewById(R.id.enter);
        qualificationEnter.setOnClickListener(this);

        // Both empty listeners reload page 1 with screen as it stands and update the tab mark from
        // getQualist; unlike the confirm button, they do not copy the list into screen.
        mFiltrateQualiaView.setEmptyListener(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page = 1;
                qualificationTextColorIndex();
                loadDate(page);
            }
        });
        mFiltrateQualiaView.setEmptyListener1(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page = 1;
                qualificationTextColorIndex();
                loadDate(page);
            }
        });
        mTenderMoreView = new TenderFiltrateMoreView(getActivity());
        mTenderMoreView.setShenZhen(true);
        View moreView = mTenderMoreView.getContentView();
        moreEnter = moreView.findViewById(R.id.enterMore);
        moreEnter.setOnClickListener(this);

        popupViews.add(constellationView);
        popupViews.add(qualiaView);
        popupViews.add(moreView);

        // Content shown under the menu; the progress wrapper, refresh layout, list and to-top
        // button are all looked up from this inflated view.
        mContentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_tender_content, null);
        mRecylerview = mContentView.findViewById(R.id.tender_recylerview);

        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));

        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mTenderProgressActivity = mContentView.findViewById(R.id.tender_progressActivity);
        // 占位布局的点击事件
        mUtils = new ProgressActivityUtils(getActivity(), mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDate(page);
            }
        });

        mToTop = (ImageButton) mContentView.findViewById(R.id.to_top);
        mToTop.setOnClickListener(this);





        // Must run after mRefueshView and mTenderProgressActivity are found, since initRecylerView
        // configures both.
        initRecylerView(R.layout.item_home_tab2);
        mDropDownMenu.setTender(true);
        // headers and popupViews are paired by position, so both must keep the same four-tab
        // order.
        mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
    }
    /**
     * Marks the qualification tab (index 2) when the popup's list has at least one entry and
     * unmarks it when the list is empty.
     */
    public void qualificationTextColorIndex(){
        if(mFiltrateQualiaView.getQualist().size() == 0){
            listIndex.set(2,0);
        }else{
            listIndex.set(2,1);
        }
        mDropDownMenu.setTextColorIndex(listIndex);
    }

    /**
     * Left empty; loading goes through loadDate.
     */
    @Override
    public void initDate(int page) {

    }

    @Subscribe
    public void onEvent(HomeTabChangeEvent event) {
        // Closes an open menu when the home tab changes, so the popup does not stay over another
        // tab.
        if (event.isChanged() && mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        }
    }

    /**
     * Confirm buttons found in initFiltrate; their clicks arrive in onClick.
     */
    private Button moreEnter;


    private Button qualificationEnter;

    @Override
    public void initRecylerView(int layout) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // The adapter holds data1 itself, so the later calls to clear, addAll and
        // notifyDataSetChanged update what it shows.
        mRecylerAdapter = new TenderOpenAdapter(layout, data1);
        mTenderProgressActivity.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));

        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                // position indexes data1, which holds the same rows the adapter shows.
                intent.putExtra("_id", data1.get(position).get_id());
                intent.putExtra("NewAnnouncement", true);
                startActivity(intent);
            }
        });
        // Load-more runs only on a pull gesture, not when the end of the list is reached.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadDate(page);
            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raises page before the request; loadDateFiled lowers it again if this page
                // fails.
                page += 1;
                loadDate(page);
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
    }

    @Override
    public void loadDate(int page) {
        // Only a first-page load shows progress and turns load-more back on for the new list.
        if(page == 1){
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        // The parameter page shadows the field; every caller sets the field to the same value
        // first, which loadDateFinished relies on.
        mPersent.getNewWinningBid(page,screen);

    }

    @Override
    public void loadDateFinished(List<NewTenderBean> data, int type) {
        // Ends both the refresh and the load-more spinners, since either kind of request may have
        // led here.
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();

        // After a refresh page is 1 and the old rows are dropped; after a load-more to page 3 the
        // new rows are appended.
        if (page == 1) {
            data1.clear();
        }
        mUtils.showContent();
        data1.addAll(data);
        mRecylerAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        stopLoad(mRefueshView, page, mUtils);
    }

    @Override
    public void loadDateFiled() {
        mUtils.showEmptyView("网络错误");
        hideProgress();
        // Steps back after a failed load-more: if page 3 fails, page returns to 2, so the next
        // pull asks for 3 again. Page 1 stays at 1.
        if (page > 1) {
            page -= 1;
        }
        mRefueshView.finishLoadmore(true);
        mRefueshView.finishRefresh(true);

    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void loadTenderInfo(QueryTender tender) {
        // Posts the tender data as a sticky EventBus event, which stays available to subscribers
        // registered later; unlike a row tap, no _id extra is sent.
        EventBus.getDefault().postSticky(tender.getData());
        Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
        intent.putExtra("NewAnnouncement", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle the click before the cases here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.to_top:
                mRecylerview.smoothScrollToPosition(0);
                break;
            case R.id.enterMore:
                // Copies the three text filters from the more popup into screen; the more tab is
                // unmarked only when all three are empty strings.
                screen.setTendereeCompany(mTenderMoreView.getTendereeCompany());
                screen.setEvaluationMethod(mTenderMoreView.getEvaluationMethod());
                screen.setTargetMethod(mTenderMoreView.getTargetMethod());
                page = 1;
                loadDate(1);
                if(screen.getTargetMethod().equals("") && screen.getEvaluationMethod().equals("") && screen.getTendereeCompany().equals("")){
                    listIndex.set(3,0);
                }else{
                    listIndex.set(3,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                break;

            case R.id.enter:
                // Copies the qualification list into screen and clears the shown rows at once,
                // before the new page 1 arrives.
                screen.setQualificaList(mFiltrateQualiaView.getQualist());
                page = 1;
                data1.clear();
                mRecylerAdapter.notifyDataSetChanged();
                loadDate(page);

                qualificationTextColorIndex();

                mDropDownMenu.closeMenu();
                break;
        }
    }

    @Subscribe
    public void onEvent(TenderQualificationChoose qualificationChoose){
        // Type 1 is this page's own choice (its filter view asks with tenderIndex 1). Cotype 0
        // fills the first qualification list; any other value fills the second.
        if (qualificationChoose.getType() != 1) return;
        if(qualificationChoose.getCotype() == 0){
            mFiltrateQualiaView.upDateList1(qualificationChoose.getList());
        }else{
            mFiltrateQualiaView.upDateList2(qualificationChoose.getList());
        }
    }
}
