/*
 * Builds the home screen: a title, a tab strip and a pager whose pages come from a tag list. View
 * setup seeds a one-city region tree into the shared Constants.cityData. The data step asks the
 * presenter for tags and the network for regions. The presenter answers through getTagList, which
 * puts a fixed first tab ahead of the server tags and only then builds the pager, so the pager
 * exists only once tags arrive. Selecting that fixed first tab posts a sticky event, so listeners
 * that register later still see it.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.coupons.CouponsAlertDialog;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.news.adapter.NewsPagerAdapter;
import com.raldera.biao.biaoboss.fragment.news.model.DynamicModel;
import com.raldera.biao.biaoboss.fragment.news.model.NewTag;
import com.raldera.biao.biaoboss.fragment.news.presenter.NewsFragmentPresenter;
import com.raldera.biao.biaoboss.fragment.news.view.NewsFragmentView;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.view.QueryPersonFiltrateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HomeListFragment extends BaseFragment implements NewsFragmentView {

    private static final String TAG="NewsListFragment";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Tab list behind the pager. After getTagList, index 0 is always the fixed follow tag and
     * server tags start at index 1.
     */
    private List<NewTag> data;
    private NewsPagerAdapter mPagerAdapter;
    private int tabIndex=1;
    private boolean isFrist=false;
    private QueryPersonFiltrateView mPersonFiltrateCityView;
    /**
     * Points at the seeded list from getResignCity. The network reply replaces Constants.cityData
     * but never reassigns this field.
     */
    public List<InfoResignCity> cityData;
    private NewsFragmentPresenter mPresenter;
    private CouponsAlertDialog.Builder builder;
    private CouponsAlertDialog mDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        mTitle.setText("首页");
        // Runs before the region request in initData, so Constants.cityData already holds a value
        // while that request is in flight.
        getResignCity();
        // The presenter and the tag list are created here because initData and getTagList both use
        // them.
        mPresenter=new NewsFragmentPresenter(this);
        data = new ArrayList<>();

    }
    private void getCouponDialog(){
        if (builder==null){
            builder = new CouponsAlertDialog.Builder(mContext);
            mDialog = builder.create();
            mDialog.show();
        }
    }
    /**
     * Seeds a fixed region tree: one city, code 440300, whose regions list holds a single province
     * entry, code 440000. Constants.cityData and the cityData field end up pointing at this same
     * list.
     */
    private void getResignCity(){
        List<InfoResignCity> data= new ArrayList<>();
        List<InfoResignCity> data2= new ArrayList<>();

        InfoResignCity city=new InfoResignCity();
        city.setCode("440300");
        city.setName("深圳市");

        InfoResignCity city2=new InfoResignCity();
        city2.setCode("440000");
        city2.setName("广东省");

        data2.add(city2);

        city.setRegions(data2);

        data.add(city);

        Constants.cityData=data;
        cityData=Constants.cityData;


    }

    private void getCityData(){
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                // Only an error code of 0 replaces the shared list. Any other code leaves the
                // seeded tree in place.
                if (listBaseModel.getErrorCode()==0){
                    Constants.cityData=listBaseModel.getData();
                    // Each city gets an "All" entry with an empty code inserted at index 0 of its
                    // regions. For example, a city with regions [A, B] ends up as [All, A, B].
                    for (InfoResignCity city:Constants.cityData){
                        InfoResignCity infoResignCity=new InfoResignCity();
                        infoResignCity.setCode("");
                        infoResignCity.setName("全部");
                        city.getRegions().add(0,infoResignCity);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getTagList1();
        getCityData();

    }

    @Override
    public void getTagList(List<NewTag> list) {
        // Clearing first means a repeated reply replaces the tabs instead of appending to them.
        // The fixed tag with id "0" always goes before the server tags: server tags [X, Y] give
        // tabs [Follow, X, Y].
        data.clear();
        NewTag tag=new NewTag();
        tag.setTagName("关注");
        tag.set_id("0");
        data.add(tag);
        data.addAll(list);

        initViewpager();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initViewpager(){
        // A new adapter is built on every call, over the shared data list.
        mPagerAdapter = new NewsPagerAdapter(getChildFragmentManager(), data);
        mViewpager.setAdapter(mPagerAdapter);
        // Opens on index 1, the first server tag, rather than the fixed follow tab. With no server
        // tags, ViewPager clamps this to index 0.
        mViewpager.setCurrentItem(1);
        // The tab strip reads its titles from the pager's adapter, so it is attached only after
        // setAdapter.
        mTablayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the fixed follow tab. The sticky post with dynamic type 1 is kept
                // by EventBus, so a subscriber that registers after the switch still receives it.
                if (position==0){
                    DynamicModel dynamicModel=new DynamicModel();
                    dynamicModel.setDynamicType(1);
                    EventBus.getDefault().postSticky(dynamicModel);
                }
                tabIndex=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
