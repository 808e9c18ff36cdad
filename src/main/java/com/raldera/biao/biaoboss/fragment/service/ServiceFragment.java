/*
 * Service tab screen with an ad banner, a five-column grid of six main services and a five-column
 * grid of ten consultancy services. initView creates the presenter. initData builds both grids
 * from parallel arrays, asks the presenter for banner data and fetches the store service list. The
 * banner is built only when getNewServiceInfo(List) is called back. Clicks first pass
 * LoginContext.next, then open an activity or a web page, or look up a consultancy id by name in
 * serviceList. Banner autoplay follows onResume and onStop, and page statistics follow onResume
 * and onPause.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;
import com.raldera.biao.biaoboss.activity.applyin.ConsultancyActivity;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentActivity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ServiceFragment extends BaseFragment implements ServiceView {
    @BindView(R.id.xbanner)
    XBanner mXbanner;
    @BindView(R.id.service)
    RecyclerView mService;
    @BindView(R.id.service1)
    RecyclerView mService1;

    /**
     * The six main service tiles; a tile's index is also its case in the grid click switch.
     */
    private List<ServiceBean> data;
    private List<String> mList;
    /**
     * Filled asynchronously by getStoreServiceList. Until the response arrives, or if it fails,
     * consultancy clicks find no match and do nothing.
     */
    private List<StoreServiceModel> serviceList;
    /**
     * Replaced as a whole on each banner callback. Banner click positions index into this list, so
     * it must stay in the same order as the banner images.
     */
    private List<ServiceBannerItem> bannerData;
    private ServiceAdapter mServiceAdapter;
    /**
     * This is a ServiceAdapter, so the badge rule applies. No serviceText entry equals "买保函" or
     * "资质服务" (for example, "资质办理" differs), so all ten badges stay hidden.
     */
    private ServiceAdapter mServiceAdapter1;
    private ArrayList<ServiceBean> mServiceBean1s;
    private ServicePresenter mPresenter;

    /**
     * Paired by index with serviceDesc: drawable[i] is the icon for serviceDesc[i], and that order
     * must match the click switch in initRecylerView.
     */
    private int[] drawable = new int[]{R.drawable.service_icon_maibaohan, R.drawable.service_icon_dingyue, R.drawable
            .service_icon_shujufenxi, R.drawable.service_icon_zhaopin, R.drawable.service_icon_zizhifuwu, R.drawable
            .service_icon_gongxufuwu};
    private String[] serviceDesc = new String[]{"买保函", "工程订阅", "数据分析", "企业招聘", "资质服务", "供需服务"};
    /**
     * Paired by index with serviceText; serviceText[i] is also the name matched against
     * StoreServiceModel entries on click.
     */
    private int[] serviceImg = new int[]{R.drawable.service_icon_01, R.drawable.service_icon_02, R.drawable
            .service_icon_03, R.drawable.service_icon_04, R.drawable.service_icon_05, R.drawable.service_icon_06, R
            .drawable.service_icon_07, R.drawable.service_icon_08, R.drawable.service_icon_09, R.drawable
            .service_icon_10};
    private String[] serviceText = new String[]{"资质办理", "安证办理", "法律服务", "担保服务", "财税服务", "工商社保", "注册公司", "继续教育", "考试培训", "学历提升"};

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_tabservice;
    }

    @Override
    protected void initView() {
        // initData calls mPresenter, so this must run before it.
        mPresenter = new ServicePresenter(this);
        mList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        serviceList = new ArrayList<>();
        bannerData = new ArrayList<>();
        // The bound 6 must equal the length of both drawable and serviceDesc. Adding a service
        // means changing both arrays, this bound and the click switch.
        for (int i = 0; i < 6; i++) {
            data.add(new ServiceBean(drawable[i], serviceDesc[i]));
        }
        mServiceBean1s = new ArrayList<>();
        // The bound 10 must equal the length of both serviceImg and serviceText.
        for (int i = 0; i < 10; i++) {
            mServiceBean1s.add(new ServiceBean(serviceImg[i], serviceText[i]));
        }
        // The argument is only passed on to the base class.
        initRecylerView(0);
        mPresenter.getServiceInfo();
        mPresenter.getNewServiceInfo(2);
        // Only a response with errorCode 0 and non-null data is appended to serviceList; any other
        // outcome leaves it unchanged.
        NetAPI.getInstance().getStoreServiceList(new MyCallBack<BaseModel<List<StoreServiceModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<StoreServiceModel>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    if (model.getData() != null) {
                        serviceList.addAll(model.getData());
                    }
                }
            }
        });
    }

    @Override
    @OnClick({R.id.apply_in_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_in_btn:
                // When LoginContext.next returns false, nothing is opened.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                Intent intent = new Intent(mContext, ApplyInActivity.class);
                // An empty companyNameID is sent to ApplyInActivity.
                intent.putExtra("companyNameID", "");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initRecylerView(int position) {
        super.initRecylerView(position);
        // Five columns, so the six main tiles fill one row of five and a second row of one.
        mService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // With nested scrolling off, the grid moves with its scrolling parent instead of handling
        // scroll itself.
        mService.setNestedScrollingEnabled(false);
        mServiceAdapter = new ServiceAdapter(R.layout.item_service_item, data);
        mService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.miniprogramType = 0;
                // The login gate runs before any target is chosen; if it fails, the click does
                // nothing.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                // The cases follow the order of drawable and serviceDesc: 0 opens household
                // creation, 1 subscription, 2 the data analysis page, 3 recruitment, 4
                // qualification services and 5 supply and demand.
                switch (position) {
                    case 0: {

                        Intent intent1 = new Intent(getActivity(), BasichouseHoldCreatActivity.class);
                        startActivity(intent1);
                        break;
                    }
                    case 1:
                        launch(SubscribeActivity.class);
                        break;
                    case 2:
                        //数据分析
                        if (!LoginContext.getInstance().next(getActivity())) {
                            return;
                        }
                        // Constants.token is appended as the token query parameter of the data
                        // analysis page address.
                        String DataAnalysiswebUrl = "https://app.example/#/pageA/statistics/index" +
                                "?token=" + Constants.token;
                        loadWebView(DataAnalysiswebUrl, "数据分析");
                        break;
                    case 3://企业招聘
                        launch(RecruitmentActivity.class);
                        break;
                    case 4:
                        //资质服务
                        launch(BuildingServicesActivity.class);
                        break;
                    case 5:
                        //供需服务
                        launch(SupplyDemandActivity.class);
                        break;
                }
            }
        });
        // The same five-column layout holds the ten consultancy tiles as two full rows.
        mService1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mServiceAdapter1 = new ServiceAdapter(R.layout.item_service_item, mServiceBean1s);
        mService1.setAdapter(mServiceAdapter1);
        mService1.setNestedScrollingEnabled(false);
        mServiceAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Consultancy clicks also require LoginContext.next to pass.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                Intent intentc = new Intent(getActivity(), ConsultancyActivity.class);
                // A linear search picks the first StoreServiceModel whose name equals the tapped
                // label. That model's name and id are sent to ConsultancyActivity, and if nothing
                // matches, no activity starts.
                if (serviceList.size() > 0) {
                    for (StoreServiceModel model : serviceList) {
                        if (model.getName().equals(serviceText[position])) {
                            String id = model.getId();
                            intentc.putExtra("nameType", model.getName());
                            intentc.putExtra("nameId", id);
                            startActivity(intentc);
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts here and stops in onStop, while the page statistics end in onPause.
        mXbanner.startAutoPlay();
        StatService.onPageStart(getActivity(), "服务");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "服务");
    }

    @Override
    public void onStop() {
        super.onStop();
        mXbanner.stopAutoPlay();
    }

    @Override
    public void getNewServiceInfo(List<ServiceBannerItem> advListModel) {
        // The old items are cleared before the new ones are added, so repeated callbacks replace
        // the banner instead of growing it.
        bannerData.clear();
        bannerData.addAll(advListModel);
        initBanner();
    }

    @Override
    public void getServiceInfo(ServiceBanner advListModel) {

    }

    private void initBanner() {
        // mImgList is built in the same order as bannerData, so the position given to the click
        // listener indexes bannerData directly. Banner images use BaseOssUrl_admin plus each
        // item's url.
        List<String> mImgList = new ArrayList<>();
        for (ServiceBannerItem item : bannerData) {
            mImgList.add(Constants.URLS.BaseOssUrl_admin + item.getUrl());
        }
        //设置资源
        mXbanner.setData(R.layout.item_servicebannerfragment, mImgList, null);

        //加载图片
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model here is one of the address strings from mImgList, parsed into a Uri.
                SimpleDraweeView simpleDrawee = view.findViewById(R.id.img);
                simpleDrawee.setImageURI(Uri.parse(String.valueOf(model)));
            }
        });

        //轮播图点击
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent inten;
                // Banner clicks require LoginContext.next to pass before any navigation.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                // Items of type 0 open in-app screens chosen by typeApp: 1 opens subscription, 4
                // opens apply-in and 5 opens household creation. Any other typeApp does nothing.
                if (bannerData.get(position).getType() == 0) {
                    int type = bannerData.get(position).getTypeApp();
                    if (type == 1) {//开启订阅页面
                        launch(SubscribeActivity.class);
                    } else if (type == 4) {
                        inten = new Intent(getActivity(), ApplyInActivity.class);
                        inten.putExtra("companyNameID", "");
                        startActivity(inten);
                    } else if (type == 5) {
                        intent = new Intent(getActivity(), BasichouseHoldCreatActivity.class);
                        startActivity(intent);
                    }
                } else {//跳到apphtml页面
                    // Items of any other type open web pages built from BANNerWEBHEAD and the
                    // item's icon. Only the item named "年终" also gets the saved token, and it uses
                    // loadWebView; all other items use BannerWebActivity.
                    if (bannerData.get(position).getName().equals("年终")) {
                        if (!LoginContext.getInstance().next(getActivity())) {
                            return;
                        }
                        // The token is read from SPUtils under "token" and defaults to an empty
                        // string when none is saved.
                        String url = Constants.URLS.BANNerWEBHEAD + bannerData.get(position).getIcon() +
                                SPUtils.get(getActivity(), "token", "");
                        loadWebView(url, "标经理");
                    } else {
                        inten = new Intent(getActivity(), BannerWebActivity.class);
                        String url = Constants.URLS.BANNerWEBHEAD + bannerData.get(position).getIcon();
                        inten.putExtra("url", url);
                        inten.putExtra("title", "标经理");
                        startActivity(inten);
                    }
                }
            }
        });
    }
}
