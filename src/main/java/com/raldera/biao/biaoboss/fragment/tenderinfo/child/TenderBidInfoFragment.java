/*
 * Shows a paged list of tender bid notices under a four-tab drop-down filter (region, project
 * type, qualification, more) and reloads the list whenever a filter changes. Each filter handler
 * writes its choice into the shared TenderScreen and then calls loadDate, which asks
 * HomeTabPersent for one page; the result comes back through the HomeTabView callbacks
 * loadDateFinished, loadDateEmpty or loadDateFiled. The page field is shared by pull-to-refresh,
 * load-more and every filter handler, and starting over means setting it to 1 before loading.
 * listIndex keeps one highlight flag per tab and is pushed to the menu after each change. initData
 * relies on the presenter and screen that initView creates.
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
import com.raldera.biao.biaoboss.fragment.tenderinfo.OnFilterImp;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderQualificationChoose;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderResult;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderBidAdapter;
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

public class TenderBidInfoFragment extends BaseFragment implements HomeTabView {


    /**
     * Assigned by TenderBidInfoFragment_ViewBinding; it hosts the tab headers, one popup per tab
     * and the list content view.
     */
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    /**
     * Tab titles, in the same order as popupViews: region, type, qualification, more.
     */
    private ArrayList<String> headers;
    /**
     * Backing list handed to TenderBidAdapter; it is cleared and refilled in place, so the adapter
     * sees changes after notifyDataSetChanged.
     */
    private List<NewTenderBean> data1;
    private ProgressActivityUtils mUtils;
    /**
     * One flag per tab (0 region, 1 type, 2 qualification, 3 more): 1 when that tab's filter
     * narrows the list, 0 when it does not.
     */
    private List<Integer> listIndex = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    /**
     * Type labels shown in the grid; entry i pairs with projectScreen entry i, and the type click
     * handler depends on that pairing.
     */
    private List<String> project;
    private List<Integer> projectScreen;
    private ProjectTypeAdapter mTypeAdapter;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private List<InfoResignCity> cityData;
    public TenderScreen screen;
    private HomeTabPersent mPersent;
    private ProgressActivity mTenderProgressActivity;
    private ImageButton mToTop;
    private View mContentView;
    private Button qualificationEnter, moreEnter;
    private TenderBidAdapter mRecylerAdapter;
    private TenderFiltrateQualiaView mFiltrateQualiaView;
    private TenderFiltrateMoreView mTenderMoreView;
    /**
     * Current 1-based page; the success callback reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    RecyclerView mRecylerview;

    private OnFilterImp mOnFilterImp;
    SmartRefreshLayout mRefueshView;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tenderbidinfo;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }


    @Override
    protected void initView() {
        // Cleared first so a rebuilt view does not grow the list past four entries; the region tab
        // starts at 1 because initFiltrate always sets a default region.
        listIndex.clear();
        listIndex.add(1);
        listIndex.add(0);
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);
        mPersent = new HomeTabPersent(this);
        cityData = new ArrayList<>();
        screen = new TenderScreen();
        data1 = new ArrayList<>();
        initFiltrate();
    }


    @Override
    protected void initData() {
        // First load uses page 1 and the screen filled in by initView, also when the view is
        // built again.
        page = 1;
        mPersent.loadNewTemnderDate(page, screen);
    }

    /**
     * Builds the four popup views in header order, wires their listeners, then inflates the list
     * content and hands everything to the drop-down menu.
     */
    private void initFiltrate() {
        TenderResult tenderResult = new TenderResult();
        tenderResult.setTenderType(0);
        // Posted sticky, so EventBus subscribers that register later still receive this
        // TenderResult.
        EventBus.getDefault().postSticky(tenderResult);
        headers = new ArrayList<>();
        popupViews = new ArrayList<>();
        // The default region tab shows Constants.CITYName and the screen starts filtered by the
        // matching Constants.CITYID.
        headers.add("  " + Constants.CITYName);
        screen.setRegion(Constants.CITYID);
        headers.add("   类型");
        headers.add("   资质");
        headers.add("   更多");

        project = new ArrayList<>();
        project.add("全部");
        for (String s : UiUtils.getStrings(R.array.projectType_tender)) {
            project.add(s);
        }
        // Project type codes sent to the server, in the order of the entries in project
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
        mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), cityData, 1);
        View cityFinltrateView = mPersonFiltrateCityView.getContentView();
        // The left column names a parent region and the clicked item a child; a match needs both
        // names to agree, and the '全部' item selects the parent's code and shows the parent's name
        // on the tab. Codes are parsed with Integer.valueOf, so a non-numeric code throws
        // NumberFormatException. Constants.TenderBidID gets the same code as the screen.
        mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueryPersonFiltrateAdapter adapter1 = (QueryPersonFiltrateAdapter) adapter;
                adapter1.setCheckItemPosition(position);
                String checkStringItem = adapter1.getCheckItemString();
                for (InfoResignCity infoResignCity : cityData) {
                    for (InfoResignCity city : infoResignCity.getRegions()) {

                        if (checkStringItem.equals(city.getName()) && mPersonFiltrateCityView.getLeftStr().equals(infoResignCity.getName())) {

                            if (checkStringItem.equals("全部")) {
                                checkStringItem = mPersonFiltrateCityView.getLeftStr();
                                screen.setRegion(Integer.valueOf(infoResignCity.getCode()));
                                Constants.TenderBidID = Integer.valueOf(infoResignCity.getCode());
                            } else {
                                screen.setRegion(Integer.valueOf(city.getCode()));
                                Constants.TenderBidID = Integer.valueOf(city.getCode());
                            }
                            page = 1;
                            break;
                        }
                    }
                }
                mRefueshView.setEnableLoadmore(true);
                // Old rows are dropped before the request so they are not shown under the new
                // region; loadDate(1) then shows the progress view.
                data1.clear();
                mRecylerAdapter.notifyDataSetChanged();
                loadDate(1);
                mDropDownMenu.setTabText(checkStringItem);
                mDropDownMenu.closeMenu();
            }
        });
        popupViews.add(cityFinltrateView);

        View projectTypeView = getActivity().getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellation = (GridView) ButterKnife.findById(projectTypeView, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(getActivity(), project);
        constellation.setAdapter(mTypeAdapter);
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTypeAdapter.setCheckItem(position);
                if (position == 0) {
                    listIndex.set(1, 0);
                } else {
                    listIndex.set(1, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                screen.setProjectType(projectScreen.get(position));
                page = 1;
                data1.clear();
                mRecylerAdapter.notifyDataSetChanged();
                loadDate(1);
            }
        });

        // The 0 passed here is the index that the TenderQualificationChoose handler below filters
        // on.
        mFiltrateQualiaView = new TenderFiltrateQualiaView(getActivity(), 0);
        View filtrateQualiaView = mFiltrateQualiaView.getContentView();
        qualificationEnter = (Button) filtrateQualiaView.findViewById(R.id.enter);
        qualificationEnter.setOnClickListener(this);
        // Both empty listeners reload page 1 with the screen as it stands and recolour tab 2;
        // data1 is not cleared here, because loadDateFinished replaces the rows when page is 1.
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
        View tenderMoreView = mTenderMoreView.getContentView();
        moreEnter = (Button) tenderMoreView.findViewById(R.id.enterMore);
        moreEnter.setOnClickListener(this);
        // Appended after the city view added above, so popupViews lines up with headers position
        // by position.
        popupViews.add(projectTypeView);
        popupViews.add(filtrateQualiaView);
        popupViews.add(tenderMoreView);
        mContentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_tender_content, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.tender_recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.tender_progressActivity);
        // The retry action of the progress or error view reloads from page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDate(page);
            }
        });
        mToTop = (ImageButton) mContentView.findViewById(R.id.to_top);
        mToTop.setOnClickListener(this);
        initRecylerView(R.layout.item_tender_tab);

        mDropDownMenu.setTender(true);
        mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
    }

    /**
     * Tab 2 is highlighted exactly when the qualification view's current list is non-empty.
     */
    public void qualificationTextColorIndex() {
        int size = mFiltrateQualiaView.getQualist().size();
        if (size == 0) {
            listIndex.set(2, 0);
        } else {
            listIndex.set(2, 1);
        }
        mDropDownMenu.setTextColorIndex(listIndex);
    }

    @Override
    public void initDate(int index) {

    }

    @Override
    public void initRecylerView(int layoutId) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mRecylerAdapter = new TenderBidAdapter(layoutId, data1, getActivity());
        mTenderProgressActivity.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));
        // The position indexes data1 directly, because data1 is the adapter's own list.
        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                intent.putExtra("_id", data1.get(position).get_id());
                startActivity(intent);
            }
        });
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Auto load-more is off, so a next page is fetched only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);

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
                // The page is advanced before the request; if it fails, loadDateFiled steps it
                // back, e.g. a failed page 3 returns page to 2 and the next pull asks for 3 again.
                page = page + 1;
                loadDate(page);

            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);

    }

    @Override
    public void loadDate(int page1) {
        if (page1 == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        mPersent.loadNewTemnderDate(page1, screen);

    }

    @Override
    public void loadDateFinished(List<NewTenderBean> beans, int type) {
        hideProgress();
        finishLoad(mRefueshView);
        // Uses the field, not the type argument, to decide whether to replace or append. Every
        // path that starts over must set this.page = 1 first.
        if (this.page == 1) {
            data1.clear();
        }
        // The content view is restored, since an earlier empty or error result may have replaced
        // it.
        mUtils.showContent();
        data1.addAll(beans);
        mRecylerAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        stopLoad(mRefueshView, page, mUtils);
    }

    @Override
    public void loadDateFiled() {
        hideProgress();
        if (page > 1) {
            page--;
        }
        mUtils.showEmptyView("网络错误");
        finishLoad(mRefueshView);
    }

    @Override
    public void loadTenderInfo(QueryTender tender) {
        // Posted sticky just before the detail screen starts, so that screen can receive the data
        // once it registers.
        EventBus.getDefault().postSticky(tender.getData());
        launch(TenderDetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.to_top:
                mRecylerview.smoothScrollToPosition(0);
                break;
            case R.id.enterMore:
                screen.setTendereeCompany(mTenderMoreView.getTendereeCompany());
                screen.setEvaluationMethod(mTenderMoreView.getEvaluationMethod());
                screen.setTargetMethod(mTenderMoreView.getTargetMethod());
                // Tab 3 stays plain only when all three fields read back from the screen are empty
                // strings.
                if (screen.getTargetMethod().equals("") && screen.getEvaluationMethod().equals("") && screen.getTendereeCompany().equals("")) {
                    listIndex.set(3, 0);
                } else {
                    listIndex.set(3, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                // Unlike the qualification button, this path does not clear data1 first; the rows
                // are swapped when page 1 arrives.
                mRefueshView.setEnableLoadmore(true);
                page = 1;
                loadDate(page);
                mDropDownMenu.closeMenu();
                break;
            case R.id.enter:
                // The qualification list is copied into the screen only here, when the popup is
                // confirmed.
                screen.setQualificaList(mFiltrateQualiaView.getQualist());
                mRefueshView.setEnableLoadmore(true);
                data1.clear();
                mRecylerAdapter.notifyDataSetChanged();
                page = 1;
                qualificationTextColorIndex();
                loadDate(page);
                mDropDownMenu.closeMenu();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // An open menu takes the back press and returns true so the host does not also handle it;
        // otherwise false.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
            return true;
        }
        return false;
    }

    @Subscribe
    public void onEvent(HomeTabChangeEvent event) {
        // Leaving this home tab closes any open filter popup.
        if (event.isChanged()) {
            if (mDropDownMenu.isShowing()) {
                mDropDownMenu.closeMenu();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing on stop keeps a popup from staying open when the fragment comes back.
        mDropDownMenu.clearAnimation();
        mDropDownMenu.closeMenu();
    }

    @Subscribe
    public void onEvent(TenderQualificationChoose tenderQualificationChoose) {
        // Type 0 is this page's own choice (its filter view asks with tenderIndex 0). cotype 0
        // updates the first qualification list, and any other value updates the second.
        // Only the tab colour changes here, and screen is not updated.
        if (tenderQualificationChoose.getType() != 0) return;
        if (tenderQualificationChoose.getCotype() == 0) {
            mFiltrateQualiaView.upDateList1(tenderQualificationChoose.getList());
            qualificationTextColorIndex();
        } else {
            mFiltrateQualiaView.upDateList2(tenderQualificationChoose.getList());
            qualificationTextColorIndex();
        }

    }
}
