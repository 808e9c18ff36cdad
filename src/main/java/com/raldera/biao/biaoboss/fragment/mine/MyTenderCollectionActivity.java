/*
 * Shows the user's collected tenders in a pull-to-refresh list beneath a two-tab drop-down filter,
 * one tab for bid status and one for project type. Each filter pick, pull-to-refresh, retry,
 * delete or return from the detail screen sets page back to 1 and asks the presenter for the list
 * with the shared TenderCollectionScreen; load-more asks for a later page instead. The presenter
 * answers through the TenderCollectionView callbacks, and getTenderCollectionList uses page to
 * decide whether to replace or extend the data list the adapter renders. initData uses the
 * presenter and screen created in initView, so it relies on initView having run first.
 */
package com.raldera.biao.biaoboss.fragment.mine;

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
import com.raldera.biao.biaoboss.activity.calendar.adapter.TenderCalenderAdapter;
import com.raldera.biao.biaoboss.activity.collect.adapter.TenderCollectionAdapter;
import com.raldera.biao.biaoboss.activity.collect.model.TenderCollectionScreen;
import com.raldera.biao.biaoboss.activity.collect.presenter.TenderCollectionPresenter;
import com.raldera.biao.biaoboss.activity.collect.view.TenderCollectionView;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTenderCollectionActivity extends BaseActivity implements TenderCollectionView {
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    /**
     * One flag per header tab: 0 while that tab is on "全部" and 1 once a real filter is picked; the
     * whole list is handed to the menu's setTextColorIndex after every change.
     */
    private List<Integer> listIndex = new ArrayList<>();
    /**
     * The two filter panels, added in the same order as headers: status first, project type
     * second.
     */
    private List<View> popupViews = new ArrayList<>();
    private TenderCalenderAdapter mTypeAdapter;
    private ProjectTypeAdapter mProjectAdapter;
    private TenderCollectionAdapter mRecylerAdapter;
    private ArrayList<String> headers;
    private View mContentView;
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    ProgressActivity mTenderProgressActivity;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Status options for the first tab; the clicked grid position itself is passed to setStatus,
     * so 0 is "全部" and 1 and 2 are the other two states.
     */
    private List<String> StrList;
    private List<Integer> projectScreen;
    private List<String> project;
    private TenderCollectionPresenter mPresenter;
    private TenderCollectionScreen mScreen;
    /**
     * One-based page of the last request. getTenderCollectionList clears data only when this is 1,
     * so any new query must reset it before calling the presenter.
     */
    private int page = 1;
    /**
     * The one list shared by reference with the adapter; it is cleared and refilled in place and
     * never reassigned after initView, so the adapter always sees its current content.
     */
    private  List<Tender> data;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_my_tender_collection;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的收藏");
        // Two entries, one per header tab, both starting at 0 because no filter is picked yet.
        listIndex.add(0);
        listIndex.add(0);
        mDropDownMenu.setCollectBool(true);
        mDropDownMenu.setTextColorIndex(listIndex);
        // "全部" is put ahead of the resource array, so grid position i shows resource entry i-1.
        project = new ArrayList<>();
        project.add("全部");
        for (String str : UiUtils.getStrings(R.array.projectType_tender)) {
            project.add(str);
        }
        // Maps the type grid position to the project type code sent in the filter, so it must stay
        // the same length and order as project. Position 0 ("全部") maps to -1.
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
        StrList = new ArrayList<>();
        StrList.add("全部");
        StrList.add("招标中");
        StrList.add("已截标");
        mPresenter=new TenderCollectionPresenter(this);
        mScreen=new TenderCollectionScreen();
        headers = new ArrayList<>();
        headers.add("招标详情");
        headers.add("类型");
        data=new ArrayList<>();
        // Runs last because the panels and adapters it builds read StrList, project, headers and
        // data set above.
        initFiltrate();
    }

    @Override
    protected void initData() {
        // First load asks for page 1 with the screen as created, before any filter has been
        // picked.
        mPresenter.getTenderCollectionList(page,mScreen);
    }

    //初始化筛选菜单的填充内容界面
    private void initFiltrate() {
        // This layout holds the list, the refresh layout and the progress view, and becomes the
        // content shown below the menu tabs.
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = (RecyclerView) mContentView.findViewById(R.id.recylerview);
        mRefueshView = (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        final View constellationView = getLayoutInflater().inflate(R.layout.tender_calender_item, null);
        GridView constellation0 = (GridView) ButterKnife.findById(constellationView, R.id.constellation0);
        mTypeAdapter = new TenderCalenderAdapter(this, StrList);
        constellation0.setAdapter(mTypeAdapter);
        constellation0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mTypeAdapter.setCheckItem(i);
                mDropDownMenu.setTabText(StrList.get(i));
                // For example, picking "已截标" (position 2) sets the first flag to 1, shows that
                // text on the tab, and sends status 2.
                if (i==0){
                    listIndex.set(0,0);
                }else{
                    listIndex.set(0,1);
                }

                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                mScreen.setStatus(i);
                // Back to page 1 so the result replaces the list instead of being appended to rows
                // from the old filter.
                page=1;
                mPresenter.getTenderCollectionList(page,mScreen);
            }

        });

        final View constellationView1 = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView projectGrid = (GridView) ButterKnife.findById(constellationView1, R.id.constellation);
        mProjectAdapter =new ProjectTypeAdapter(this,project);
        projectGrid.setAdapter(mProjectAdapter);
        projectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mProjectAdapter.setCheckItem(i);
                // Same rule as the status tab: position 0 is "全部" and clears the second flag.
                if (i==0){
                    listIndex.set(1,0);
                }else{
                    listIndex.set(1,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                // Looks up the code by grid position: position 0 sends -1, position 1 (first
                // resource entry) sends 4, position 9 sends 0.
                mScreen.setProjectType(projectScreen.get(i));
                page=1;
                mPresenter.getTenderCollectionList(page,mScreen);
            }

        });

        popupViews.add(constellationView);
        popupViews.add(constellationView1);
        // headers and popupViews must line up one to one, so the first tab opens the status panel
        // and the second the project panel.
        mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
        //初始化加载布局
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page=1;
                mPresenter.getTenderCollectionList(page,mScreen);
            }
        });

        // Called only after mRecylerview and mRefueshView are found above, since initRecylerView
        // configures both.
        initRecylerView(R.layout.item_tendercollection);
    }

    @Override
    public void initRecylerView(int resId) {
        super.initRecylerView(resId);
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // The adapter is given data itself, so notifyDataSetChanged alone shows every in-place
        // change to it.
        mRecylerAdapter = new TenderCollectionAdapter(resId, data);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setEnableAutoLoadmore(false); //是否自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRecylerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete:
                        // The progress stays up until deleteSuccess hides it.
                        showProgress();
                        // position indexes data directly because the adapter renders data in the
                        // same order.
                        mPresenter.deleteTenderCollection(data.get(position).getTenderId());
                        break;
                    case R.id.content:
                        Intent intent = new Intent(MyTenderCollectionActivity.this, TenderDetailActivity.class);
                        // The detail screen receives the tender id under the "_id" key.
                        intent.putExtra("_id", data.get(position).getTenderId());
                        // For a result, so onActivityResult reloads the list after the page was collected or uncollected.
                        startActivityForResult(intent, 2);
                        break;

                }
            }
        });
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears at once so old rows disappear while the fresh first page loads.
                data.clear();
                mRecylerAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getTenderCollectionList(page,mScreen);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Derives the next page from the rows held, at 10 per page: 20 rows give page 3,
                // and 25 rows also give page 3.
                page = data.size() / 10 + 1;
                mPresenter.getTenderCollectionList(page,mScreen);
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());
    }

    @Override
    public void getTenderCollectionList(List<Tender> tenderList) {
        // Hides the progress shown by a delete or a return from the detail screen, and ends
        // whichever refresh or load-more is running.
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Page 1 replaces the list; any later page appends to it.
        if (page==1){
            data.clear();
        }
        data.addAll(tenderList);
        // Only a full page of 10 keeps load-more on; if the last page holds exactly 10, one more
        // load-more runs and returns nothing before it turns off.
        mRefueshView.setEnableLoadmore(tenderList.size() == 10 ? true : false);
        // Checks the whole list, so an empty later page still leaves the earlier rows on screen.
        if (data.size() == 0) {
            mUtils.showEmptyView();
        } else {
            mUtils.showContent();
        }
        mRecylerAdapter.notifyDataSetChanged();

    }

    @Override
    public void queryTenderIdFinished(Tender tender) {
        hideProgress();
        // Hands the tender over as a sticky EventBus event rather than an Intent extra; a sticky
        // event stays posted, so a subscriber registered after the activity starts still receives
        // it.
        EventBus.getDefault().postSticky(tender);
        Intent intent = new Intent(this, TenderDetailActivity.class);
        // Same request code 2 as the list click, so coming back also triggers the reload in
        // onActivityResult.
        startActivityForResult(intent, 2);

    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View v) {
        // The base class handles the click first; only the exit button is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }

    }

    @Override
    public void deleteSuccess() {
        hideProgress();
        ToastUtils.myToast("删除成功");
        // Reloads page 1 so the deleted row disappears and paging restarts from the top.
        page=1;
        mPresenter.getTenderCollectionList(page,mScreen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Reloads from page 1 with the current filters, whatever the requestCode or resultCode.
        super.onActivityResult(requestCode, resultCode, intent);
        // The progress stays until getTenderCollectionList hides it.
        showProgress();
        page = 1;
        mPresenter.getTenderCollectionList(page,mScreen);
    }
}
