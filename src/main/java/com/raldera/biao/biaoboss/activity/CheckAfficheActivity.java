/*
 * Shows announcement lists in tabs: a pager with a tab strip selects a category index, and a
 * recycler view displays showData, the list for that index. The first successful network load
 * caches the whole response in mBean and sets type to 0. Later loads fetch one category at a time:
 * page 1 replaces that category's cached list and higher pages append to it. Tab switches rebuild
 * showData from the cache alone, without a request. The code treats 20 items as a full page, and a
 * pull-down button swaps the tab strip for a tag grid used to jump to a tab.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.SearchAfficheActivity;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.adapter.CheckAfficheAdapter;
import com.raldera.biao.biaoboss.adapter.TenderDetailPagerAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.AfficheBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查公告页面
 */

public class CheckAfficheActivity extends BaseActivity {
    private static final String TAG = "CheckAfficheActivity";
    /**
     * -1 means no response is cached yet; the first successful load sets 0. After that it is the
     * selected tab index, which picks the cached list, the request category and the array entries
     * used in loadWeb.
     */
    private int type = -1;
    private String[] webTag;
    /**
     * Maps tab index to the bulletin path segment, filled in initDate from the same string array
     * as webTag.
     */
    private Map<Integer, String> mBulletinTag;
    /**
     * Cache of the first successful response. Its per-category lists grow with later pages and are
     * cleared when that category is refreshed. It stays null until that first success, so the page
     * listener is attached only after it is set.
     */
    private AfficheBean mBean;
    private TenderDetailPagerAdapter mAdapter;
    /**
     * Whether the tag grid is shown; false at start, so the grid starts hidden.
     */
    private boolean isOpen = false;
    /**
     * Backs the recycler adapter by reference, so it is only changed in place with clear and
     * addAll, never reassigned after initView.
     */
    private ArrayList<Affiche> showData;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private CheckAfficheAdapter mRecylerAdapter;
    /**
     * Last page number requested by load-more; loadDataAndFrush takes its own parameter of the
     * same name.
     */
    private int page;
    @BindView(R.id.pulldown_view)
    ImageButton mPulldownView;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.all)
    TextView mAll;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    /**
     * Created in initView but attached to the tab strip only once mBean exists, because
     * onPageSelected reads mBean.
     */
    private ViewPager.OnPageChangeListener mListener;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_affiche;
    }

    @Override
    protected void initView() {
        // Must exist before initDate calls initRecylerView, which hands this list to the adapter.
        showData = new ArrayList<Affiche>();
        mTitle.setText("查公告");
        mAdapter = new TenderDetailPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
        webTag = UiUtils.getStrings(R.array.bulletin);
        mListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page switch never hits the network. showData is rebuilt from the matching
                // cached list in mBean, so it shows only what earlier loads stored there. A null
                // or empty cached list leaves showData empty.
                type = position;
                showData.clear();
                switch (type){
                    case 0:
                        if (checkArray(mBean.getData().getChange())){
                            showData.addAll(mBean.getData().getChange());
                        }
                        break;
                    case 1:
                        if (checkArray(mBean.getData().getControlPrice())){
                            showData.addAll(mBean.getData().getControlPrice());
                        }
                        break;
                    case 2:
                        if (checkArray(mBean.getData().getSubmitEndTender())){
                            showData.addAll(mBean.getData().getSubmitEndTender());
                        }
                        break;
                    case 3:
                        if (checkArray(mBean.getData().getMeeting())){
                            showData.addAll(mBean.getData().getMeeting());
                        }
                        break;
                    case 4:
                        if (checkArray(mBean.getData().getOpened())){
                            showData.addAll(mBean.getData().getOpened());
                        }
                        break;
                    case 5:
                        if (checkArray(mBean.getData().getEvaluation())){
                            showData.addAll(mBean.getData().getEvaluation());
                        }
                        break;
                    case 6:
                        if (checkArray(mBean.getData().getPicketage())){
                            showData.addAll(mBean.getData().getPicketage());
                        }
                        break;
                    case 7:
                        if (checkArray(mBean.getData().getWinningBid())){
                            showData.addAll(mBean.getData().getWinningBid());
                        }
                        break;
                    case 8:
                        if (checkArray(mBean.getData().getQualificationAuditAndPerformance())){
                            showData.addAll(mBean.getData().getQualificationAuditAndPerformance());
                        }
                        break;
                }
                mRecylerAdapter.notifyDataSetChanged();
                // Load-more stays available only when the count is a whole number of pages. For
                // example, 40 items enable it and 35 disable it; 0 items also enable it, since 0 %
                // 20 is 0.
                mRefueshView.setEnableLoadmore(showData.size()%20==0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };


        String[] strings = UiUtils.getStrings(R.array.tender_detail1);
        final LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        mFlowlayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position,  String text) {
                //加载标签布局
                TextView tv = (TextView) mInflater.inflate(R.layout.item_affiche,mFlowlayout, false);
                tv.setText(text);
                return tv;
            }
        });
        //标签的点击监听
        mFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each selected tag first clicks the pull-down button, which toggles the grid
                // closed and shows the tab strip again. It then moves the pager to that tab index,
                // which reaches onPageSelected once the listener is attached.
                for (Integer index:selectPosSet){
                    mPulldownView.performClick();
                    mViewpager.setCurrentItem(index,true);
                }
            }
        });

    }

    /**
     * True only for a non-null list with at least one element.
     */
    private boolean checkArray(List list){
        return list!=null&&list.size()!=0;
    }

    /**
     * Adds a fetched page to showData, and also to the cached category list unless both are the
     * same object; in that case only showData is filled. A null page changes neither list.
     */
    private void appendList(List cached, List<? extends Affiche> fresh){
        if (fresh==null){
            return;
        }
        if (cached!=null&&cached!=fresh){
            cached.addAll(fresh);
        }
        showData.addAll(fresh);
    }

    /**
     * Null-safe clear, since a cached category list may be absent from the response.
     */
    private void clearList(List list){
        if (list!=null){
            list.clear();
        }
    }

    @Override
    protected void initDate() {


        mBulletinTag = new HashMap<>();
        webTag = UiUtils.getStrings(R.array.bulletin);
        // Index i of the bulletin array becomes key i, so tab indices and path segments line up by
        // position.
        for (int i=0;i<webTag.length;i++){
            mBulletinTag.put(i,webTag[i]);
        }
        // Must come before showLoading, because initRecylerView is what creates mUtils.
        initRecylerView(R.layout.item_affiche_head);
        //设置下拉展示的初始化状态
        mFlowlayout.setVisibility(isOpen? View.VISIBLE : View.GONE);
        mUtils.showLoading();
        // type is still -1 here, so this first request goes out with -1 and its whole response
        // becomes the cache.
        loadDataAndFrush(1);
    }

    @Override
    public void initRecylerView(int layoutResID) {


        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        // The retry action reloads page 1 for the current type.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataAndFrush(1);
            }
        });
        mRecylerAdapter = new CheckAfficheAdapter(layoutResID,showData);

        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Category 7 uses the three-argument loadWeb, which also receives the item's
                // winning bidder.
                if (type==7){
                    loadWeb(showData.get(position).get_id(),showData.get(position).getName(),showData.get(position).getWinningBidder());
                }else {
                    loadWeb(showData.get(position).get_id(),showData.get(position).getName());
                }
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());
        mRefueshView.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDataAndFrush(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Derives the next page from the shown count: with 40 items, page becomes 40/20+1
                // = 3. Load-more is enabled only at exact multiples of 20, so this lands on the
                // page after the last full one.
                page=showData.size()/20+1;
                loadDataAndFrush(page);
            }
        });
    }

    private void loadDataAndFrush(final int page) {
        // The request uses the current type field, so it asks for the selected category, or for -1
        // before the first load.
        NetAPI.getInstance().getAffiche(page, type, new MyCallBack<AfficheBean>() {
            @Override
            public void onSuccess(AfficheBean bean, Call call, Response response) {
                // Only errorCode 0 touches data.
                if (bean.getErrorCode()==0){
                    mUtils.showContent();
                    // First response: cache it and show tab 0. Because type is now 0, the switch
                    // below fills showData from the Change list.
                    if (type==-1){
                        type=0;
                        mBean = bean;
                    }else if (page==1){
                        //刷新时清空之前的状态
                        refushDate();
                    }
                    switch (type){
                        case 0:
                            // 首次加载时 mBean 即为 bean，不能把列表再追加给自身
                            appendList(mBean.getData().getChange(), bean.getData().getChange());
                            break;
                        case 1:
                            appendList(mBean.getData().getControlPrice(), bean.getData().getControlPrice());
                            break;
                        case 2:
                            appendList(mBean.getData().getSubmitEndTender(), bean.getData().getSubmitEndTender());
                            break;
                        case 3:
                            appendList(mBean.getData().getMeeting(), bean.getData().getMeeting());
                            break;
                        case 4:
                            appendList(mBean.getData().getOpened(), bean.getData().getOpened());
                            break;
                        case 5:
                            appendList(mBean.getData().getEvaluation(), bean.getData().getEvaluation());
                            break;
                        case 6:
                            appendList(mBean.getData().getPicketage(), bean.getData().getPicketage());
                            break;
                        case 7:
                            appendList(mBean.getData().getWinningBid(), bean.getData().getWinningBid());
                            break;
                        case 8:
                            appendList(mBean.getData().getQualificationAuditAndPerformance(), bean.getData().getQualificationAuditAndPerformance());
                            break;
                    }
                    // Both indicators are ended because either a pull refresh or a load-more may
                    // have started this call. Load-more is then enabled by the same multiple-of-20
                    // rule used on tab switches.
                    mRecylerAdapter.notifyDataSetChanged();
                    mRefueshView.finishRefresh();
                    mRefueshView.finishLoadmore();
                    if (showData.size()%20!=0){
                        mRefueshView.setEnableLoadmore(false);
                    }else {
                        mRefueshView.setEnableLoadmore(true);
                    }
                }else {
                    // On a nonzero error code only the loading view and indicators are reset;
                    // showData, mBean and the load-more state keep their previous values.
                    mUtils.showContent();
                    mRefueshView.finishRefresh();
                    mRefueshView.finishLoadmore();
                }
                // Attached once the cache exists. Page switches go through this listener only
                // from here on.
                if (mBean != null) {
                    mTablayout.setOnPageChangeListener(mListener);
                    // This local type shadows the field and comes from the launching Intent. It is
                    // applied once and then removed from the Intent. An extra of 0 or no extra at
                    // all leaves the current tab alone.
                    int type = getIntent().getIntExtra("type", 0);
                    if (type!=0){
                        getIntent().removeExtra("type");
                        // Moving the pager here goes through the listener attached just above, so
                        // the requested tab shows its cached list.
                        mViewpager.setCurrentItem(type,true);
                    }
                }
            }
        });
    }

    /**
     * Clears showData and the cached list of the current category, so a page-1 response replaces
     * them rather than extending them. It is reached only when type is not -1, which means mBean
     * is set.
     */
    private void refushDate() {
        showData.clear();
        switch (type){
            case 0:
                 clearList(mBean.getData().getChange());
                break;
            case 1:
                 clearList(mBean.getData().getControlPrice());
                break;
            case 2:
                clearList(mBean.getData().getSubmitEndTender());
                break;
            case 3:
                clearList(mBean.getData().getMeeting());
                break;
            case 4:
                clearList(mBean.getData().getOpened());
                break;
            case 5:
                clearList(mBean.getData().getEvaluation());
                break;
            case 6:
                clearList(mBean.getData().getPicketage());
                break;
            case 7:
                clearList(mBean.getData().getWinningBid());
                break;
            case 8:
                clearList(mBean.getData().getQualificationAuditAndPerformance());
                break;
        }
    }
    /**
     * Opens the web view for one announcement. The address joins the bulletin path segment for the
     * current type with the item id, and the type extra is the matching label from tender_detail1.
     * type must be a valid index into both arrays; it is at least 0 by the time any item exists.
     */
    private void loadWeb(String tenderId, String tenderName) {
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url","https://app.tenderapp.example/#/bulletin/"+mBulletinTag.get(type)+"/?id="+tenderId);
        intent.putExtra("title","看公告");
        String[] strings = UiUtils.getStrings(R.array.tender_detail1);
        intent.putExtra("type",strings[type]);
        intent.putExtra("name",tenderName);
        startActivity(intent);
    }
    private void loadWeb(String tenderId, String tenderName, String winningBid) {
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url","https://app.tenderapp.example/#/bulletin/"+mBulletinTag.get(type)+"/?id="+tenderId);
        intent.putExtra("title","看公告");
        String[] strings = UiUtils.getStrings(R.array.tender_detail1);
        intent.putExtra("type",strings[type]);
        intent.putExtra("name",tenderName);
        startActivity(intent);
    }




    @Override
    @OnClick({R.id.pulldown_view, R.id.exit_button, R.id.title_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                launch(SearchAfficheActivity.class);
                break;
            case R.id.pulldown_view:
                // Opening shows the tag grid and the "all" label and hides the tab strip; closing
                // does the reverse. Closing uses INVISIBLE rather than the GONE set at startup, so
                // after the first toggle the hidden views keep their space in the layout.
                isOpen = !isOpen;
                mFlowlayout.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
                mAll.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE);
                mTablayout.setVisibility(isOpen ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.exit_button:
                finish();
                break;
        }
    }
}
