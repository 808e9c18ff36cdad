/*
 * Shows supply and demand posts in two tabbed pages under a drop-down filter menu that has a
 * region tab and a time tab. initView sets up the tab labels and time options. initFiltrate then
 * builds the time grid and the tab/pager content and starts loading the trade list into
 * ConstantModel, while getListCity loads the regions and only after that hands headers, popup
 * views and content to the menu. Every filter change, and every return from the release screen,
 * writes the filter into both AskBuyFragment pages, resets them to page 1 and reloads them. The
 * region field keeps the last chosen code so later reloads reuse it.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.SupplyDemandAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.AskBuyFragment;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SupplyDemandActivity extends BaseActivity {

    @BindView(R.id.dropDownMenu)
    MyDropDownMenu mDropDownMenu;

    /**
     * Tab labels in menu order: index 0 is the region tab, index 1 the time tab; popupViews must
     * be added in the same order.
     */
    private ArrayList<String> headers;
    /**
     * Time option labels; the position picked here is passed unchanged as dateType, so the order
     * of entries matters and position 0 is the "all" choice.
     */
    private List<String> timeType;
    /**
     * Popup views for the menu, filled in getListCity's callback: region view first, time view
     * second.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * One flag per header tab for setTextColorIndex; index 1 is set to 1 when a time other than
     * the first option is chosen and to 0 otherwise.
     */
    private List<Integer> listIndex = new ArrayList<>();

    private View constellationViewTime;
    private ProjectTypeAdapter mTimeAdapter;
    private SmartTabLayout mTablayout;
    private ViewPager mViewpager;
    private SupplyDemandAdapter mAdapter;
    private View mContentView;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    /**
     * Region code last chosen in the region popup; it is written into both fragments whenever the
     * region changes and after returning from the release screen.
     */
    private String region = "440300";  // 默认地区code

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_supply_demand;
    }

    @Override
    protected void initView() {
        // Starts as [1, 0]: the region tab is flagged and the time tab is not, matching the first
        // time option being selected by default.
        listIndex.add(1);
        listIndex.add(0);
        mDropDownMenu.setTextColorIndex(listIndex);

        headers = new ArrayList<>();
        headers.add("深圳市");
        headers.add("时间");

        timeType = new ArrayList<>();
        timeType.add("全部");
        timeType.add("3日内");
        timeType.add("7日内");
        timeType.add("1个月内");
        timeType.add("3个月内");
        timeType.add("6个月内");

        // initFiltrate runs first because getListCity's callback reads constellationViewTime and
        // mContentView, which initFiltrate creates.
        initFiltrate();
        getListCity();

    }


    // 初始化时间筛选条件和内容页
    private void initFiltrate() {

        // 获取行业列表
        NetAPI.getInstance().getSupplyDemandTradeList(new MyCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> tempModel, Call call, Response response) {
                // The trade names are stored globally only when errorCode is 0 and data is
                // non-null; otherwise the earlier list is kept. AskBuyListAdapter uses this list
                // to label each row's trade by index.
                if (tempModel.getErrorCode() == 0 && tempModel.getData() != null) {
                    ConstantModel.SupplyDemandTradeList = tempModel.getData();
                }
            }
        });

        // Time popup is inflated without a parent and is later passed to the menu as the second
        // popup view.
        constellationViewTime = getLayoutInflater().inflate(R.layout.item_project_layout, null);
        GridView gridView = ButterKnife.findById(constellationViewTime, R.id.constellation);
        mTimeAdapter = new ProjectTypeAdapter(this, timeType);
        gridView.setAdapter(mTimeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the pick, updates the time tab flag, then gives both pages the same
                // dateType. Example: choosing "7日内" at position 2 sets listIndex[1] to 1 and
                // dateType to 2 in both fragments.
                mTimeAdapter.setCheckItem(position);
                if (position == 0) {
                    listIndex.set(1, 0);
                } else {
                    listIndex.set(1, 1);
                }
                mDropDownMenu.setTextColorIndex(listIndex);
                // The casts assume the pager adapter's items 0 and 1 are AskBuyFragment instances.
                AskBuyFragment askBuyFragment = (AskBuyFragment) mAdapter.getItem(0);
                askBuyFragment.dateType = position;
                // The page is reset to 1 so the reload starts from the first page under the new
                // time filter.
                askBuyFragment.page = 1;
                askBuyFragment.loadData();
                AskBuyFragment askBuyFragment1 = (AskBuyFragment) mAdapter.getItem(1);
                askBuyFragment1.dateType = position;
                askBuyFragment1.page = 1;
                askBuyFragment1.loadData();
                mDropDownMenu.closeMenu();
            }
        });
        // Tab strip and pager together form the menu's content area, passed to setDropDownMenu in
        // getListCity.
        mContentView = getLayoutInflater().inflate(R.layout.supply_demand_layout, null);
        mTablayout = (SmartTabLayout) mContentView.findViewById(R.id.tablayout);
        mViewpager = (ViewPager) mContentView.findViewById(R.id.viewpager);
        mAdapter = new SupplyDemandAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        // The tabs are bound after the pager has its adapter, so the tab strip builds from the
        // pager's pages.
        mTablayout.setViewPager(mViewpager);

    }


    /**
     * Search opens with request code 1 and release with request code 2; onActivityResult acts on
     * request code 2 only.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.search_btn, R.id.releaseBtn})
    public void onClick(View v) {

        switch (v.getId()) {
            // 头部左边返回按钮
            case R.id.exit_button:
                finish();
                break;

            // 搜索按钮
            case R.id.search_btn:
                startActivityForResult(new Intent(this, SearchSupplyDemandActivity.class), 1);
                break;

            // 发布按钮
            case R.id.releaseBtn:

                startActivityForResult(new Intent(this, ReleaseRequirementActivity.class), 2);
                break;
        }

    }


    /**
     * Back first closes an open filter menu; only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {

        // 如果已显示，
        if (mDropDownMenu.isShowing()) {
            // 则关闭
            mDropDownMenu.closeMenu();
        } else {
            // 否则执行默认操作
            super.onBackPressed();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the release screen reloads both pages from page 1 with the currently
        // chosen region.
        if (requestCode == 2) {
            AskBuyFragment askBuyFragment = (AskBuyFragment) mAdapter.getItem(0);
            askBuyFragment.region = region;
            askBuyFragment.page = 1;
            askBuyFragment.loadData();

            AskBuyFragment askBuyFragment1 = (AskBuyFragment) mAdapter.getItem(1);
            askBuyFragment1.region = region;
            askBuyFragment1.page = 1;
            askBuyFragment1.loadData();
        }

    }

    // 获取地区列表
    private void getListCity() {
        // Loads the province list, where each province holds its sub-regions, and then builds the
        // region popup.
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> tempModel, Call call, Response response) {
                if (tempModel.getErrorCode() == 0) {
                    final List<InfoResignCity> cityData = tempModel.getData();
                    // Adds an entry named "全部" at index 0 of every province's sub-list so the
                    // whole province can be chosen; the click handler swaps this entry for the
                    // province's own code.
                    for (InfoResignCity province : cityData) {
                        InfoResignCity city = new InfoResignCity();
                        city.setCode("");
                        city.setName("全部");
                        province.getRegions().add(0, city);
                    }
                    // 初始化筛选城市view
                    mPersonFiltrateCityView = new QueryPersonFiltrateView(SupplyDemandActivity.this, cityData, 1);
                    View cityView = mPersonFiltrateCityView.getContentView();

                    mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // Marks the clicked row, then looks for a sub-region with that name
                            // under the province shown in the left column. Example: "全部" under
                            // province P sets region to P's code and the tab text to P's name,
                            // while a named city sets its own code and name. If nothing matches,
                            // region and the tab text keep their old values, but both pages still
                            // reload.
                            QueryPersonFiltrateAdapter rightAdapter = (QueryPersonFiltrateAdapter) adapter;
                            rightAdapter.setCheckItemPosition(position);

                            String checkName = rightAdapter.getCheckItemString();  // 直辖市   深圳市

                            for (InfoResignCity province : cityData) {
                                for (InfoResignCity city : province.getRegions()) {
                                    // 得到了控制的是属于哪一个市的
                                    if (checkName.equals(city.getName()) && mPersonFiltrateCityView.getLeftStr().equals(province.getName())) {

                                        region = city.getCode();  // 直辖市 、深圳市代码
                                        if (checkName.equals("全部")) {
                                            region = province.getCode();
                                            checkName = mPersonFiltrateCityView.getLeftStr();
                                        }

                                        mDropDownMenu.setTabText(checkName);
                                        break;
                                    }
                                }
                            }

                            // Both pages get the new region and restart at page 1, then the menu
                            // closes.
                            AskBuyFragment askBuyFragment = (AskBuyFragment) mAdapter.getItem(0);
                            askBuyFragment.region = region;
                            askBuyFragment.page = 1;
                            askBuyFragment.loadData();

                            AskBuyFragment askBuyFragment1 = (AskBuyFragment) mAdapter.getItem(1);
                            askBuyFragment1.region = region;
                            askBuyFragment1.page = 1;
                            askBuyFragment1.loadData();

                            mDropDownMenu.closeMenu();
                        }
                    });

                    // The city view goes first so that it lines up with the "深圳市" header at index
                    // 0.
                    popupViews.add(cityView);
                    // 设置筛选的views
                    popupViews.add(constellationViewTime);
                    // The menu is attached only after the region list loads; until then
                    // popupViews stays empty.
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);

                } else {
                    // On failure an empty placeholder View keeps the time popup in second
                    // position, so the menu still gets two popups for its two headers.
                    ToastUtils.myToast("地区加载失败");
                    popupViews.add(new View(SupplyDemandActivity.this));
                    popupViews.add(constellationViewTime);
                    mDropDownMenu.setDropDownMenu(headers, popupViews, mContentView);
                }
            }
        });
    }

}
