/*
 * Shows a paged list of company qualification records, filtered by region, qualification category
 * and certificate-date range through a three-tab drop-down menu. Each filter change,
 * pull-to-refresh, load-more or retry sets page and calls getList. getList passes page, region,
 * the joined qualification ids and the date-range index to CheckQualificationPresenter, which
 * answers through loadSuccess, loadError or loadEmpty. Page 1 replaces the shared data list, later
 * pages append to it, and listIndex tracks which tab titles are highlighted. Tapping a row stores
 * that record in Constants.CheckQualData before opening CheckQualificationDeilActivity, which
 * reads it from there.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CheckQualificationAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CheckQualificationPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CheckQualificationView;
import com.raldera.biao.biaoboss.activity.search.SearchQualificationActivity;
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

public class CheckQualificationActivity extends BaseActivity implements CheckQualificationView {
    /**
     * Region code sent with every list request. initView replaces this default with
     * Constants.CITYID, and a pick in the region tab replaces it again.
     */
    private String region="440300";
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_check_qualification;
    }
    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;
    private CheckQualificationPresenter mPresenter;
    private TenderFiltrateQualiaView   mFiltrateQualiaView;
    private Button qualificationEnter;
    private View view0;
    private View constellationViewTime;
    /**
     * Panels for the drop-down tabs, filled in getCityView in the same order as headers: region,
     * qualification category, certificate date.
     */
    private List<View> popupViews = new ArrayList<>();
    private ArrayList<String> headers;
    /**
     * Backing list of the adapter. Page 1 clears it and later pages append to it, and the
     * row-click handler indexes it by adapter position.
     */
    private List<QualificationModel> data;
    /**
     * 1-based page number sent to the presenter; every filter change, refresh and retry resets it
     * to 1.
     */
    private int page = 1;
    private List<String> timeType;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    private View mContentView;
    RecyclerView mRecylerview;
    SmartRefreshLayout mRefueshView;
    private CheckQualificationAdapter mAdapter;
    /**
     * Selected qualification ids joined with "|", or empty when none is chosen; the empty string
     * also turns off the category tab highlight.
     */
    private String qualification="";
    ProgressActivity mTenderProgressActivity;
    private ProgressActivityUtils mUtils;
    /**
     * Index 0 is region, 1 is category and 2 is date; a value of 1 highlights that tab title.
     */
    private List<Integer> listIndex=new ArrayList<>();//显示筛选条件文本颜色的状态
    /**
     * Grid position sent to the presenter unchanged; position 0 is the first entry and leaves the
     * date tab unhighlighted.
     */
    private  int timeTypePosition=0;
    private ProjectTypeAdapter mTimeAdapter;

    @Override
    protected void initView() {
        // Region starts highlighted because a default city is always applied; category and date
        // start off.
        listIndex.add(1);//地区
        listIndex.add(0);//专业类别
        listIndex.add(0);//时间类型
        mDropDownMenu.setTextColorIndex(listIndex);
        mPresenter=new CheckQualificationPresenter(this);
        headers = new ArrayList<>();
        headers.add(Constants.CITYName);
        headers.add("资质类别");
        headers.add("发证时间");
        // Configured city id, used until the user picks a region.
        region= String.valueOf(Constants.CITYID);
        //列表内容view
        mContentView = getLayoutInflater().inflate(R.layout.item_recylerview, null);
        mRecylerview = ((RecyclerView) mContentView.findViewById(R.id.recylerview));
        mRefueshView= (SmartRefreshLayout) mContentView.findViewById(R.id.refueshView);
        mRefueshView.setDrawingCacheEnabled(true);
        mRefueshView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mTenderProgressActivity = (ProgressActivity) mContentView.findViewById(R.id.progressactivity);
        // Retry on the progress/empty view reloads from page 1 with the current filters.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page=1;
                getList();
            }
        });
        // Must run after mRecylerview and mRefueshView are looked up above, since it configures
        // both.
        initRecylerView(1);
        /*****************************************资质类别view筛选条件***************************************/
        timeType=new ArrayList<>();
        timeType.add("全部");
        timeType.add("1个月内");
        timeType.add("6个月内");
        timeType.add("1年内");
        timeType.add("2年内");
        timeType.add("2年以上");
        mFiltrateQualiaView=new TenderFiltrateQualiaView(this);
        view0 = mFiltrateQualiaView.getContentView();
        qualificationEnter= (Button) view0.findViewById(R.id.enter);
        // The category panel's confirm button is routed to onClick, which handles it under
        // R.id.enter.
        qualificationEnter.setOnClickListener(this);
        // This listener re-reads the panel's selection, closes the menu and reloads. The second
        // listener below clears the filter and reloads without closing the menu.
        mFiltrateQualiaView.setEmptyListener(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page=1;
               getQualist();
                qualificationTextColorIndex();
                mDropDownMenu.closeMenu();
                getList();
            }
        });
        mFiltrateQualiaView.setEmptyListener1(new TenderFiltrateQualiaView.onQulification() {
            @Override
            public void onEmpty() {
                page=1;
                qualification="";
                qualificationTextColorIndex();
                getList();
            }
        });
/*****************************************发证时间view***************************************/
        constellationViewTime = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView viewTime = ButterKnife.findById(constellationViewTime, R.id.constellation);
         mTimeAdapter = new ProjectTypeAdapter(this, timeType);
        viewTime.setAdapter(mTimeAdapter);
        viewTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTimeAdapter.setCheckItem(position);
                // Any position but 0 highlights the date tab.
                if(position==0){
                    listIndex.set(2,0);
                }else {
                    listIndex.set(2,1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                mDropDownMenu.closeMenu();
                // Stored before getList, which reads it when building the request.
                timeTypePosition=position;
                page=1;
                getList();
            }
        });
        // The region request is asynchronous and the menu is assembled only in its callback, so
        // the first page is requested without waiting for it.
        getCityView();
        page=1;
        getList();
    }

    //    根据是否选择了资质更新资质类别标题的颜色
    public void qualificationTextColorIndex(){
        if(qualification.equals("")){
            listIndex.set(1, 0);
        }else {
            listIndex.set(1, 1);
        }
        mDropDownMenu.setTextColorIndex(listIndex);
    }

    @Override
    public void initRecylerView(int is) {
        // A new list and a new adapter are created together, so the adapter and the row-click
        // lookup both refer to this list.
        data=new ArrayList<>();
        LinearLayoutManager layoutManager = new  LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
         mAdapter = new CheckQualificationAdapter(R.layout.check_qualification_item, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // The next page loads only on an explicit pull-up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                getList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; loadError steps it back if this page fails.
                page=page+1;
                getList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(CheckQualificationActivity.this,CheckQualificationDeilActivity.class);
                // Set before startActivity because the detail screen reads this static field in
                // its initView.
                Constants.CheckQualData= data.get(position);
                startActivity(intent);
            }
        });
    }
    /*********************************************三个TabView的方法********************************************/
    public void getQualist(){
        String str="";
        if (mFiltrateQualiaView.getQualist()==null){
            qualification="";
        }else {
            for (int i=0;i<mFiltrateQualiaView.getQualist().size();i++){
                if(i!=0){
                    str+="|";
                }
                str+=mFiltrateQualiaView.getQualist().get(i).getId();
            }
            qualification=str;
        }
    }
    /**
     * Fetches all regions, puts an extra entry at index 0 of each first-level region's sub-list,
     * and only then gives the drop-down menu its panels and content.
     */
    public void getCityView(){
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> o, Call call, Response response) {
                // The region panel is built only when errorCode is 0; otherwise the drop-down
                // menu gets an empty region panel.
                if(o.getErrorCode()==0){
                    final List<InfoResignCity> cityData = o.getData();
                    for (InfoResignCity item:cityData){
                        // The extra entry has an empty code; the click handler maps a pick of it
                        // to the parent region's code.
                        InfoResignCity all=new InfoResignCity();
                        all.setCode("");
                        all.setName("全部");
                        item.getRegions().add(0,all);
                    }
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(CheckQualificationActivity.this, cityData,1);
                    View mContentViews = mPersonFiltrateCityView.getContentView();
//                二级地区列表的点击监听
                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Searches every first-level region for a child whose name matches the
                            // clicked text and whose parent is the one selected on the left. For
                            // that extra entry, region becomes the parent's code and the tab shows
                            // the parent's name. The break leaves only the inner loop.
                            QueryPersonFiltrateAdapter adapter1= (QueryPersonFiltrateAdapter) adapter;
                            adapter1.setCheckItemPosition(position);
                            String name = adapter1.getCheckItemString();
                            for (InfoResignCity itemCity:cityData){//循环遍历所有的一级地区
                                for (InfoResignCity item:itemCity.getRegions()){//二级地区
                                    if(name.equals(item.getName())&&mPersonFiltrateCityView.getLeftStr().equals(itemCity.getName())){
                                        region=item.getCode();
                                        if(name.equals("全部")){
                                            region=itemCity.getCode();
                                            name=mPersonFiltrateCityView.getLeftStr();
                                        }
                                        page=1;
                                        break;
                                    }
                                }
                            }
                            // The tab text is set and the list reloads whether or not a match was
                            // found; page is reset only on a match.
                            mDropDownMenu.setTabText(name);
                            getList();
                            mDropDownMenu.closeMenu();
                        }
                    });
                    // Added in the same order as headers so that each tab opens its own panel.
                    popupViews.add(mContentViews);
                    popupViews.add(view0);
                    popupViews.add(constellationViewTime);
                    //init dropdownview
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }else {
                    // Without region data the region tab gets an empty panel, so the list still shows.
                    ToastUtils.myToast("地区加载失败");
                    popupViews.add(new View(CheckQualificationActivity.this));
                    popupViews.add(view0);
                    popupViews.add(constellationViewTime);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }

    /********************************************获取列表信息************************************************/
    public void getList(){
        // Only page 1 shows the progress indicator and re-enables load-more, which undoes
        // loadEmpty's disable once the filters change. The second argument is always empty.
        if(page==1){
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        mPresenter.getList(page,region,"",qualification,timeTypePosition);
    }

    @Override
    @OnClick({R.id.exit_button,R.id.search_btn})
    public void onClick(View view) {
        // R.id.enter arrives through the listener set in initView, not through the annotation.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.search_btn:
                Intent intent=new Intent(this,SearchQualificationActivity.class);
                // Request code 1 is handled in onActivityResult.
                startActivityForResult(intent,1);
                break;
//            具体某项的确定跳转
            case R.id.enter:
                getQualist();
                qualificationTextColorIndex();
                page=1;
                mDropDownMenu.closeMenu();
                getList();
                break;
        }
    }

    /**********************************加载完毕 网络回调**********************************/
    @Override
    public void loadSuccess(List<QualificationModel> t) {
        // Both refresh and load-more indicators are stopped, whichever one started the request.
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        if(page==1) {
            data.clear();
        }
        mUtils.showContent();
        data.addAll(t);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String t) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(t);
        // On page 1 the error text replaces the list; on later pages the rows already loaded stay.
        if(page==1) {
            mUtils.showEmptyView(t);
        }else {
            // A failed later page is requested again on the next pull; loaded rows stay visible.
            page=page-1;
        }
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty later page means the end was reached, so load-more stays off until a page-1
        // request in getList turns it back on.
        if(page==1) {
            mUtils.showEmptyView("暂无相关资质");
        }else {
            mRefueshView.setEnableLoadmore(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
//        从资质搜索页返回后更新已选资质
            case 1:
                if(data!=null){
                    List chosen= (List) data.getSerializableExtra("data");
                    mFiltrateQualiaView.upDateList1(chosen);
                    getQualist();
                    qualificationTextColorIndex();
                    page=1;
                    getList();
                }
                break;
            case 2:
                    page=1;
                    getList();
                break;
            case 3:
                if(data!=null){
                    List chosen= (List) data.getSerializableExtra("data");
                    mFiltrateQualiaView.upDateList2(chosen);
                    getQualist();
                    qualificationTextColorIndex();
                    page=1;
                    getList();
                }
                break;
        }
    }

    /***********************************消息订阅***********************************/
    @Override
    public boolean isUseEventBus() {
        // Returns true; the @Subscribe method below receives SearchInfoEvent posts only while this
        // activity is registered with EventBus.
        return true;
    }
    @Subscribe
    public  void onEvent(SearchInfoEvent event){

    }
}
