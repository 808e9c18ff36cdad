/*
 * Drives the app's home screen: a pull-to-refresh list whose header holds a search bar with four
 * search targets, a rolling text banner, a ten-cell service grid, an image banner and two tabs,
 * one for tenders and one for articles. initView builds the grid data, the list and its header,
 * asks the presenter for the first article page, and fetches the rolling messages and banner
 * images. initData then fetches region data and the first tender page. Each tab keeps its own
 * cache and page counter (data1 with page, data2 with page1). allData, the list the adapter shows,
 * is refilled from the cache of whichever tab type selects. The presenter answers through the
 * NewsItemView callbacks at the end, which append results to a cache and copy them into allData
 * only while that cache's tab is showing.
 */
package com.raldera.biao.biaoboss.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckPeopleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckQualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.search.SearchCompayActivity;
import com.raldera.biao.biaoboss.activity.search.SearchNewResultsActivity;
import com.raldera.biao.biaoboss.activity.search.SearchQueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.search.SearchTenderActivity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.activity.textBannerView.ITextBannerItemClickListener;
import com.raldera.biao.biaoboss.activity.textBannerView.TextBannerView;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.adapter.NewHomeAdapter;
import com.raldera.biao.biaoboss.fragment.model.HomeDate;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
import com.raldera.biao.biaoboss.fragment.news.presenter.NewsItemFragmentPresenter;
import com.raldera.biao.biaoboss.fragment.news.view.NewsItemView;
import com.raldera.biao.biaoboss.fragment.service.RollMessage;
import com.raldera.biao.biaoboss.fragment.service.ServiceAdapter;
import com.raldera.biao.biaoboss.fragment.service.ServiceBannerItem;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;
import com.raldera.biao.biaoboss.fragment.service.ServiceNewBanner;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements NewsItemView so that the presenter created in initView can hand back tender pages,
 * article pages, empty results and failures through the callbacks at the end of the class.
 */
public class NewHomeFragment extends BaseFragment implements NewsItemView {
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.tender_recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    /**
     * Tender filter sent with every tender page request in loadDate; initView replaces it with a
     * fresh instance each time the view is built.
     */
    public TenderScreen screen;
    private NewHomeAdapter mRecylerAdapter;
    //数据集合
    private List<HomeDate> allData;
    /**
     * Article entries from every loaded article page; allData is refilled from it when the article
     * tab is chosen, and article clicks read from it by position.
     */
    private List<HomeDate> data2;
    /**
     * Tender entries from every loaded tender page; allData is refilled from it when the tender
     * tab is chosen, and tender clicks read from it by position.
     */
    private List<HomeDate> data1;
    /**
     * Tender page counter, set back to 1 on refresh and raised by one on each tender load-more.
     */
    private int page = 1;
    /**
     * Article page counter; loadFailure steps it back by one so that a failed load-more asks for
     * the same page again next time.
     */
    private int page1 = 1;
    private NewsItemFragmentPresenter mPresenter;
    private ProgressActivityUtils mUtils;
    /**
     * Texts shown by the rolling banner, built in the same loop and order as RollMessageModel, so
     * one banner position indexes both lists.
     */
    private List<String> mList;
    private TextBannerView mTvBanner;
    private List<RollMessage> RollMessageModel = new ArrayList<>();
    private RecyclerView mService;
    private List<ServiceBean> serviceData;
    private ServiceAdapter mServiceAdapter;
    /**
     * Tag sent with every article page request.
     */
    private String tagId = "5bd2fbf28e8dd4424c6d0df9";
    private XBanner mXbanner;
    private List<ServiceBannerItem> bannerData;
    /**
     * serviceDesc and drawable are parallel arrays: index i of each gives the label and icon of
     * grid cell i, and that same index is the position switched on in addHeaderServiceView, so
     * both arrays and the switch have to change together.
     */
    private String[] serviceDesc = {"查企业", "查人员", "查资质", "查业绩", "查公告", "查证书", "工程订阅", "资质服务", "买保函", "更多功能"};
    private int[] drawable = {R.drawable.query_01, R.drawable.query_02, R.drawable.query_03, R.drawable.query_04,
            R.drawable.query_05, R.drawable.query_06, R.drawable.query_07, R.drawable.query_08, R.drawable.query_09,
            R.drawable.query_10
    };
    private  View mHeaderView;
    /**
     * Selected list tab: 0 shows tenders, any other value shows articles; item clicks, refresh,
     * load-more and both load callbacks branch on it.
     */
    private int type = 0;
    /**
     * Highlighted search target, 1 to 4, chosen by the four header rows and read by the search bar
     * click.
     */
    private int topType = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.home_main_layout;

    }

    @Override
    protected void initView() {
        initViewpager();
        mPresenter = new NewsItemFragmentPresenter(this);
        allData = new ArrayList<>();
        // A view built again (the main tabs detach it) starts its lists over, on page 1 of the
        // tender tab its header shows, and searches the 招标 its search bar highlights.
        page = page1 = 1;
        type = 0;
        topType = 1;
        data2 = new ArrayList<>();
        data1 = new ArrayList<>();
        screen = new TenderScreen();
        data1 = new ArrayList<>();
        bannerData = new ArrayList<>();
        serviceData = new ArrayList<>();
        // The bound of 10 matches the length of both arrays, so adding a grid cell means extending
        // both arrays and this bound.
        for (int i = 0; i < 10; i++) {
            ServiceBean bean = new ServiceBean(drawable[i], serviceDesc[i]);
            serviceData.add(bean);
        }
        // Helper over the progress view, used by the load callbacks to switch between content and
        // empty states.
        mUtils = new ProgressActivityUtils(getActivity(), mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Gives Constants.cityData a one-city default before getCityData in initData requests the
        // full region list.
        getResignCity();
        // Has to run before the two requests below and before initData: the header it builds is
        // where chooseSearch assigns mTvBanner and mXbanner, which those callbacks and initData
        // use.
        initRecylerView(R.layout.item_home_tab1);
        // Asks for article page 1 while the tender tab is selected, so getHomeList only fills
        // data2 and the article tab already has entries when first chosen.
        mPresenter.getHomeRightList(page,tagId);
        mList = new ArrayList<>();
        NetAPI.getInstance().getRollMessage(new MyCallBack<BaseModel<List<RollMessage>>>() {
            @Override
            public void onSuccess(BaseModel<List<RollMessage>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getData() != null) {
                    for (RollMessage message : listBaseModel.getData()) {
                        // Appends a phrase to each name by type: 1 won a tender, 2 certified a
                        // company, 3 became a monthly-settlement client; other types keep the bare
                        // name. For example, a type 1 message named X shows as "X 中标了".
                        if (message.getType() == 1) {
                            message.setName(message.getName() + " 中标了");
                        } else if (message.getType() == 2) {
                            message.setName(message.getName() + " 认证了企业");
                        } else if (message.getType() == 3) {
                            message.setName(message.getName() + " 成为了月结客户");
                        }
                        mList.add(message.getName());
                    }
                    mTvBanner.setDatas(mList);
                    // Kept so that the banner click in initData can find the message behind a
                    // clicked position; its order matches mList because both come from the same
                    // loop.
                    RollMessageModel = listBaseModel.getData();
                }
            }
        });
        NetAPI.getInstance().getNewServiceInfo(3, new MyCallBack<ServiceNewBanner>() {
            @Override
            public void onSuccess(ServiceNewBanner serviceNewBanner, Call call, Response response) {
                // Only an error code of 0 replaces the banner items and rebuilds the image banner;
                // otherwise the banner keeps what it had.
                if (serviceNewBanner.getErrorCode() == 0) {
                    bannerData.clear();
                    bannerData.addAll(serviceNewBanner.getData());

                    initBanner();
                }

            }
        });

    }

    private void getResignCity() {
        // cityData holds cities; each city carries its own regions list, here a single province
        // entry.
        List<InfoResignCity> cityData = new ArrayList<>();
        List<InfoResignCity> cityList = new ArrayList<>();
        InfoResignCity cityModel = new InfoResignCity();
        cityModel.setCode("440300");
        cityModel.setName("深圳市");
        InfoResignCity area = new InfoResignCity();
        area.setCode("440000");
        area.setName("广东省");
        cityList.add(area);
        cityModel.setRegions(cityList);
        cityData.add(cityModel);
        // Written to shared static state, so every screen that reads Constants.cityData sees this
        // default until getCityData replaces it.
        Constants.cityData = cityData;

    }

    private void getCityData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                // On error code 0 the server list replaces the default from getResignCity; on any
                // other code the default stays.
                if (listBaseModel.getErrorCode() == 0) {

                    Constants.cityData = listBaseModel.getData();
                    for (InfoResignCity city : Constants.cityData) {
                        InfoResignCity infoResignCity = new InfoResignCity();
                        infoResignCity.setCode("");
                        infoResignCity.setName("全部");
                        // Puts an entry named 全部 at index 0 of each city's regions list, shifting
                        // the server regions up by one, so for every city index 0 is that entry.
                        city.getRegions().add(0, infoResignCity);
                    }
                }
            }
        });
    }

    @Override
    public void initRecylerView(int id) {
        // Vertical list whose first row is the header added by addHeaderView.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // The adapter is given allData itself. Later code changes what is shown by editing allData
        // in place and calling notifyDataSetChanged, not by giving the adapter a new list.
        mRecylerAdapter = new NewHomeAdapter(id, allData, getActivity());
        mTenderProgressActivity.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tender tab opens the tender detail by id from data1. The article tab sends
                // the article id, the author's user id, tag 1 and the first cover image URL. When
                // the cover list is null or empty, an empty string is sent instead.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                    intent.putExtra("_id", data1.get(position).get_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("articeId", data2.get(position).get_id());
                    intent.putExtra("targetUserId", data2.get(position).getUser().get_id());
                    intent.putExtra("tag", 1);
                    if (data2.get(position).getCover() != null) {
                        if (data2.get(position).getCover().size() > 0) {
                            intent.putExtra("imgUrl", data2.get(position).getCover().get(0));
                        } else {
                            intent.putExtra("imgUrl", "");
                        }
                    } else {
                        intent.putExtra("imgUrl", "");
                    }
                    startActivity(intent);
                }
            }
        });
        mRefueshView.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets only the counter of the showing tab and re-enables load-more,
                // which an empty page may have turned off. With page back at 1,
                // loadHomeDateFinished clears data1 (and allData on this tab) before adding the
                // fresh page.
                if (type == 0) {
                    showProgress();
                    mRefueshView.setEnableLoadmore(true);
                    page = 1;
                    loadDate(page);
                } else {
                    showProgress();
                    // With page1 back at 1, getHomeList clears data2, and allData on this tab,
                    // before adding the fresh page.
                    page1 = 1;
                    mRefueshView.setEnableLoadmore(true);
                    mPresenter.getHomeRightList(page1,tagId);
                }
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Load-more advances only the showing tab's counter. For example, tender page 2
                // becomes 3 and loadDate(3) requests it, while page1 stays unchanged.
                if (type == 0) {
                    page++;
                    loadDate(page);
                } else {
                    page1++;
                    mPresenter.getHomeRightList(page1,tagId);
                }
            }
        });
        mRecylerview.setAdapter(mRecylerAdapter);
        // The header is attached after the adapter is set; this call also wires the search bar,
        // both banners, the service grid and the tab switch inside it.
        addHeaderView();
    }


    protected void addHeaderView() {
        // Inflated with no parent and handed to the adapter as its header; chooseSearch and
        // chooseTui look up their views in mHeaderView, so they have to run after this assignment.
        mHeaderView = View.inflate(getContext(), R.layout.home_header_view, null);
        mRecylerAdapter.setHeaderView(mHeaderView);
        chooseSearch();
        chooseTui();
    }

    private void addHeaderServiceView() {
        // Five columns over the ten cells gives two rows.
        mService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mServiceAdapter = new ServiceAdapter(R.layout.item_service_item, serviceData);
        mService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every grid cell first goes through the login check, and the click is dropped
                // when next returns false.
                if (!LoginContext.getInstance().next(getActivity())) return;

                // Positions follow the serviceDesc order: 0 companies, 1 people, 2 qualifications,
                // 3 results, 4 announcements, 5 certificates, 6 subscription, 7 qualification
                // services, 8 guarantees, 9 more functions.
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity(), CheckCompanyActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), CheckPeopleActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), CheckQualificationActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), CheckResultsNewActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), QueryAfficheActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(getActivity(), CertificateGueryActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        launch(SubscribeActivity.class);
                        break;
                    case 7:
                        launch(BuildingServicesActivity.class);
                        break;
                    case 8:
                        intent = new Intent(getActivity(), BasichouseHoldCreatActivity.class);
                        startActivity(intent);
                        break;
                    case 9:
                        launch(HomeMoreActivity.class);
                        break;
                }
            }
        });
    }


    protected void chooseSearch() {


        LinearLayout linearLayout = (LinearLayout) mHeaderView.findViewById(R.id.search);
        linearLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // Opens the search screen for the highlighted target: 1 tenders, 2 announcements,
                // 3 results, 4 companies. Any other value opens nothing.
                if (topType  == 1) {
                    Intent intent = new Intent(getContext(), SearchTenderActivity.class);
                    startActivity(intent);
                } else if (topType == 2) {
                    Intent intent = new Intent(getContext(), SearchQueryAfficheActivity.class);
                    startActivity(intent);
                } else if (topType == 3) {
                    Intent intent = new Intent(getContext(), SearchNewResultsActivity.class);
                    startActivity(intent);
                } else if(topType == 4){
                    Intent intent = new Intent(getContext(), SearchCompayActivity.class);
                    startActivity(intent);
                }


            }
        });
        // These three fields are only assigned here, while the header is wired, so code that uses
        // them has to run after addHeaderView.
        mTvBanner = (TextBannerView) mHeaderView.findViewById(R.id.tv_banner);
        mService = (RecyclerView) mHeaderView.findViewById(R.id.service);
        mXbanner = (XBanner) mHeaderView.findViewById(R.id.xbanner);
        addHeaderServiceView();

        // The four rows act as one selector. Each click stores its number in topType and gives its
        // own row white text on the chaxun_qiehuan background. It puts the other three back to
        // dark text on white_radius, so after any click exactly one row looks selected.
        TextView row1 = (TextView) mHeaderView.findViewById(R.id.row1);
        TextView row2 = (TextView) mHeaderView.findViewById(R.id.row2);
        TextView row3 = (TextView) mHeaderView.findViewById(R.id.row3);
        TextView row4 = (TextView) mHeaderView.findViewById(R.id.row4);

        row1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                topType = 1;
                row1.setTextColor(0xffffffff);
                row2.setTextColor(0xff333333);
                row3.setTextColor(0xff333333);
                row4.setTextColor(0xff333333);

                row1.setBackgroundResource(R.drawable.chaxun_qiehuan);
                row2.setBackgroundResource(R.drawable.white_radius);
                row3.setBackgroundResource(R.drawable.white_radius);
                row4.setBackgroundResource(R.drawable.white_radius);

            }
        });

        row2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                topType = 2;
                row2.setTextColor(0xffffffff);
                row1.setTextColor(0xff333333);

                row3.setTextColor(0xff333333);
                row4.setTextColor(0xff333333);

                row2.setBackgroundResource(R.drawable.chaxun_qiehuan);
                row1.setBackgroundResource(R.drawable.white_radius);
                row3.setBackgroundResource(R.drawable.white_radius);
                row4.setBackgroundResource(R.drawable.white_radius);

            }
        });
        row3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                topType = 3;
                row3.setTextColor(0xffffffff);
                row2.setTextColor(0xff333333);
                row1.setTextColor(0xff333333);
                row4.setTextColor(0xff333333);

                row3.setBackgroundResource(R.drawable.chaxun_qiehuan);
                row2.setBackgroundResource(R.drawable.white_radius);
                row1.setBackgroundResource(R.drawable.white_radius);
                row4.setBackgroundResource(R.drawable.white_radius);

            }
        });

        row4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                topType = 4;
                row4.setTextColor(0xffffffff);
                row2.setTextColor(0xff333333);
                row3.setTextColor(0xff333333);
                row1.setTextColor(0xff333333);

                row4.setBackgroundResource(R.drawable.chaxun_qiehuan);
                row2.setBackgroundResource(R.drawable.white_radius);
                row3.setBackgroundResource(R.drawable.white_radius);
                row1.setBackgroundResource(R.drawable.white_radius);

            }
        });
    }

    protected void chooseTui() {
        // Left item is the tender tab and right item the article tab; each shows a colored name
        // and an underline when selected.
        LinearLayout first = (LinearLayout) mHeaderView.findViewById(R.id.left_item);
        LinearLayout second = (LinearLayout) mHeaderView.findViewById(R.id.right_item);
        TextView leftname = (TextView) mHeaderView.findViewById(R.id.leftname);
        TextView rightname = (TextView) mHeaderView.findViewById(R.id.rightname);
        FrameLayout leftline = (FrameLayout) mHeaderView.findViewById(R.id.leftline);
        FrameLayout rightline = (FrameLayout) mHeaderView.findViewById(R.id.rightline);

        first.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Shows cached tender entries without a new request. Load-more is turned back on
                // because an empty article page may have turned it off.
                type = 0;
                mRefueshView.setEnableLoadmore(true);
                leftname.setTextColor(0xff0d8af0);
                rightname.setTextColor(0xff333333);
                leftline.setVisibility(View.VISIBLE);
                rightline.setVisibility(View.GONE);
                allData.clear();
                allData.addAll(data1);
                mRecylerAdapter.notifyDataSetChanged();
            }
        });

        second.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Shows cached article entries without a new request; as on the tender tab,
                // load-more is turned back on.
                type = 1;
                mRefueshView.setEnableLoadmore(true);
                leftname.setTextColor(0xff333333);
                rightname.setTextColor(0xff0d8af0);
                leftline.setVisibility(View.GONE);
                rightline.setVisibility(View.VISIBLE);
                allData.clear();
                allData.addAll(data2);
                mRecylerAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initBanner() {

        // Each image URL is the admin OSS base followed by the item's relative url. This string
        // list is the model XBanner hands to loadBanner below, where it is parsed as a Uri.
        List<String> list = new ArrayList<>();
        for (ServiceBannerItem banner : bannerData) {
            list.add(Constants.URLS.BaseOssUrl_admin + banner.getUrl());
        }

        mXbanner.setData(R.layout.item_servicebannerfragment, list, null);
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.img);
                image.setImageURI(Uri.parse(String.valueOf(model)));
            }
        });
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Banner clicks are dropped when the login check fails.
                if (!LoginContext.getInstance().next(getActivity())) return;

                // Type 1 items open their icon path under the banner web head in
                // BannerWebActivity. In either branch, an item named 年报 also gets the session
                // token appended as a token query parameter.
                if (bannerData.get(position).getType() == 1) {
                    if (bannerData.get(position).getName().equals("年报")) {
                        Intent intent = new Intent(getActivity(), BannerWebActivity.class);
                        intent.putExtra("url", Constants.URLS.BANNerWEBHEAD + bannerData.get(position).getIcon() + "?token=" + Constants.token);
                        intent.putExtra("title", "标经理");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), BannerWebActivity.class);
                        intent.putExtra("url", Constants.URLS.BANNerWEBHEAD + bannerData.get(position).getIcon());
                        intent.putExtra("title", "标经理");
                        startActivity(intent);
                    }
                } else {
                    if (bannerData.get(position).getName().equals("年报")) {
                        Intent intent = new Intent(getActivity(), BannerWebActivity.class);
                        intent.putExtra("url", Constants.URLS.BANNerWEBHEAD + bannerData.get(position).getIcon() + "?token=" + Constants.token);
                        intent.putExtra("title", "标经理");
                        startActivity(intent);
                    } else {
                        // Non-web items pick a native screen by typeApp: 2 certificate query, 3
                        // tender calendar, 6 results, 7 people. For example, typeApp 3 opens
                        // TenderCalenderActivity, while 4 or any unlisted value falls back to
                        // certificate query.
                        int servicePosition = bannerData.get(position).getTypeApp();
                        if (servicePosition == 2) {
                            intent = new Intent(getActivity(), CertificateGueryActivity.class);
                            startActivity(intent);
                        } else if (servicePosition == 3) {
                            intent = new Intent(getActivity(), TenderCalenderActivity.class);
                            startActivity(intent);
                        } else if (servicePosition == 6) {
                            intent = new Intent(getActivity(), CheckResultsNewActivity.class);
                            startActivity(intent);
                        } else if (servicePosition == 7) {
                            intent = new Intent(getActivity(), CheckPeopleActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), CertificateGueryActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Requests the full region list; until it answers, Constants.cityData holds the default
        // set by getResignCity.
        getCityData();
        // type is 0 and page is 1 right after initView, so this normally requests tender page 1
        // through loadDate.
        if (type == 0) {
            loadDate(page);
        } else {
            mPresenter.getHomeRightList(page, tagId);
        }
        mTvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String content, int position) {
                // The position indexes RollMessageModel, whose order matches the banner texts.
                RollMessage rollMessage = RollMessageModel.get(position);
                if (rollMessage.getType() == 1) {
                    // For a tender message, the detail is fetched first. It is posted as a sticky
                    // EventBus event, which stays available to subscribers that register later,
                    // and only then is TenderDetailActivity opened with noticetype 3. Nothing
                    // opens unless the error code is 0 and the data is non-null.
                    NetAPI.getInstance().getTenderDetail(rollMessage.getId(), new MyCallBack<QueryTender>() {
                        @Override
                        public void onSuccess(QueryTender queryTender, Call call, Response response) {
                            if (queryTender.getErrorCode() == 0) {
                                if (queryTender.getData() != null) {
                                    EventBus.getDefault().postSticky(queryTender.getData());
                                    Intent intent = new Intent(getContext(), TenderDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("noticetype", 3);
                                    getContext().startActivity(intent);
                                }
                            }


                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
                } else if (rollMessage.getType() == 2) {
                    intent = new Intent(getActivity(), CheckCompanyActivity.class);
                    startActivity(intent);
                } else if (rollMessage.getType() == 3) {
                    // Only the monthly-settlement message needs the login check; the company
                    // message opens company search directly.
                    if (!LoginContext.getInstance().next(getActivity())) return;
                    launch(MonthDealActivity.class);
                }
            }

        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts on every resume and is stopped in onStop.
        mXbanner.startAutoPlay();

        // Page tracking is paired: onPageStart here and onPageEnd in onPause use the same page
        // name, which is how the two calls are matched.
        StatService.onPageStart(getActivity(), "首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "首页");
    }

    public void loadDate(int page) {
        // Page 1 re-enables load-more before asking, since an earlier empty page may have switched
        // it off.
        if (page == 1) {
            mRefueshView.setEnableLoadmore(true);
        }
        mPresenter.loadNewHomeTemnderDate(page, screen);
    }

    @Override
    public void loadHomeDateFinished(List<HomeDate> homeDates) {
        hideProgress();
        finishLoad(mRefueshView);
        // On page 1, data1 is cleared so that a refresh replaces the tender entries instead of
        // appending to them; allData is only cleared when it is showing tenders.
        if (page == 1) {
            data1.clear();
            if (type == 0) {
                allData.clear();
            }
        }

        mUtils.showContent();
        // data1 takes every page regardless of tab, so the tender tab shows it when chosen later.
        data1.addAll(homeDates);

        // Tender results are written into allData only while the tender tab is showing.
        if (type == 0) {
            allData.addAll(homeDates);
            mRecylerAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getHomeList(List<HomeDate> homeDates) {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first article page shows the empty view. An empty later page turns load-more
        // off, for example after page1 reaches 4 with nothing returned, until a refresh or a tab
        // click turns it back on.
        if (homeDates.size() == 0) {
            if (page1 == 1) {
                mUtils.showEmptyView();
            } else {
                mRefueshView.setEnableLoadmore(false);
            }
        } else {

            mUtils.showContent();
            if (page1 == 1) {
                data2.clear();
            }
            data2.addAll(homeDates);
            // Article results reach allData only while the article tab is showing; otherwise they
            // wait in data2.
            if (type == 1) {
                if (page1 == 1) {
                    allData.clear();
                }
                allData.addAll(homeDates);
                mRecylerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        // Hands the tender page counter, the refresh layout and the progress helper to the
        // inherited stopLoad.
        stopLoad(mRefueshView, page, mUtils);
    }

    @Override
    public void loadDateFiled() {
        hideProgress();
        // Replaces the list with an empty view carrying a network-error message and ends the
        // refresh or load-more in progress.
        mUtils.showEmptyView("网络错误");
        finishLoad(mRefueshView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with startAutoPlay in onResume.
        mXbanner.stopAutoPlay();
    }

    @Override
    public void loadFailure() {
        hideProgress();
        finishLoad(mRefueshView);
        // Undoes the load-more increment so a retry asks for the same page: if loading page 3
        // fails, page1 goes back to 2, and the next load-more raises it to 3 and asks again. Page
        // 1 is never lowered.
        if (page1 > 1) page1 -= 1;
    }


    private void initViewpager() {

    }

    @Override
    public void getArticleList(List<Article> list) {

    }
}
