/*
 * Shows a paged, pull-to-refresh list of AskBuyModel posts filtered by type, region and date type,
 * and lets each row dial a phone number, open a detail screen or be shared as a WeChat
 * mini-program message. initView sets up the progress helper and the RecyclerView, then loads page
 * 1. The retry click, refresh and load-more all set page and call loadData, whose callback fills
 * data in place and notifies the adapter. Opening a detail screen stores the row in
 * ConstantModel.SupplyDemandDetail and its index in pos, and onEvent later swaps that row for the
 * model posted on the event bus.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.AskBuyListAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class AskBuyFragment extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Rows on screen; this same list object is handed to the adapter, so loadData and onEvent
     * change it in place and then notify the adapter.
     */
    private List<AskBuyModel> data;
    private AskBuyListAdapter mAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * List kind sent with every getSupplyDemand request and stamped on each model opened for
     * detail; setTypeId must set it before initView runs, or requests go out with 0.
     */
    private int type;
    /**
     * One-based page number; load-more raises it before the request and loadData lowers it again
     * when a later page comes back empty or fails.
     */
    public int page = 1;
    /**
     * Replaced by the server's trade list when that request succeeds, and copied to
     * ConstantModel.SupplyDemandTradeList.
     */
    private List<String> TradeList = new ArrayList<>();
    /**
     * Read on each loadData call, so a new value takes effect at the next load.
     */
    public String region;
    public int dateType;
    /**
     * Extras of the host activity's intent, which may be null when it has none; only
     * getTransaction reads it.
     */
    private Bundle bundle;
    /**
     * Index of the row last opened for detail; it stays 0 until a row is opened, so onEvent
     * compares against row 0 before then.
     */
    private int pos;

    /**
     * Returns this so it can be chained onto construction, for example new
     * AskBuyFragment().setTypeId(2).
     */
    public AskBuyFragment setTypeId(int types) {
        this.type = types;
        return this;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    /**
     * 询价界面
     */
    @Override
    protected void initView() {
        // Captured once here so a later share can build its transaction from it.
        bundle = getActivity().getIntent().getExtras();
        data = new ArrayList<>();
        // Turns the city id into the string the request takes, e.g. 5 becomes "5".
        region = Constants.CITYID + "";
        dateType = 0;

        // Retry from the error or empty view starts over at page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.ask_buy_item);
        page = 1;
        loadData();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initRecylerView(int layoutID) {
        super.initRecylerView(layoutID);
        // Runs alongside the list request and only caches the trade list; failures leave TradeList
        // and the shared copy as they were.
        NetAPI.getInstance().getSupplyDemandTradeList(new MyCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> ListBaseModel, Call call, Response response) {
                if (ListBaseModel.getErrorCode() == 0 && ListBaseModel.getData() != null) {
                    TradeList = ListBaseModel.getData();
                    ConstantModel.SupplyDemandTradeList = TradeList;
                }
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), OrientationHelper.VERTICAL, false));
        mAdapter = new AskBuyListAdapter(layoutID, data);
        mRecylerview.setAdapter(mAdapter);
        // With auto load-more off, the next page is fetched only on the pull-up gesture.
        mRefueshView.setEnableAutoLoadmore(false);//是否启用自动加载
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request; e.g. page 3 becomes 4, and an empty answer puts it
                // back to 3.
                page++;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        //点击监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // detail and detail1 behave the same: they mark the model with this fragment's
                // type, record pos and hand the model over through ConstantModel before starting
                // the detail screen with request code 3.
                switch (view.getId()) {
                    case R.id.call_phone:
                        AskBuyModel askBuyModel = data.get(position);
                        // ACTION_DIAL is used in callPhone, so the number is only filled into the
                        // dialer and no call is placed.
                        callPhone(askBuyModel.getPhone());
                        break;
                    case R.id.detail:
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel model = data.get(position);
                        model.setTypes(type);
                        pos = position;
                        ConstantModel.SupplyDemandDetail = model;
                        startActivityForResult(intent, 3);
                        break;
                    case R.id.detail1:
                        Intent detailIntent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel model1 = data.get(position);
                        model1.setTypes(type);
                        pos = position;
                        ConstantModel.SupplyDemandDetail = model1;
                        startActivityForResult(detailIntent, 3);
                        break;
                    case R.id.share_btn:
                        // The share loads a drawable, scales it to 345 by 276 for the thumbnail
                        // and sends a chat message pointing at the detail page for this row's id.
                        AskBuyModel askBuyModel1 = data.get(position);
                        // 通过WXAPIFactory工厂，获取IWXAPI的实例
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.share_gongxu);
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                        //初始化一个WXMiniProgramObject，填充相应的属性
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
                        // The post id goes into the page path, so the opened page shows this same
                        // post.
                        miniProgramObj.path = "/pageA/supplyDemand/detail?id=" + askBuyModel1.get_id();            //小程序页面路径
                        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "供需服务-" + askBuyModel1.getName();                    // 小程序消息title
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 345, 276, true);
                        bmp.recycle();
                        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);  // 设置缩略图
                        //构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = getTransaction();  //transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = 0; //0是微信聊天界面
                        //调用api接口，发送数据到微信
                        wxapi.sendReq(req);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Builds a request from the host activity's extras and returns its transaction; any exception
     * while reading them yields an empty string.
     */
    private String getTransaction() {
        try {
            GetMessageFromWX.Req req = new GetMessageFromWX.Req(bundle);
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //打开拨号界面
    protected void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For example "123" becomes the URI tel:123.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Replaces only the row at pos, when the list has it and it shows the post that comes back,
     * and redraws that single item. The other list of the screen hears the same post and keeps its
     * rows, even when it has none yet.
     */
    @Subscribe
    public void onEvent(AskBuyModel mAskBuyModel1) {
        // The size check covers a refresh that shrank the list after the row was opened, e.g. pos
        // 5 with 3 rows left is ignored; the id check skips a row that moved.
        if (pos >= data.size() || !data.get(pos).get_id().equals(mAskBuyModel1.get_id())) return;
        data.set(pos, mAskBuyModel1);
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Shows progress and requests the current page; both callbacks end the refresh and load-more
     * animations whichever gesture started the request.
     */
    public void loadData() {
        showProgress();
        NetAPI.getInstance().getSupplyDemand(page, region, "", 1, type, dateType, new MyCallBack<BaseModel<List<AskBuyModel>>>() {

            @Override
            public void onSuccess(BaseModel<List<AskBuyModel>> listBaseModel, Call call, Response response) {
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // Only a zero error code with a non-empty list changes the data. An empty or
                // refused later page leaves the list and the view as they are and takes page back.
                if (listBaseModel.getErrorCode() == 0 && listBaseModel.getData() != null && listBaseModel.getData().size() != 0) {
                    // Page 1 replaces the rows and later pages append, e.g. 10 rows plus a 10-row
                    // page 2 gives 20.
                    if (page == 1) {
                        data.clear();
                    }
                    mUtils.showContent();
                    data.addAll(listBaseModel.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关数据");
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                hideProgress();
                // Only page 1 shows the empty view. A failed later page keeps the listed rows and
                // is asked again on the next load-more.
                if (page == 1) {
                    mUtils.showEmptyView("网络错误");
                } else {
                    page--;
                }
                // The toast appears on every failure, on top of either the empty view or the page
                // rollback.
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

}
