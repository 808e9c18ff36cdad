/*
 * Drives the home screen. It loads a banner carousel and a scrolling row of notice titles, badge
 * counts for system and tender notices, and two paged tender lists that share one recycler view
 * and are switched by a two-tab pager. A presenter (mPersent) fetches list pages and answers
 * through loadDateFinished, which appends each page to data1 or data2 by type. The field tabType
 * holds the selected tab; it decides which list loadDate requests, which list the adapter is built
 * on, and how a tapped tender's detail screen opens. onResume, the city-change event and the
 * load-more button clear or extend the lists. Several entries are gated on a stored token together
 * with the global login flag, and open the login screen when either is missing.
 */
package com.raldera.biao.biaoboss.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.CustomApplyTenderActivity;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.SearchActivity;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardListActivity;
import com.raldera.biao.biaoboss.activity.notice.SystemNoticeActivity;
import com.raldera.biao.biaoboss.activity.notice.TenderNoticeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.Home_tablayout_pagerAdapter;
import com.raldera.biao.biaoboss.adapter.MySpinnerAdapter;
import com.raldera.biao.biaoboss.adapter.NewTenderAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Home;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OnCityRecived;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.event.TenderNotice;
import com.raldera.biao.biaoboss.fragment.persent.HomeTabPersent;
import com.raldera.biao.biaoboss.fragment.view.HomeTabView;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.model.SystemNoticeModle;
import com.raldera.biao.biaoboss.model.TenderNoticeModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.MyRecylerView1;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.SHContextMenu_Search;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements HomeTabView {

    /**
     * There are two groups of codes that share values. Close, open, scaling and win match the type
     * extras 0 to 3 that onClick passes to the tender notice screen. Performance, bond and
     * basic-household match the types 0 to 2 that onClick passes to loadApplyWeb.
     */
    public static final int TYPE_BASICHOUSEHDLD = 2;
    public static final int TYPE_BOND = 1;
    public static final int TYPE_CLOSE = 0;
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_PERFORMANCE = 0;
    public static final int TYPE_SCALING = 2;
    public static final int TYPE_WIN = 3;

    @BindView(R.id.project_guarantee)
    FrameLayout mProjectGuarantee;
    @BindView(R.id.recylerview)
    MyRecylerView1 mRecylerview;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;


    private Home_tablayout_pagerAdapter mPagerAdapter;
    /**
     * Index of the selected tab: 0 shows data1 and 1 shows data2. It starts at Java's default of
     * 0, which matches the tab-0 adapter built in initData.
     */
    private int tabType;


    private HomeTabPersent mPersent;
    /**
     * Pages are appended here by loadDateFinished, and each change to these lists is followed by
     * notifyDataSetChanged on mRecylerAdapter. data1 feeds tab 0 and data2 feeds tab 1.
     */
    private List<NewTenderBean> data1;
    private List<NewTenderBean> data2;
    private NewTenderAdapter mRecylerAdapter;
    /**
     * Kept so that initmyRecylerView can remove the previous decoration before adding a new one.
     * Without this, every tab switch would add another divider to the recycler view.
     */
    private MyItemDecoration mItemDecoration;
    @BindView(R.id.performance_fl)
    FrameLayout mPerformanceFl;
    @BindView(R.id.tender_bond)
    FrameLayout mTenderBond;
    @BindView(R.id.basic_household)
    FrameLayout mBasicHousehold;
    @BindView(R.id.home_chosecity)
    RelativeLayout mHomeChosecity;
    @BindView(R.id.home_searchview)
    LinearLayout mHomeSearchview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.loadmore_buttton)
    Button mLoadmoreButtton;
    @BindView(R.id.home_viewpager)
    RollPagerView mHomeViewpager;
    @BindView(R.id.home_city_tv)
    TextView mHome_city_tv;

    private HomeBannerAdapter mHomeBannerAdapter;
    /**
     * Kept because HomeBannerAdapter builds each image URL from this object's file host.
     */
    private Home mHome;
    /**
     * Created once and reused, so each home-info load clears it and refills it instead of
     * replacing the list handed to the marquee.
     */
    private ArrayList<String> mNoticeList;
    private MySpinnerAdapter mMySpinnerAdapter;
    @BindView(R.id.system_notice)
    ImageButton mSystemNotice;
    @BindView(R.id.home_toolbar)
    Toolbar mMainToolbar;
    @BindView(R.id.scaling_count)
    TextView mScalingCount;
    @BindView(R.id.scaling_desc)
    TextView mScalingDesc;
    @BindView(R.id.scaling_ll)
    LinearLayout mScalingLl;
    @BindView(R.id.open_count)
    TextView mOpenCount;
    @BindView(R.id.open_desc)
    TextView mOpenDesc;
    @BindView(R.id.open_ll)
    LinearLayout mOpenLl;
    @BindView(R.id.win_count)
    TextView mWinCount;
    @BindView(R.id.win_desc)
    TextView mWinDesc;
    @BindView(R.id.win_ll)
    LinearLayout mWinLl;
    @BindView(R.id.close_count)
    TextView mCloseCount;
    @BindView(R.id.close_desc)
    TextView mCloseDesc;
    @BindView(R.id.close_ll)
    LinearLayout mCloseLl;
    @BindView(R.id.add_company)
    LinearLayout mSearchCompany;
    @BindView(R.id.search_qualification)
    LinearLayout mSearchQualification;
    @BindView(R.id.scaling_time)
    TextView mScalingTime;
    @BindView(R.id.open_time)
    TextView mOpenTime;
    @BindView(R.id.win_time)
    TextView mWinTime;
    @BindView(R.id.close_time)
    TextView mCloseTime;




    /**
     * Built lazily on the first city tap and reused afterwards.
     */
    private SHContextMenu_Search mShContextMenu;
    /**
     * City names in the same order as the menu items in showPopWindow, so a menu position indexes
     * straight into this list.
     */
    private ArrayList<String> citys = new ArrayList<>();

    private static final String TAG = "HomeFragment";

    /**
     * Item layout for each tab position; onPageSelected passes mTabType[position] to
     * initmyRecylerView.
     */
    private int[] mTabType = {R.layout.item_home_tab1,
            R.layout.item_home_tab2};
    private ListView mMListView;
    private List<Home.DataBean.BannerBean> mBanner;
    private ProgressActivityUtils mContent;
    /**
     * Retry action for the error view: it shows the loading state again and refetches the home
     * info.
     */
    private View.OnClickListener errorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mContent.showLoading();
            loadData();
        }
    };
    @BindView(R.id.system_count)
    TextView mSystemCount;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Wraps the progress view so loadData can switch it between the loading, content and error
        // states. initData relies on both of these objects.
        mContent = new ProgressActivityUtils(getActivity(), mProgressactivity, errorListener);
        mPersent = new HomeTabPersent(this);
    }

    @Override
    protected void initData() {
        // Created only on the first call, so a later initData reuses the same list object.
        if (mNoticeList == null) {
            mNoticeList = new ArrayList<>();
        }
        // Cleared first so that a repeated initData does not duplicate the names. The order must
        // stay the same as the menu items in showPopWindow.
        citys.clear();
        citys.add("深圳");
        citys.add("珠海");
        // Loading stays visible until loadData's callback shows either content or an error.
        mContent.showLoading();
        loadData();
        // A missing or stored value of 440300 labels the first city. Any other stored int,
        // including the -1 that showPopWindow may store, labels the second city.
        mHome_city_tv.setText(((int) SPUtils.get(UiUtils.getContext(), "city", 440300)) == 440300 ? "深圳" : "珠海");
        getTenderNotice();
        getSystemNoticeCount();
        // The lists must exist before initmyRecylerView hands one to the adapter, and before
        // onResume or a city change clears them.
        data1 = new ArrayList<>();
        data2 = new ArrayList<>();
        initmyRecylerView(R.layout.item_home_tab1, 0);
        // Requests page 1 of the second list ahead of time; its result comes back through
        // loadDateFinished. While tab 0 is showing, the result is only stored, with no refresh.
        initDate(1);
        mPagerAdapter = new Home_tablayout_pagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(mPagerAdapter);
        mTablayout.setViewPager(mViewpager);
        mTablayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter is rebuilt only on a real tab change, which swaps the list and item
                // layout shown by the single recycler view.
                if (tabType != position) {
                    initmyRecylerView(mTabType[position], position);
                }
                // tabType is updated after the comparison above and before loadDate, because
                // loadDate chooses its request by tabType.
                tabType = position;
                // Page 1 is fetched only when the selected list is empty. Returning to a tab that
                // already has items keeps those items rather than reloading them.
                if (position == 1 && data2.size() == 0) {
                    loadDate(1);
                }
                if (position == 0 && data1.size() == 0) {
                    loadDate(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Builds a new vertical layout manager and a new adapter over data1 when type is 0, or data2
     * otherwise. Tapping the home_item1 child of a row asks the presenter for that tender by id,
     * and the answer arrives in loadTenderInfo.
     */
    public void initmyRecylerView(int layoutId, int type) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);

        if (type == 0) {
            mRecylerAdapter = new NewTenderAdapter(layoutId, data1, 0, getActivity());
        } else {
            mRecylerAdapter = new NewTenderAdapter(layoutId, data2, 1, getActivity());
        }
        mRecylerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.home_item1) {
                    // The captured type fixes which list a position indexes, matching the list
                    // this adapter was built on even after tabType changes.
                    if (type == 0) {
                        mPersent.queryTenderById(data1.get(position).get_id());
                    } else {
                        mPersent.queryTenderById(data2.get(position).get_id());
                    }
                }
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
        // On the first call there is no earlier decoration to remove, so the field is null here.
        if (mItemDecoration != null) {
            mRecylerview.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = new MyItemDecoration();
        mRecylerview.addItemDecoration(mItemDecoration);
        mRecylerview.setNestedScrollingEnabled(false);


    }

    /**
     * Adds the order, kuaidi and pendingPayment counts, skipping any part that is null. For
     * example, counts of 2, null and 3 show "5". A total of 0 hides the badge but keeps its space
     * because it uses INVISIBLE. A non-zero error code leaves the badge as it was.
     */
    public void getSystemNoticeCount() {
        NetAPI.getInstance().getSystemNotice(new MyCallBack<SystemNoticeModle>() {
            @Override
            public void onSuccess(SystemNoticeModle modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    int total = 0;
                    if (modle.getData().getOrder() != null) {
                        total += modle.getData().getOrder().getCount();
                    }

                    if (modle.getData().getKuaidi() != null) {
                        total += modle.getData().getKuaidi().getCount();
                    }

                    if (modle.getData().getPendingPayment() != null) {
                        total += modle.getData().getPendingPayment().getCount();
                    }


                    if (total > 0) {
                        mSystemCount.setText("" + total);
                        mSystemCount.setVisibility(View.VISIBLE);
                    } else {
                        mSystemCount.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Fetches home info. Success needs both a zero error code and the fragment still being added;
     * the banner and marquee are filled only then. Any other result, or a transport error, shows
     * the error view, whose retry is errorListener.
     */
    public void loadData() {
        NetAPI.getInstance().getHomeInfo(new MyCallBack<Home>() {
            @Override
            public void onSuccess(Home home, Call call, Response response) {
                // The isAdded check stops a late response from updating views after the fragment
                // has been detached.
                if (home.getErrorCode() == 0 && HomeFragment.this.isAdded()) {
                    mHome = home;
                    mContent.showContent();
                    // Stored in a field because the banner click listener below reads links from
                    // it by position. The adapter is given the same list.
                    mBanner = home.getData().getBanner();

                    mHomeBannerAdapter = new HomeBannerAdapter(mHomeViewpager, mBanner);
                    // Indicator dots are white for the current page and white at alpha 0x80, about
                    // half opacity, for the other pages.
                    mHomeViewpager.setHintView(new ColorPointHintView(UiUtils.getContext(), Color.WHITE, 0x80FFFFFF));
                    mHomeViewpager.setAdapter(mHomeBannerAdapter);
                    mHomeViewpager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A banner with an empty or null link does nothing when tapped.
                            if (!TextUtils.isEmpty(mBanner.get(position).getLink())) {
                                loadWebView(mBanner.get(position).getLink(), "标题");
                            }
                        }
                    });
                    mNoticeList.clear();
                    for (int i = 0; i < home.getData().getNotice().size(); i++) {
                        mNoticeList.add(home.getData().getNotice().get(i).getTitle());
                    }
                    mMarqueeView.startWithList(mNoticeList, R.anim.anim_right_in, R.anim.anim_left_out);
                    mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            // Every marquee item opens the same news page, whatever its position.
                            loadWebView(Constants.URLS.WEBHEAD + "/#/news?", "查询新闻");
                        }
                    });

                } else {
                    mContent.showErrorView("网络错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mContent.showErrorView("网络连接失败");
            }
        });
    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Dispatches by view id. Load-more extends the list of the selected tab. The four notice rows
     * open the notice screen with type 0 to 3. The guarantee, basic-household and phonekook
     * entries need both a non-empty stored token and Constants.ISLOGIN; otherwise they toast and
     * open login.
     */
    @Override
    @OnClick({2131755464, 2131756380, 2131756060, 2131755698, 2131755706, 2131755702, 2131756053, 2131756058,
            2131756059, 2131756377, 2131756379, 2131756055, 2131756056, 2131756051, 2131755244, 2131756378})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadmore_buttton:
                switch (tabType) {
                    case 0:
                        // The server pages appear to hold 5 items, so the next page follows the
                        // loaded items, a partly filled page counted as whole. With 10 items
                        // loaded this asks for page 3, and with 7 items for page 3 too.
                        loadDate((data1.size() + 4) / 5 + 1);
                        break;
                    case 1:
                        loadDate((data2.size() + 4) / 5 + 1);
                        break;

                    default:
                        break;
                }
                break;
            case R.id.close_ll:
                Intent intent = new Intent(getActivity(), TenderNoticeActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.open_ll:
                intent = new Intent(getActivity(), TenderNoticeActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.scaling_ll:
                intent = new Intent(getActivity(), TenderNoticeActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.win_ll:
                intent = new Intent(getActivity(), TenderNoticeActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.home_searchview:
                launch(SearchActivity.class);
                break;
            case R.id.home_chosecity:
                showPopWindow();
                break;
            case R.id.system_notice:
                launch(SystemNoticeActivity.class);
                break;
            case R.id.project_guarantee:
                if (!TextUtils.isEmpty(SPUtils.get(UiUtils.getContext(), "token", "") + "") && Constants.ISLOGIN) {
                    launch(CustomApplyTenderActivity.class);
                } else {
                    ToastUtils.myToast("请先登陆后再进行购买");
                    launch(LoginActivity.class);
                }
                break;
            case R.id.performance_fl:
                // A random value from 0 to 999 is appended, so successive taps usually produce
                // different URLs. Unlike the other purchase entries, this entry and the bond entry
                // open without a login check.
                loadApplyWeb(Constants.URLS.WEBHEAD + "/#/notice?&random=" + new Random().nextInt(1000), "履约保函", 0);
                break;
            case R.id.tender_bond:
                loadApplyWeb(Constants.URLS.WEBHEAD + "/#/bond?", "投标保证金", 1);
                break;
            case R.id.basic_household:
                if (!TextUtils.isEmpty(SPUtils.get(UiUtils.getContext(), "token", "") + "") && Constants.ISLOGIN) {
                    // Uses the four-argument overload, which can add the stored email and token to
                    // the web screen.
                    loadApplyWeb(Constants.URLS.WEBHEAD + "/#/basicHouseholdbuy?", "基本户保函", 2, true);
                } else {
                    ToastUtils.myToast("请先登陆后再进行购买");
                    launch(LoginActivity.class);
                }

                break;
            case R.id.guarantee:
                if (!TextUtils.isEmpty(SPUtils.get(UiUtils.getContext(), "token", "") + "") && Constants.ISLOGIN) {
                    launch(BasichouseHoldCreatActivity.class);
                } else {
                    ToastUtils.myToast("请先登陆后再进行购买");
                    launch(LoginActivity.class);
                }

                break;
            case R.id.search_qualification:
                launch(QueryAfficheActivity.class);
                break;
            case R.id.phonekook_ll:
                if (!TextUtils.isEmpty(SPUtils.get(UiUtils.getContext(), "token", "") + "") && Constants.ISLOGIN) {
                    launch(CardListActivity.class);
                } else {
                    ToastUtils.myToast("请先登陆后再进行操作");
                    launch(LoginActivity.class);
                }

                break;

            default:
                break;

        }
    }

    /**
     * Passes only url, title and type to the web screen, with no email or token.
     */
    public void loadApplyWeb(String url, String title, int type) {
        String token = SPUtils.get(UiUtils.getContext(), "token", "").toString();
        Intent intent = new Intent(getActivity(), ProfessionWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * When an email is stored, it appends "&email=" plus that email; since the callers' URLs end
     * in "?", "…/#/basicHouseholdbuy?" becomes "…/#/basicHouseholdbuy?&email=x". The token extra
     * is added only when the stored token is non-empty.
     */
    public void loadApplyWeb(String url, String title, int type, boolean checkLogin) {
        String token = SPUtils.get(UiUtils.getContext(), "token", "").toString();
        Intent intent = new Intent(getActivity(), ProfessionWebActivity.class);
        if (SPUtils.contains(getActivity(), "email")) {
            url += "&email=" + SPUtils.get(getActivity(), "email", "");
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        if(!TextUtils.isEmpty(token)){
            intent.putExtra("token", token);
        }
        startActivity(intent);
    }


    /**
     * Requests one page for the selected tab: tab 0 goes to loadNewTemnderDate and tab 1 to
     * getNewWinningBid. Any other tabType requests nothing.
     */
    @Override
    public void loadDate(int page) {
        switch (tabType) {
            case 0:
                mPersent.loadNewTemnderDate(page);
                break;
            case 1:
                mPersent.getNewWinningBid(page);
                break;
            default:
                break;
        }

    }

    /**
     * Appends the page to the list named by type, so pages add up in arrival order. The adapter is
     * refreshed only when type equals tabType. A page for the hidden tab waits until
     * onPageSelected rebuilds the adapter over that list.
     */
    @Override
    public void loadDateFinished(List<NewTenderBean> list, int type) {
        switch (type) {
            case 0:
                data1.addAll(list);
                break;
            case 1:
                data2.addAll(list);
                break;
            default:
                break;
        }
        if (type == tabType) {
            mRecylerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDateEmpty() {

    }

    @Override
    public void loadDateFiled() {

    }

    /**
     * The tender data is posted as a sticky event before the detail screen starts, so that screen
     * can receive it after it subscribes. Tab 1 also sets the NewAnnouncement extra to true.
     */
    @Override
    public void loadTenderInfo(QueryTender tender) {
        switch (tabType) {
            case 0:
                EventBus.getDefault().postSticky(tender.getData());
                launch(TenderDetailActivity.class);
                break;
            case 1:
                EventBus.getDefault().postSticky(tender.getData());
                Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                intent.putExtra("NewAnnouncement", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initDate(int page) {
        // Always asks for page 1 of the second list, whatever page is passed in.
        mPersent.getNewWinningBid(1);

    }

    /**
     * Fills three notice rows: decision goes to scaling, open goes to open and winning goes to
     * win. A null row is skipped. A row's count badge is shown only when the count is above 0 and
     * is otherwise hidden, keeping its space. The name and day are set each time. A non-zero error
     * code leaves all three rows unchanged.
     */
    public void getTenderNotice() {
        NetAPI.getInstance().getTenderNotice(new MyCallBack<TenderNoticeModle>() {
            @Override
            public void onSuccess(TenderNoticeModle modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    TenderNoticeModle.DataBean.BidDecisionBean bidDecision = modle.getData().getBidDecision();
                    if (bidDecision != null) {
                        if (bidDecision.getCount() > 0) {
                            mScalingCount.setText("" + bidDecision.getCount());
                            mScalingCount.setVisibility(View.VISIBLE);
                        } else {
                            mScalingCount.setVisibility(View.INVISIBLE);
                        }
                        mScalingDesc.setText(UiUtils.checkString(bidDecision.getTenderName()));
                        mScalingTime.setText(UiUtils.getTenderInforTimeDay(bidDecision.getCreateAt()));
                    }

                    TenderNoticeModle.DataBean.BidOpenBean bidOpen = modle.getData().getBidOpen();
                    if (bidOpen != null) {
                        if (bidOpen.getCount() > 0) {
                            mOpenCount.setText("" + bidOpen.getCount());
                            mOpenCount.setVisibility(View.VISIBLE);
                        } else {
                            mOpenCount.setVisibility(View.INVISIBLE);
                        }
                        mOpenDesc.setText(UiUtils.checkString(bidOpen.getTenderName()));
                        mOpenTime.setText(UiUtils.getTenderInforTimeDay(bidOpen.getCreateAt()));
                    }

                    TenderNoticeModle.DataBean.BidWinningBean bidWinning = modle.getData().getBidWinning();
                    if (bidWinning != null) {
                        if (bidWinning.getCount() > 0) {
                            mWinCount.setText("" + bidWinning.getCount());
                            mWinCount.setVisibility(View.VISIBLE);
                        } else {
                            mWinCount.setVisibility(View.INVISIBLE);
                        }
                        mWinDesc.setText(UiUtils.checkString(bidWinning.getTenderName()));
                        mWinTime.setText(UiUtils.getTenderInforTimeDay(bidWinning.getCreateAt()));
                    }
                }
            }
        });
    }

    /**
     * Refetches the row badges only when the event reports that the notice has been read; a null
     * event or an unread one changes nothing.
     */
    @Subscribe
    public void onEvent(TenderNotice notice) {
        if (notice != null) {
            if (notice.getRead()) {
                getTenderNotice();
            }
        }
    }

    /**
     * Refetches the system badge only when the event reports that the notice has been read.
     */
    @Subscribe
    public void onEvent(SystemNotice notice) {
        if (notice != null) {
            if (notice.getRead()) {
                getSystemNoticeCount();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // recorded once.
        StatService.onPageStart(getActivity(), "首页");
        // Moving to tab 0 goes through onPageSelected when the tab changes, which sets tabType to
        // 0. The loadDate(1) below then fetches the first list.
        mViewpager.setCurrentItem(0);
        // Both lists are emptied on every resume, so the screen shows fresh first pages rather
        // than pages kept from before.
        data1.clear();
        data2.clear();
        mRecylerAdapter.notifyDataSetChanged();
        loadDate(1);


    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "首页");
    }

    /**
     * Shows the newly selected city and reloads the tender lists for it.
     *
     * @param recived the selected city
     */
    @Subscribe
    public void onEvent(OnCityRecived recived){
        mHome_city_tv.setText(recived.getCityName());
        data1.clear();
        data2.clear();
        // Only the selected tab is refetched here. The other list stays empty until its tab is
        // chosen and onPageSelected sees that it is empty.
        mRecylerAdapter.notifyDataSetChanged();
        loadDate(1);
    }

    /**
     * Looping pager adapter over the banner list; getRealCount reports the true number of banners.
     */
    public class HomeBannerAdapter extends LoopPagerAdapter {
        private List<com.raldera.biao.biaoboss.bean.Home.DataBean.BannerBean> banner;

        public HomeBannerAdapter(RollPagerView viewPager, List<com.raldera.biao.biaoboss.bean.Home.DataBean.BannerBean> banner) {
            super(viewPager);
            this.banner = banner;
        }


        @Override
        public View getView(ViewGroup container, int position) {
            SimpleDraweeView view = new SimpleDraweeView(UiUtils.getContext());
            // Each URL is the home file host joined with the banner's path. This needs mHome,
            // which loadData sets before it creates this adapter.
            view.setImageURI(Uri.parse(UiUtils.checkString(mHome.getFileHost() + banner.get(position).getPath())));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public int getRealCount() {
            return banner.size();
        }
    }

    /**
     * Opens the city menu, anchored under the city label. Choosing an item maps that city's name
     * to an id and stores it under "city", which is the key initData reads. It also sets
     * Constants.CITYID and posts OnCityRecived, which this fragment's own handler uses to relabel
     * the city and reload the lists.
     */
    public void showPopWindow() {
        if (mShContextMenu == null) {
            mShContextMenu = new SHContextMenu_Search(getActivity());
            List<ContextMenuItem> list = new ArrayList<>();
            list.add(new ContextMenuItem(null, "深圳", true, "#FFFFFF"));
            list.add(new ContextMenuItem(null, "珠海", true, "#FFFFFF"));
            mShContextMenu.setItemList(list);
            mShContextMenu.setOnItemSelectListener(new SHContextMenu_Search.OnItemSelectListener() {
                @Override
                public void onItemSelect(int position) {
                    int cityId = -1;
                    // If the id cannot be parsed, cityId stays -1, and that value is still stored,
                    // set globally and posted.
                    try {
                        cityId = Integer.parseInt(CityUtils.getCityId(citys.get(position)));
                    } catch (Exception e) {
                        Log.e(TAG, "onItemSelect: 城市信息解码错误");
                    }
                    SPUtils.put(UiUtils.getContext(), "city", cityId);
                    Constants.CITYID = cityId;
                    EventBus.getDefault().post(new OnCityRecived(Constants.CITYID, citys.get(position)));
                }
            });
        }
        mShContextMenu.showMenu(mHome_city_tv);
    }

}
