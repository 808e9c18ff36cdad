/*
 * Runs a keyword search over announcement listings, with a tab per announcement kind, drop-down
 * filters for project type and publish time, and a list that refreshes and pages. The search key,
 * a tab or page change, a filter pick, pull-to-refresh and load-more each set the shared fields
 * type, page, projectType and timeRange, then call getList. getList hands those fields, the input
 * text and the city id to the presenter. The presenter answers through loadSuccess, loadError or
 * loadEmpty, which stop the refresh indicators and, on success, replace or extend the shared data
 * list shown by the adapter. mPresenter and data are created in initView, so they must exist
 * before any listener can reach getList or loadSuccess.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryAfficheAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryTabPagerAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryTabPullDownAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.TimeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.activity.affiche.presenter.QueryAffichePresenter;
import com.raldera.biao.biaoboss.activity.affiche.view.QueryAfficheView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.ProgressActivity;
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

public class SearchNewAfficheActivity extends BaseActivity implements QueryAfficheView {
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.pulldown_view)
    ImageButton mPulldownView;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    @BindView(R.id.all)
    TextView mAll;
    @BindView(R.id.gridview)
    GridView mGridview;
    @BindView(R.id.model)
    FrameLayout mModel;
    /**
     * The three drop-down tab titles; entries 1 and 2 are restored as the filter tabs' labels when
     * a filter is reset to its first option.
     */
    private ArrayList<String> headers;
    private ArrayList<String> project;
    private List<String> time;
    /**
     * One popup per header, in the same order as headers, because setDropDownMenu pairs them by
     * position.
     */
    private List<View> popupViews = new ArrayList<>();
    private ProjectTypeAdapter mTypeAdapter;
    private TimeAdapter mTimeAdapter;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefueshView;
    private List<String> tabTitle;
    private QueryTabPagerAdapter mPagerAdapter;
    private boolean isOpen = false;
    private QueryTabPullDownAdapter mpullDownAdapter;
    private QueryAffichePresenter mPresenter;
    private QueryAfficheAdapter mAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * Backs the list adapter; the item click handler reads it by adapter position, so it must stay
     * in the adapter's order.
     */
    private ArrayList<Affiche> data;
    /**
     * One-based tab index: tab position 0 gives type 1, and loadWeb subtracts one to get back to a
     * zero-based index.
     */
    private int type = 1;
    /**
     * Page to request next; 1 makes loadSuccess clear the list before adding, and any other value
     * appends.
     */
    private int page = 1;
    /**
     * -1 means no project-type filter, because the grid position minus one is stored and position
     * 0 is the first option.
     */
    private int projectType = -1;
    /**
     * Index into the time list, stored unchanged from the clicked position, so 0 is the first
     * option.
     */
    private int timeRange = 0;
    private Map<Integer, String> mBulletinTag;
    private String[] webTag;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_searchenewaffiche;
    }

    @Override
    protected void initView() {
        mPresenter = new QueryAffichePresenter(this);
        data = new ArrayList<>();
        // Starts a new search from page 1 when the keyboard's action key is used.
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A search runs only with non-empty text, a search or unspecified action, and
                // either the search action or a non-null key event. In every other case it returns
                // false, so the editor's default handling applies.
                if (!TextUtils.isEmpty(mInput.getText())) {
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Reset to page 1 so the results replace the old list rather than
                            // being appended to it.
                            page = 1;
                            getList();
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        mBulletinTag = new HashMap<>();
        // Builds a map from array index to the matching bulletin string.
        webTag = UiUtils.getStrings(R.array.bulletin);
        for (int i = 0; i < webTag.length; i++) {
            mBulletinTag.put(i, webTag[i]);
        }

        // Filters and content view are built before the tabs, and both rely on views bound before
        // initData runs.
        initFiltrate();
        getTabtitle(null);
    }

    /**
     * Builds the option lists and the three popup views, inflates the list content, wires it in
     * initRecylerView, and then hands headers, popups and content to mDropDownMenu in matching
     * order.
     */
    private void initFiltrate() {
        project = new ArrayList<>();
        project.add("全部");
        for (String m : UiUtils.getStrings(R.array.projectType)) {
            project.add(m);
        }
        headers = new ArrayList<>();
        headers.add("项目工程名称");
        headers.add("工程类型");
        headers.add("发布时间");
        time = new ArrayList<>();
        time.add("全部");
        time.add("3日内");
        time.add("7日内");
        time.add("1个月内");
        time.add("2个月内");
        // A zero-size view fills the first header's popup slot, so that header shows no popup
        // content.
        View v = new View(this);
        v.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        View projectView = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView constellation = ButterKnife.findById(projectView, R.id.constellation);
        mTypeAdapter = new ProjectTypeAdapter(this, project);
        constellation.setAdapter(mTypeAdapter);
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mTypeAdapter.setCheckItem(i);
                // Grid position 0 gives -1 (no filter), and position 3 gives project type 2.
                projectType = i - 1;
                page = 1;
                getList();
                // Picking the first option puts the header title back, so the tab reads "工程类型"
                // rather than the option's own text.
                mDropDownMenu.setTabText(i == 0 ? headers.get(1) : project.get(i));
                mDropDownMenu.closeMenu();
            }
        });
        ListView timeList = new ListView(this);
        mTimeAdapter = new TimeAdapter(this, time);
        timeList.setDividerHeight(0);
        timeList.setAdapter(mTimeAdapter);
        timeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTimeAdapter.setCheckItem(position);
                timeRange = position;
                page = 1;
                getList();
                // Like the project filter, the first option restores the header title, here
                // headers.get(2).
                mDropDownMenu.setTabText(position == 0 ? headers.get(2) : time.get(position));
                mDropDownMenu.closeMenu();
            }
        });
        popupViews.add(v);
        popupViews.add(projectView);
        popupViews.add(timeList);

        // Inflated before initRecylerView, which looks up the refresh layout and recycler inside
        // mContentView.
        mContentView = getLayoutInflater().inflate(R.layout.item_queryaffiche_recyler, null);
        ProgressActivity mActivity = mContentView.findViewById(R.id.progressactivity);

        mUtils = new ProgressActivityUtils(this, mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
            }
        });
        initRecylerView(R.layout.item_affiche_head);

        // Headers and popupViews have three entries each, so each header index maps to its popup.
        mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
    }

    @Override
    public void initRecylerView(int headlayout) {
        mRefueshView = mContentView.findViewById(R.id.refueshView);
        mRecyclerView = mContentView.findViewById(R.id.recylerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mAdapter = new QueryAfficheAdapter(headlayout, data);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The winning bidder is passed through UiUtils.checkString before it goes into the
                // intent.
                loadWeb(data.get(position).get_id(), data.get(position).getName(), UiUtils.checkString(data.get(position).getWinningBidder()));
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts from page 1 so loadSuccess clears the list first.
                page = 1;
                getList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Derives the next page from the loaded count at 20 per page. 40 items gives page
                // 3, and 45 items gives page 4.
                page = (data.size() + 19) / 20 + 1;
                getList();
            }
        });
    }

    @OnClick({R.id.pulldown_view, R.id.cancel, R.id.model})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pulldown_view:
                isOpen = !isOpen;
                pullDown();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.model:
                isOpen = false;
                pullDown();
                break;
        }
    }

    /**
     * Shows the picker grid, its label and the overlay while hiding the tab strip, or the reverse,
     * and swaps the arrow icon to match isOpen.
     */
    private void pullDown() {
        mModel.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        mGridview.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        mAll.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
        mTablayout.setVisibility(isOpen ? View.INVISIBLE : View.VISIBLE);
        mPulldownView.setBackgroundResource(isOpen ? R.drawable.icon_pullup : R.drawable.supermenu_icon_pulldown_normal);
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open drop-down and only leaves the screen when none is
        // showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getTabtitle(List<String> affiche) {
        tabTitle = new ArrayList<>();
        if (Constants.CITYID == 440300) {
            for (String m : UiUtils.getResources().getStringArray(R.array.tender_detail1)) {
                tabTitle.add(m);
            }
        } else {
            tabTitle.add("招标公告");
            tabTitle.add("答疑及变更公示");
            tabTitle.add("中标公告");
        }

        int screenWidth = UiUtils.getResources().getDisplayMetrics().widthPixels;
        // Unspecified specs let each title measure at its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        TextView tab = new TextView(this);
        tab.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        // One reused 14sp TextView measures each title, and the widths are summed; with three
        // titles of 200px each, 600px is below a 1080px screen, so the tabs are spread evenly.
        for (int i = 0; i < tabTitle.size(); i++) {
            tab.setText(tabTitle.get(i));
            tab.measure(widthMeasureSpec, heightMeasureSpec);
            total = total + tab.getMeasuredWidth();
        }
        if (total < screenWidth) {
            mPulldownView.setVisibility(View.GONE);
            mTablayout.setDistributeEvenly(true);
        } else {
            mTablayout.setDistributeEvenly(false);
            mPulldownView.setVisibility(View.VISIBLE);
            mpullDownAdapter = new QueryTabPullDownAdapter(tabTitle, this);
            mGridview.setAdapter(mpullDownAdapter);
            mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The click goes through onClick, which flips isOpen and closes the picker
                    // before the page is switched.
                    mPulldownView.performClick();
                    mViewpager.setCurrentItem(i, true);
                    // Grid position i maps to type i + 1, as in onPageSelected.
                    type = i + 1;
                    page = 1;
                    getList();
                }
            });
        }
        mPagerAdapter = new QueryTabPagerAdapter(getSupportFragmentManager(), tabTitle);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change re-queries from page 1 for that announcement kind.
                type = position + 1;
                page = 1;
                getList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attached after the pager has its adapter, so the strip can read the titles.
        mTablayout.setViewPager(mViewpager);
    }

    @Override
    public void loadSuccess(List<Affiche> datas) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        if (page == 1) {
            data.clear();
        }
        data.addAll(datas);
        if (data.size() == 0) {
            mUtils.showEmptyView("暂无记录");
        } else {
            mUtils.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String msg) {
        ToastUtils.myToast(msg);
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
    }

    @Override
    public void getList() {
        showProgress();
        mPresenter.getAffiche(page, type, Constants.CITYID, mInput.getText().toString(), projectType, timeRange);
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
    }

    /**
     * Opens the detail page for one item; type 3 gives index=2 in the URL and the third entry of
     * tender_detail1 as the type extra.
     */
    private void loadWeb(String objectId, String name, String winningBidder) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "详情");
        intent.putExtra("winningBidder", winningBidder);
        intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderBulletin/?index=" + (type - 1) + "&id=" + objectId);
        intent.putExtra("type", UiUtils.getStrings(R.array.tender_detail1)[type - 1]);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
