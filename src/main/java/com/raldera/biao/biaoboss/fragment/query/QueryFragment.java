/*
 * Builds a query screen with a four-cell service grid, an image carousel filled by a presenter,
 * and a rolling text ticker filled by a network call. initView builds the grid data and starts the
 * ticker request, while initData starts the region and carousel requests and wires ticker taps.
 * Replies arrive asynchronously through MyCallBack or through the ServiceView callback
 * getNewServiceInfo, which refills bannerData and rebuilds the carousel. Grid and carousel taps,
 * and type-3 ticker taps, open another activity only after LoginContext.next passes. Carousel
 * autoplay starts in onResume and stops in onStop.
 */
package com.raldera.biao.biaoboss.fragment.query;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.DeclarationPerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.MigrantWorkerActivity;
import com.raldera.biao.biaoboss.activity.PerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckPeopleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.activity.textBannerView.ITextBannerItemClickListener;
import com.raldera.biao.biaoboss.activity.textBannerView.TextBannerView;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.adapter.HomeMoreItemAdapter;
import com.raldera.biao.biaoboss.fragment.service.RollMessage;
import com.raldera.biao.biaoboss.fragment.service.ServiceBanner;
import com.raldera.biao.biaoboss.fragment.service.ServiceBannerItem;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;
import com.raldera.biao.biaoboss.fragment.service.ServicePresenter;
import com.raldera.biao.biaoboss.fragment.service.ServiceView;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class QueryFragment extends BaseFragment implements ServiceView{

    @BindView(R.id.service) RecyclerView mService;
    private HomeMoreItemAdapter mServiceAdapter;
    private List<ServiceBean> data;
    /**
     * drawable and serviceDesc are parallel arrays read together in initView; both need at least
     * four entries because the loop reads indices 0 to 3, and grid position i in the click switch
     * corresponds to entry i.
     */
    private int[] drawable={R.drawable.baohan_icon1,R.drawable.baohan_icon2,R.drawable.baohan_icon3,R.drawable.baohan_icon4};

    private String[] serviceDesc={"投标保函","履约保函","预付款保函","农民工保函"};
    @BindView(R.id.xbanner) XBanner mXbanner;
    @BindView(R.id.tv_banner)
    TextBannerView mTvBanner;
    private ServicePresenter mPresenter;
    private List<ServiceBannerItem> bannerData;
    private List<NewTenderBean> data1;
    private List<String> mList;
    private TenderScreen screen;
    private OnButtonClick onButtonClick;
    /**
     * Holds the ticker messages in the same order as the strings in mList, so a tapped ticker
     * position can be used directly as an index here to find the message behind that line.
     */
    private List<RollMessage> RollMessageModel;

    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.fragment_query;
    }

    @Override
    protected void initView() {
        data1=new ArrayList<>();
        screen=new TenderScreen();
        mPresenter=new ServicePresenter(this);
        data=new ArrayList<>();
        // The grid list must be filled before initRecylerView, because that method hands this same
        // list to the adapter.
        for (int i=0;i<4;i++){
            data.add(new ServiceBean(drawable[i],serviceDesc[i]));
        }
        initRecylerView(0);
        mList=new ArrayList<>();
        // Each message name gets a suffix picked by its type (1, 2 or 3); any other type keeps its
        // name unchanged. Every name is appended to mList and the ticker receives the whole list
        // once, and only when data is non-null. For example, messages of types 1 and 4 give two
        // ticker lines, only the first with a suffix.
        NetAPI.getInstance().getRollMessage(new MyCallBack<BaseModel<List<RollMessage>>>() {
            @Override
            public void onSuccess(BaseModel<List<RollMessage>> model, Call call, Response response) {
                if (model.getData()!=null) {
                    for (RollMessage message : model.getData()) {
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
                    // Stored after the loop so it stays index-aligned with mList; its names were
                    // already changed in place above.
                    RollMessageModel=model.getData();
                }
            }
        });
    }

    /**
     * On errorCode 0, replaces the shared Constants.cityData with the reply and inserts at index 0
     * of every city's region list an entry with an empty code and a fixed name, so any screen
     * reading cityData sees that entry first. A city with 3 regions ends up with 4. Each call
     * inserts into freshly received objects, so a repeated call does not stack extra entries on
     * one list.
     */
    private void getCityData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    Constants.cityData = model.getData();
                    for (InfoResignCity city:Constants.cityData
                            ) {
                        InfoResignCity data=new InfoResignCity();
                        data.setCode("");
                        data.setName("全部");
                        city.getRegions().add(0,data);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        getCityData();
        bannerData=new ArrayList<>();
        // The presenter answers this request through getNewServiceInfo, which builds the carousel.
        mPresenter.getNewServiceInfo(2);
        mTvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Ticker positions index RollMessageModel, which is filled only when the
                // roll-message request has succeeded.
                RollMessage messageModel = RollMessageModel.get(position);
                if (messageModel.getType() == 1) {
                    // Type 1 fetches the tender detail by id and posts it as a sticky EventBus
                    // event before starting TenderDetailActivity, so the event is already waiting
                    // when that activity reads it; nothing opens if errorCode is not 0 or data is
                    // null.
                    NetAPI.getInstance().getTenderDetail(messageModel.getId(), new MyCallBack<QueryTender>() {
                        @Override
                        public void onSuccess(QueryTender queryTender, Call call, Response response) {
                            if (queryTender.getErrorCode() == 0) {
                                if (queryTender.getData() != null) {
                                    EventBus.getDefault().postSticky(queryTender.getData());
                                    Intent intent = new Intent(getContext(), TenderDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The activity receives noticetype 3 as an extra.
                                    intent.putExtra("noticetype",3);
                                    getContext().startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }
                    });
                } else if (messageModel.getType() == 2) {
                    intent=new Intent(getActivity(), CheckCompanyActivity.class);
                    startActivity(intent);
                } else if (messageModel.getType() == 3) {
                    // Only type 3 is gated by LoginContext.next here; a type-2 tap opens
                    // CheckCompanyActivity with no login check.
                    if (!LoginContext.getInstance().next(getActivity())) {
                        return;
                    }
                    launch(MonthDealActivity.class);
                }
                }
        });
    }

    /**
     * Listener slot kept by the setter below and returned as stored by the getter; one listener is
     * held at a time and a later set replaces it.
     */
    public interface OnButtonClick{
        void onClick(View view);
    }
    public void setOnButtonClick(OnButtonClick onButtonClick){
        this.onButtonClick=onButtonClick;
    }

    public OnButtonClick getOnButtonClick(){
        return onButtonClick;
    }

    @Override
    public void initRecylerView(int i) {
        super.initRecylerView(i);
        mService.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mServiceAdapter=new HomeMoreItemAdapter(R.layout.item_service_wh_item,data);
        mService.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check runs before the switch, so none of the four activities opens
                // without it; positions 0 to 3 map in order to the four activities below and any
                // other position does nothing.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                switch (position){
                    case 0:
                        intent=new Intent(getActivity(), BasichouseHoldCreatActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent=new Intent(getActivity(), DeclarationPerformanceBondActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent=new Intent(getActivity(), PerformanceBondActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent=new Intent(getActivity(), MigrantWorkerActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts on every resume, pairing with the stop in onStop.
        mXbanner.startAutoPlay();
        // The page start here and the page end in onPause use the same page name so the statistics
        // service can pair them.
        StatService.onPageStart(getActivity(), "查询");
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "查询");
    }
    @Override
    public void onStop() {
        super.onStop();
        mXbanner.stopAutoPlay();
    }


    @Override
    public void getNewServiceInfo(List<ServiceBannerItem> data) {
        // Clears before adding so each presenter reply replaces the carousel items instead of
        // appending to them.
        bannerData.clear();
        bannerData.addAll(data);
        initBanner();
    }

    private void initBanner(){
        List<String> urllist = new ArrayList<>();
        for (ServiceBannerItem itemdata:bannerData
                ) {
            // Each image URL is Constants.URLS.BaseOssUrl_admin followed by the item's url;
            // urllist keeps bannerData order, so carousel positions index bannerData directly in
            // the click handler.
            urllist.add(Constants.URLS.BaseOssUrl_admin+itemdata.getUrl());
        }
        mXbanner.setData(R.layout.item_servicebannerfragment,urllist,null);
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.img);
                // model is the URL string taken from urllist, and view is the inflated
                // item_servicebannerfragment layout that contains img.
                img.setImageURI(Uri.parse(String.valueOf(model)));
            }
        });
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                LoginContext loginContext = LoginContext.getInstance();
                if (!loginContext.next(getActivity())) {
                    return;
                }
                // An item whose name equals the fixed literal opens BannerWebActivity with the
                // token added as a query parameter whatever its type; other type-1 items open
                // BannerWebActivity with the bare URL built from the icon field; every remaining
                // item is routed by typeApp below.
                if (bannerData.get(position).getType()==1){
                    if (bannerData.get(position).getName().equals("年报")){
                        Intent intent = new Intent(getActivity(),BannerWebActivity.class);
                        intent.putExtra("url",Constants.URLS.BANNerWEBHEAD+bannerData.get(position).getIcon()+"?token="+Constants.token);
                        intent.putExtra("title","标经理");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(),BannerWebActivity.class);
                        intent.putExtra("url",Constants.URLS.BANNerWEBHEAD+bannerData.get(position).getIcon());
                        intent.putExtra("title","标经理");
                        startActivity(intent);
                    }
                }else {
                    if (bannerData.get(position).getName().equals("年报")){
                        Intent intent = new Intent(getActivity(),BannerWebActivity.class);
                        intent.putExtra("url",Constants.URLS.BANNerWEBHEAD+bannerData.get(position).getIcon()+"?token="+Constants.token);
                        intent.putExtra("title","标经理");
                        startActivity(intent);
                    }else {
                        // typeApp 2 opens CertificateGueryActivity, 3 TenderCalenderActivity, 6
                        // CheckResultsNewActivity, 7 CheckPeopleActivity; any other value, such as
                        // 5, falls back to CertificateGueryActivity.
                        int typeApp = bannerData.get(position).getTypeApp();
                        if (typeApp == 2) {
                            intent = new Intent(getActivity(), CertificateGueryActivity.class);
                            startActivity(intent);
                        } else if (typeApp == 3) {
                            intent = new Intent(getActivity(), TenderCalenderActivity.class);
                            startActivity(intent);
                        } else if (typeApp == 6) {
                            intent = new Intent(getActivity(), CheckResultsNewActivity.class);
                            startActivity(intent);
                        } else if (typeApp == 7) {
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
    public void getServiceInfo(ServiceBanner data) {

    }

}
