/*
 * Runs a bulletin search screen: a query typed in mInput goes to SearchAffichePersent, which
 * answers through the SearchAfficheView callbacks loadFinish, loadEmpty or loadError. A fresh
 * search (type -1) stores the whole response in mBean. The tab pager and the tag flow layout then
 * pick which of nine category lists inside it is copied into showData, the list the RecyclerView
 * adapter displays. Pull-to-refresh and load-more request one category at a time and merge each
 * page into both mBean and showData. The fields type, mPosition and page are the state that ties
 * the listeners to the result handling.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.activity.affiche.presenter.SearchAffichePersent;
import com.raldera.biao.biaoboss.activity.affiche.view.SearchAfficheView;
import com.raldera.biao.biaoboss.adapter.CheckAfficheAdapter;
import com.raldera.biao.biaoboss.adapter.TenderDetailPagerAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.AfficheBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***********************
 * 搜索界面
 ***********************/

public class SearchAfficheActivity extends BaseActivity implements SearchAfficheView {

    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.all)
    TextView mAll;
    @BindView(R.id.pulldown_view)
    ImageButton mPulldownView;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.content)
    RelativeLayout mContent;

    /**
     * Whether the category tag panel is expanded; onClick flips it, and it decides whether the
     * flow layout or the tab strip is visible.
     */
    private boolean isOpen = false;
    private TenderDetailPagerAdapter mAdapter;
    private String value;
    /**
     * -1 marks an all-category search; 0 to 8 name one category list. That index must match the
     * case order in onPageSelected, loadFinish and refushDate, and it is also used to index the
     * bulletin and tender_detail1 arrays in loadWeb.
     */
    private int type = -1;
    /**
     * Last selected pager page; refresh and load-more copy it into type so that a request targets
     * the category on screen.
     */
    private int mPosition;
    /**
     * Latest all-category response. Later single-category pages are merged into its lists, so
     * switching tabs shows them without a new request.
     */
    private AfficheBean mBean;
    private String[] webTag;
    /**
     * Filled in initData, mapping each index to the entry at that position of R.array.bulletin.
     */
    private Map<Integer, String> mBulletinTag;//详情的tag集合
    /**
     * The same list object is handed to CheckAfficheAdapter, so it is cleared and filled in place
     * and then followed by notifyDataSetChanged, never replaced.
     */
    private ArrayList<Affiche> showData;//显示的数据
    private CheckAfficheAdapter mRecylerAdapter;
    private ProgressActivityUtils mUtils;
    private SearchAffichePersent mPersent;
    /**
     * Built in initView but only attached to the tab strip at the end of loadFinish, because
     * onPageSelected reads mBean and must not run before the first response.
     */
    private ViewPager.OnPageChangeListener mListener;
    /**
     * 1-based page number of the last request; loadFinish checks it to choose between replacing
     * and appending results.
     */
    private int page;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_affiche_search;
    }
    @Override
    protected void initView() {
        // The result area stays hidden until loadDate makes it visible.
        mContent.setVisibility(View.INVISIBLE);
        // The presenter gets this activity as its SearchAfficheView and reports back through
        // loadFinish, loadEmpty or loadError.
        mPersent = new SearchAffichePersent(this);
        showData = new ArrayList<>();
        mAdapter = new TenderDetailPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
        webTag = UiUtils.getStrings(R.array.bulletin);
        /*******************************************************************
         * 文本框监听事件
         ********************************************************************/
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Empty input ignores the action and returns false, so the editor handles the key
                // normally.
                if (!TextUtils.isEmpty(mInput.getText())) {
                    value = mInput.getText().toString();
                    // A new query always restarts paging at page 1.
                    page = 1;
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The search action, or an IME action that carries a key event, starts a
                        // search. Otherwise the method falls through and returns false.
                        if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                            /**隐藏软件盘*/
                            mUtils.showLoading();
                            // Passing -1 requests every category, and setting type to -1 makes
                            // loadFinish treat the response as a new mBean.
                            loadDate(value, -1, page);
                            type = -1;
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        /*******************************************************************
         * 文本框监听事件
         ********************************************************************/
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit invalidates the shown results. An empty box also hides the delete
                // button and the result area, while showData is cleared either way. This relies on
                // initRecylerView having created mRecylerAdapter before the first text change.
                if (TextUtils.isEmpty(charSequence)) {
                    mDelete.setVisibility(View.INVISIBLE);
                    mContent.setVisibility(View.INVISIBLE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
                showData.clear();
                mRecylerAdapter.notifyDataSetChanged();
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        /*******************************************************************
         * 选中监听事件
         ********************************************************************/
        mListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Both type and mPosition follow the page, so later refreshes and item clicks use
                // this category.
                type = position;
                mPosition = position;
                showData.clear();
                // The index order here fixes the category mapping; for example, page 3 copies
                // getMeeting(). A null or empty list, as checked by checkArray, leaves showData
                // empty.
                switch (type) {
                    case 0:
                        if (checkArray(mBean.getData().getChange())) {
                            showData.addAll(mBean.getData().getChange());
                        }
                        break;
                    case 1:
                        if (checkArray(mBean.getData().getControlPrice())) {
                            showData.addAll(mBean.getData().getControlPrice());
                        }
                        break;
                    case 2:
                        if (checkArray(mBean.getData().getSubmitEndTender())) {
                            showData.addAll(mBean.getData().getSubmitEndTender());
                        }
                        break;
                    case 3:
                        if (checkArray(mBean.getData().getMeeting())) {
                            showData.addAll(mBean.getData().getMeeting());
                        }
                        break;
                    case 4:
                        if (checkArray(mBean.getData().getOpened())) {
                            showData.addAll(mBean.getData().getOpened());
                        }
                        break;
                    case 5:
                        if (checkArray(mBean.getData().getEvaluation())) {
                            showData.addAll(mBean.getData().getEvaluation());
                        }
                        break;
                    case 6:
                        if (checkArray(mBean.getData().getPicketage())) {
                            showData.addAll(mBean.getData().getPicketage());
                        }
                        break;
                    case 7:
                        if (checkArray(mBean.getData().getWinningBid())) {
                            showData.addAll(mBean.getData().getWinningBid());
                        }
                        break;
                    case 8:
                        if (checkArray(mBean.getData().getQualificationAuditAndPerformance())) {
                            showData.addAll(mBean.getData().getQualificationAuditAndPerformance());
                        }
                        break;
                }
                mRecylerAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        /*******************************************************************
         * 获取标题集合
         ********************************************************************/
        String[] titleArray = UiUtils.getStrings(R.array.tender_detail1);
        LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        // Each title becomes a TextView tag inflated from item_affiche into the flow layout.
        mFlowlayout.setAdapter(new TagAdapter<String>(titleArray) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_affiche, mFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        /*******************************************************************
         * 标题选中监听事件
         ********************************************************************/
        mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Choosing a tag closes the panel through the pull-down button's click handler and
                // moves the pager to that index. Once mListener is attached, that move fires
                // onPageSelected.
                for (Integer integer : selectPosSet) {
                    mPulldownView.performClick();
                    mViewpager.setCurrentItem(integer, true);
                }
            }
        });

    }
    @Override
    protected void initData() {
        /*******************************************************************
         * 获取详情的tag集合
         ********************************************************************/
        mBulletinTag = new HashMap<>();
        // Maps position i to the i-th bulletin name, so loadWeb can look up the path segment by
        // category index.
        webTag = UiUtils.getStrings(R.array.bulletin);
        for (int i = 0; i < webTag.length; i++) {
            mBulletinTag.put(i, webTag[i]);
        }

        // initRecylerView creates mUtils and mRecylerAdapter, which the next line and the
        // listeners set in initView depend on.
        initRecylerView(R.layout.item_affiche_head);
        // The panel starts collapsed, so the flow layout is GONE until the pull-down button opens
        // it.
        mFlowlayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        mUtils.showLoading();
    }
    /**
     * 判空
     */
    private boolean checkArray(List p) {
        // Null and empty lists both count as nothing to show.
        if (p == null || p.size() == 0) {
            return false;
        }
        return true;
    }
    /*******************************************************************
     * 初始化recylerView
     ********************************************************************/
    @Override
    public void initRecylerView(int layoutResID) {
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // 动态显示出进度条和网络异常图
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDate(value, type, 1);
            }
        });
        // The adapter receives showData itself; the row layout is the resource passed in from
        // initData.
        mRecylerAdapter = new CheckAfficheAdapter(layoutResID, showData);
        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes showData, the list the adapter shows.
                loadWeb(showData.get(position).get_id(), showData.get(position).getName());
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the visible category from page 1; loadFinish then clears
                // that category before adding the new results.
                type = mPosition;
                page = 1;
                loadDate(value, type, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pages hold 20 items, so the next page follows from the count already shown: 40
                // items give page 3, and 45 items also give page 3.
                page = (showData.size() / 20) + 1;
                type = mPosition;
                loadDate(value, type, page);
            }
        });
    }
    /***********************
     * 打开详情的web
     ************************/
    private void loadWeb(String id, String name) {
        Intent intent = new Intent(this, WebActivity.class);
        // The link is built from WEBHEAD, the bulletin name mapped to type, and the item id. type
        // also picks the tab title on the following lines, so it indexes both arrays.
        intent.putExtra("url", Constants.URLS.WEBHEAD + "/#/bulletin/" + mBulletinTag.get(type) + "/?id=" + id);
        intent.putExtra("title", "看公告");
        intent.putExtra("type", UiUtils.getStrings(R.array.tender_detail1)[type]);
        intent.putExtra("name", name);
        startActivity(intent);
    }
    /**取消 删除 展开点击事件**/
    @Override
    @OnClick({R.id.cancel, R.id.pulldown_view, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clearing the text also fires the text watcher, which hides the result area and
                // empties showData.
                value = "";
                mInput.setText("");
                break;
            case R.id.pulldown_view:
                // Opening the panel shows the flow layout and mAll and hides the tab strip;
                // closing reverses this. Closing uses INVISIBLE rather than the GONE that initData
                // sets.
                isOpen = !isOpen;
                mFlowlayout.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
                mAll.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
                mTablayout.setVisibility(isOpen ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }
    /*******************************************************************
     * 加载数据 P层
     ********************************************************************/
    @Override
    public void loadDate(String value, int type, int page) {
        // Only the field this.value is sent to the presenter; every caller here passes that same
        // field as value.
        mContent.setVisibility(View.VISIBLE);
        mPersent.searchAffiche(this.value, type, page);
    }
    /*******************************************************************
     * 加载完成
     ********************************************************************/
    @Override
    public void loadFinish(AfficheBean data) {
        // Any successful response swaps the loading or error view for the list.
        mUtils.showContent();
        // A type of -1 means a fresh all-category search, so its response becomes mBean and the
        // visible category is shown.
        if (type == -1) {
            mBean = data;
            mListener.onPageSelected(mPosition);
        } else {
            // For one category, page 1 means a refresh: refushDate empties that category in both
            // mBean and showData, so the switch below replaces results instead of appending them.
            if (page == 1) {
                refushDate();
            }
        }
        // The case order must stay aligned with onPageSelected and refushDate, since all three map
        // the same index to the same category list. A fresh response is already shown above, so
        // only single-category pages are appended here.
        switch (mBean == data ? -1 : type) {
            case 0:
                mBean.getData().getChange().addAll(data.getData().getChange());
                showData.addAll(data.getData().getChange());
                break;
            case 1:
                mBean.getData().getControlPrice().addAll(data.getData().getControlPrice());
                showData.addAll(data.getData().getControlPrice());
                break;
            case 2:
                mBean.getData().getSubmitEndTender().addAll(data.getData().getSubmitEndTender());
                showData.addAll(data.getData().getSubmitEndTender());
                break;
            case 3:
                mBean.getData().getMeeting().addAll(data.getData().getMeeting());
                showData.addAll(data.getData().getMeeting());
                break;
            case 4:
                mBean.getData().getOpened().addAll(data.getData().getOpened());
                showData.addAll(data.getData().getOpened());
                break;
            case 5:
                mBean.getData().getEvaluation().addAll(data.getData().getEvaluation());
                showData.addAll(data.getData().getEvaluation());
                break;
            case 6:
                mBean.getData().getPicketage().addAll(data.getData().getPicketage());
                showData.addAll(data.getData().getPicketage());
                break;
            case 7:
                mBean.getData().getWinningBid().addAll(data.getData().getWinningBid());
                showData.addAll(data.getData().getWinningBid());
                break;
            case 8:
                mBean.getData().getQualificationAuditAndPerformance().addAll(data.getData().getQualificationAuditAndPerformance());
                showData.addAll(data.getData().getQualificationAuditAndPerformance());
                break;
        }
        mRecylerAdapter.notifyDataSetChanged();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // A count that is not a multiple of 20 means the last page came back short, so load-more
        // stops. For example, 37 items disable it, while 40 items keep it on, and so does 0.
        if (showData.size() % 20 != 0) mRefueshView.setEnableLoadmore(false);
        else mRefueshView.setEnableLoadmore(true);
        // Attaching the page listener only here ensures mBean has been set before a tab change
        // reads it.
        mTablayout.setOnPageChangeListener(mListener);
    }

    private void refushDate() {
        // showData is emptied for every type, but only indexes 0 to 8 clear a list in mBean.
        showData.clear();
        switch (type) {
            case 0:
                mBean.getData().getChange().clear();
                break;
            case 1:
                mBean.getData().getControlPrice().clear();
                break;
            case 2:
                mBean.getData().getSubmitEndTender().clear();
                break;
            case 3:
                mBean.getData().getMeeting().clear();
                break;
            case 4:
                mBean.getData().getOpened().clear();
                break;
            case 5:
                mBean.getData().getEvaluation().clear();
                break;
            case 6:
                mBean.getData().getPicketage().clear();
                break;
            case 7:
                mBean.getData().getWinningBid().clear();
                break;
            case 8:
                mBean.getData().getQualificationAuditAndPerformance().clear();
                break;
        }
    }

    /*******************************************************************
     * 加载失败
     ********************************************************************/
    @Override
    public void loadError() {
        // The message is shown through mUtils, whose retry runs the click handler set in
        // initRecylerView.
        mUtils.showErrorView("网络错误请重试");
    }
    /*******************************************************************
     * 数据为空
     ********************************************************************/
    @Override
    public void loadEmpty() {
        // Empty results leave showData and the adapter untouched; only the progress view changes.
        mUtils.showEmptyView();
    }
}
