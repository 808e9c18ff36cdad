/*
 * Shows the news screen: a city picker overlay, header buttons and a tabbed pager of news
 * categories. initView seeds a single fixed city list, builds the city filter view from it, then
 * asks the network for the full region list, which replaces the list the picker reads and rebuilds
 * it. The chosen city lives in the shared Constants fields (CITYID, CITYName, provinceCode),
 * written either by picking an item in the overlay or by confirming the switch dialog. Tag names
 * come back from the presenter through getTagList, which puts a follow tab first and rebuilds the
 * pager; selecting that tab while logged out bounces the pager back and asks for login.
 */
package com.raldera.biao.biaoboss.fragment.news;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.dynamic.DynamicActivity;
import com.raldera.biao.biaoboss.activity.notice.NoticeActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonFiltrateAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.news.adapter.NewsPagerAdapter;
import com.raldera.biao.biaoboss.fragment.news.model.NewTag;
import com.raldera.biao.biaoboss.fragment.news.presenter.NewsFragmentPresenter;
import com.raldera.biao.biaoboss.fragment.news.view.NewsFragmentView;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsListFragment extends BaseFragment implements NewsFragmentView {
    @BindView(R.id.cityView0)
    FrameLayout mCityView0;
    @BindView(R.id.bg_view)
    RelativeLayout mBg_view;
    @BindView(R.id.city_Text)
    TextView mCity_Text;
    @BindView(R.id.dynamic)
    ImageButton mDynamic;
    @BindView(R.id.search)
    LinearLayout mSearch;
    @BindView(R.id.notice)
    ImageButton mNotice;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private NewsFragmentPresenter mPresenter;
    private FrameLayout containerView;
    private static final String TAG = "NewsListFragment";
    private List<NewTag> data;
    private NewsPagerAdapter mPagerAdapter;
    public List<InfoResignCity> cityData;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    /**
     * True when the next tap on the city button should open the overlay; the toggle in onClick
     * also checks the overlay's real visibility because other paths hide it without resetting this
     * flag.
     */
    private boolean isClick;
    /**
     * cityCode, cityName and provinceCode hold a location result until the user confirms the
     * dialog; only then are they copied into Constants.
     */
    private int cityCode;
    private String cityName;
    private int provinceCode;
    private CommomDialog extiDialog;
    private boolean isLocated; //是否定位成功
    public LocationClient mLocationClient = null;
    /**
     * Last allowed pager position; starts at 1 to match the item set in initViewpager, and is
     * where the pager returns when a logged-out user selects the follow tab.
     */
    private int tabIndex = 1;
    /**
     * Set once position 0 has been handled, so a repeated selection of position 0 is ignored until
     * another tab clears it.
     */
    private boolean isFrist = false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_newslist;
    }

    @Override
    protected void initView() {
        // Order matters: getResignCity must fill cityData before getListCity builds the filter
        // view from it, and data must exist before the presenter's tag callback reaches
        // getTagList.
        getResignCity();
        getListCity();
        mPresenter = new NewsFragmentPresenter(this);
        data = new ArrayList<>();
        // Starts two region requests; their responses arrive later and rebuild the picker.
        getCityData();
        isClick = true;

        if (extiDialog == null) {
            extiDialog = new CommomDialog(mContext, R.style.dialog,
                    "是否切换当前城市", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirmed) {
                    // Confirm copies the pending location values into Constants, updates the label
                    // and rebuilds the picker; cancel only closes, leaving the current city as it
                    // was.
                    if (confirmed) {
                        dialog.dismiss();
                        Constants.CITYID = cityCode;
                        Constants.CITYName = cityName;
                        Constants.provinceCode = provinceCode;
                        mCity_Text.setText(cityName);
                        getListCity();     //城市选择的数据
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("当前城市:").setNegativeButton("取消").setPositiveButton("确认");
        }
    }

    /**
     * 获取专属城市数据(城市只有深圳市， 省为广东省)
     */
    private void getResignCity() {
        // Builds a one-province list (Guangdong holding only Shenzhen) and shares the same list
        // object through Constants.cityData and cityData, so the picker has entries before the
        // network answers.
        List<InfoResignCity> regions = new ArrayList<>();
        List<InfoResignCity> cities = new ArrayList<>();
        InfoResignCity city = new InfoResignCity();
        city.setCode("440300");
        city.setName("深圳市");
        InfoResignCity province = new InfoResignCity();
        province.setCode("440000");
        province.setName("广东省");
        regions.add(city);
        province.setRegions(regions);
        cities.add(province);
        Constants.cityData = cities;
        cityData = cities;
    }

    //初始化定位
    private void initLocation() {
        mLocationClient = new LocationClient(getContext());
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                //定位后地区没有改变不做处理
                if (bdLocation != null) {
                    String province = bdLocation.getProvince();
                    String city = bdLocation.getCity();
                    String cityId = CityUtils.getCityId(city);
                    String provinceId = CityUtils.getCityId(province);
                    //当前城市改变后弹出选择框
                    if (!city.equals(mCity_Text.getText().toString())) {
                        extiDialog.setTitle("当前城市：" + city);
                        extiDialog.show();  //弹出选择框
                        cityCode = Integer.valueOf(cityId);
                        cityName = city;
                        provinceCode = Integer.valueOf(provinceId);
                    }
                    isLocated = true;           //定位成功
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        // Address lookup is requested so the result carries the province and city names the
        // listener reads.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void getCityData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> data, Call call, Response response) {
                // An errorCode of 0 is the only accepted response; any other code leaves cityData
                // and the picker unchanged.
                if (data.getErrorCode() == 0) {
                    List<InfoResignCity> cityList = data.getData();
                    cityData = cityList;
                    getListCity();     //城市选择的数据
                }
            }
        });

        // This second request fills Constants.cityData instead and inserts a "全部" entry with an
        // empty code at index 0 of each province's regions; cityData, which the picker reads,
        // comes from the first request.
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    Constants.cityData = listBaseModel.getData();
                    for (final InfoResignCity province : Constants.cityData) {
                        InfoResignCity city = new InfoResignCity();
                        city.setCode("");
                        city.setName("全部");
                        province.getRegions().add(0, city);
                    }
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press only while the city overlay is visible, hiding
        // it; otherwise false lets the caller handle it.
        if (mBg_view.getVisibility() == View.VISIBLE) {
            mBg_view.setVisibility(View.INVISIBLE);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Rebuilds the city filter view from the current cityData. The old content view is removed
     * first so the container holds one picker at a time; clicking a region whose name matches the
     * checked item stores its code, its name and its province's code in Constants and hides the
     * overlay.
     */
    private void getListCity() {
        mCity_Text.setText(Constants.CITYName);
        if (mPersonFiltrateCityView != null) {
            mCityView0.removeView(mPersonFiltrateCityView.getContentView());
        }
        mPersonFiltrateCityView = new QueryPersonFiltrateView(getActivity(), cityData, 1);
        View contentView = mPersonFiltrateCityView.getContentView();
        mPersonFiltrateCityView.setItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                QueryPersonFiltrateAdapter personAdapter = (QueryPersonFiltrateAdapter) baseQuickAdapter;
                personAdapter.setCheckItemPosition(i);
                String cityName = personAdapter.getCheckItemString();
                // Matching is by name: picking "深圳市" finds region code "440300" under province
                // "440000", giving CITYID 440300 and provinceCode 440000.
                for (InfoResignCity city : cityData) {
                    for (InfoResignCity region : city.getRegions()) {
                        if (cityName.equals(region.getName())) {
                            mCity_Text.setText(cityName);
                            Constants.CITYID = Integer.valueOf(region.getCode());
                            Constants.CITYName = region.getName();
                            Constants.provinceCode = Integer.valueOf(city.getCode());
                            mBg_view.setVisibility(View.INVISIBLE);
                            // break leaves only the inner loop; the outer loop keeps checking the
                            // remaining provinces.
                            break;
                        }
                    }
                }
            }
        });
        mCityView0.addView(contentView);
    }

    @Override
    protected void initData() {
        mPresenter.getTagList1();
    }

    @Override
    @OnClick({R.id.dynamic, R.id.search, R.id.notice, R.id.city_Click, R.id.bg_view0})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_Click:
                // Example: isClick starts true, so the first tap shows the overlay and clears it;
                // a second tap hides it and sets it again. If the overlay was hidden by a region
                // pick or back press while isClick is false, the visibility check still reopens
                // it.
                if (isClick || mBg_view.getVisibility() != View.VISIBLE) {
                    mBg_view.setVisibility(View.VISIBLE);
                    isClick = false;
                } else {
                    mBg_view.setVisibility(View.INVISIBLE);
                    isClick = true;
                }
                break;
            case R.id.dynamic:         //风云榜
                launch(DynamicActivity.class);
                break;
            case R.id.notice:          //消息
                // NoticeActivity opens only when next returns true for the login check.
                if (LoginContext.getInstance().next(getActivity())) {
                    launch(NoticeActivity.class);
                }
                break;
            case R.id.bg_view0:
                mBg_view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Position 0 is always the locally added follow tab, so server tags start at position 1.
     */
    @Override
    public void getTagList(List<NewTag> tagList) {
        //第一个是关注初始化viewpager。
        data.clear();
        NewTag first = new NewTag();
        first.setTagName("关注");
        data.add(first);
        data.addAll(tagList);
        initViewpager();
    }

    /**
     * Each call builds a fresh adapter over data and starts on position 1, the first server tag.
     */
    private void initViewpager() {
        mPagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), data);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setCurrentItem(1);
        mTablayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Trace, logged out on tab 2: selecting 0 sets isFrist and calls
                // setCurrentItem(2), which re-enters here with 2, storing tabIndex 2 and clearing
                // isFrist; then the login prompt opens. When logged in, position 0 is simply
                // recorded.
                if (position != 0) {
                    isFrist = false;
                    tabIndex = position;
                } else {
                    if (!isFrist) {
                        isFrist = true;
                        if (LoginContext.getInstance().isLogin()) {
                            tabIndex = position;
                        } else {
                            mViewpager.setCurrentItem(tabIndex);
                            LoginContext.getInstance().next(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
