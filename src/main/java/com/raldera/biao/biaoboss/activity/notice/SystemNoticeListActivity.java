/*
 * Shows one kind of notice (logistics, pending payment, order or system), chosen by the "type"
 * intent extra, in a paged pull-to-refresh list. initView creates the list and adapter for that
 * kind and calls initRecylerView, which attaches the adapter and wires refresh to page 1 and
 * load-more to a page derived from the list size. initData shows the loading state and fetches
 * page 1. Every fetch goes through loadDateByPage, whose success path merges results into the
 * shared list via onDateSusscess. Item taps mark a notice read on the server and open a detail
 * screen for its kind, and the text button marks the whole kind read; both paths post a
 * SystemNotice event through setRead.
 */
package com.raldera.biao.biaoboss.activity.notice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.WebOrderDetailActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.adapter.SystemNoticeListBeanAdapter;
import com.raldera.biao.biaoboss.adapter.SystemNoticeLogisticsListAdapter;
import com.raldera.biao.biaoboss.adapter.SystemNoticeOrderListAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.SystemLogisticsBean;
import com.raldera.biao.biaoboss.bean.SystemNoticeListBean;
import com.raldera.biao.biaoboss.bean.SystemOrderBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.SystemLogisticeModle;
import com.raldera.biao.biaoboss.model.SystemNoticeListModle;
import com.raldera.biao.biaoboss.model.SystemOrderModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 各类型的通知消息列表
 */

public class SystemNoticeListActivity extends BaseActivity {
    @BindView(R.id.recylerview) RecyclerView mRecylerview;
    @BindView(R.id.refueshView) SmartRefreshLayout mRefueshView;
    @BindView(R.id.exit_button) ImageButton mExitButton;
    @BindView(R.id.title) TextView mTitle;
    /**
     * initView creates only the list and adapter pair that matches mType; the other pairs stay
     * null.
     */
    private ArrayList<SystemLogisticsBean> logisticsList;
    private ArrayList<SystemOrderBean> orderList;
    private ArrayList<SystemNoticeListBean> mSystemNoticeListBeens;
    private SystemNoticeOrderListAdapter orderAdapter;
    private SystemNoticeLogisticsListAdapter logisticsAdapter;
    private SystemNoticeListBeanAdapter mSystemNoticeListBeanAdapter;
    @BindView(R.id.progressactivity) ProgressActivity mProgressactivity;
    @BindView(R.id.textbutton) TextView mTextbutton;
    /**
     * Read from the intent in initView, with 0 when the extra is missing. It selects the list, the
     * adapter and the readAll category, and it is also sent as the type to getSystemNoticeByType.
     */
    private int mType;
    /**
     * Written by the load-more listener just before it calls loadDateByPage.
     */
    private int page;
    private ProgressActivityUtils mUtils;

    @Override protected void initLayoutResID() {
        layoutResID = R.layout.activity_systemnoticelist;
    }

    @Override protected void initView() {
        // A missing extra gives 0, so the screen falls back to logistics notices.
        mType = getIntent().getIntExtra("type", 0);

        switch (mType) {
            case 0:
                mTitle.setText("物流通知");
                logisticsList = new ArrayList<>();
                logisticsAdapter =
                        new SystemNoticeLogisticsListAdapter(R.layout.item_systemnotice, logisticsList);

                logisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        // Only unread items send the read request. The local flag changes only
                        // after the server answers with error code 0, so a failed request leaves
                        // the item unread and a later tap tries again.
                        if (!logisticsList.get(position).isIsRead()) {
                            NetAPI.getInstance()
                                    .setSystemRead(logisticsList.get(position).get_id(), new MyCallBack<CommonModel>() {
                                        @Override
                                        public void onSuccess(CommonModel model, Call call, Response response) {
                                            if (model.getErrorCode() == 0) {
                                                setRead();
                                                logisticsList.get(position).setIsRead(true);
                                                logisticsAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }

                        // This runs on every tap, read or unread, without waiting for the
                        // asynchronous read request.
                        logistics(logisticsList.get(position).getCom(), logisticsList.get(position).getNum());
                    }
                });
                break;
            case 1:
                mTitle.setText("待付款通知");
                orderList = new ArrayList<>();
                // Types 1 and 2 share the same list, adapter and click handling; they differ only
                // in the title and in the type sent to the server.
                orderAdapter = new SystemNoticeOrderListAdapter(R.layout.item_systemnotice, orderList);
                initOrderAdapterClick();
                break;
            case 2:
                mTitle.setText("订单通知");
                orderList = new ArrayList<>();
                orderAdapter = new SystemNoticeOrderListAdapter(R.layout.item_systemnotice, orderList);
                initOrderAdapterClick();
                break;
            case 3:
                mTitle.setText("系统通知");
                mSystemNoticeListBeens = new ArrayList<>();

                mSystemNoticeListBeanAdapter =
                        new SystemNoticeListBeanAdapter(R.layout.item_systemnotice, mSystemNoticeListBeens);
                initSystemNoticeAdapterClick();
                break;
            default:
                break;
        }
        // Must come after the switch, because it attaches the adapter that the switch just
        // created.
        initRecylerView();
    }

    /**
     * Needs orderList and orderAdapter to be created already, which initView does for types 1 and
     * 2 before calling this.
     */
    public void initOrderAdapterClick() {

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!orderList.get(position).isIsRead()) {
                    NetAPI.getInstance()
                            .setSystemRead(orderList.get(position).get_id(), new MyCallBack<CommonModel>() {
                                @Override public void onSuccess(CommonModel model, Call call, Response response) {
                                    if (model.getErrorCode() == 0) {
                                        setRead();
                                        orderList.get(position).setIsRead(true);
                                        orderAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }
                // 根据不同的订单类型进入到相应的入口
                switch (orderList.get(position).getOrderType()) {
                    case 1:
                        //跳转到我的订单详情页面
                        showProgress();
                        NetAPI.getInstance().getOrdersById(orderList.get(position).getId(), new MyCallBack<OrderInfo>() {
                            @Override public void onSuccess(OrderInfo info, Call call, Response response) {
                                hideProgress();
                                if (info.getErrorCode() == 0 && info.getData() != null) {
                                    Intent intent1 = new Intent(SystemNoticeListActivity.this, OrderDetailActicity.class);
                                    // The order is posted as a sticky event, so
                                    // OrderDetailActicity can still receive it after it starts and
                                    // registers, which a plain post would reach too early.
                                    EventBus.getDefault().postSticky(info.getData());
                                    intent1.putExtra("fileHost", info.getFileHost());
                                    startActivity(intent1);
                                } else {
                                    // Reached when the error code is non-zero or the data is null.
                                    ToastUtils.myToast("该订单无效");
                                }
                            }

                            @Override public void onError(Call call, Response response, Exception e) {
                                hideProgress();
                                super.onError(call, response, e);
                            }
                        });
                        break;
                    case 3:
                        //打开网页查看详情
                        getWebOrderDetail(3, orderList.get(position).getOrderNumber());
                        break;
                    case 4:
                        getWebOrderDetail(4, orderList.get(position).getOrderNumber());
                        break;
                    case 5:
                        // Reads the stored "token" value, with an empty string as the default, and
                        // passes it to the web screen below.
                        String token = SPUtils.get(UiUtils.getContext(), "token", "").toString();
                        Intent intent2 = new Intent(SystemNoticeListActivity.this, ProfessionWebActivity.class);
                        // For example, id "a1" and status 2 give WEBHEAD +
                        // "/#/basicHouseholdOrder?id=a1&status=2".
                        intent2.putExtra("url",
                                Constants.URLS.WEBHEAD
                                        + "/#/basicHouseholdOrder?id="
                                        + orderList.get(position).getId()
                                        + "&status="
                                        + orderList.get(position).getStatus());
                        intent2.putExtra("title", "订单详情");
                        intent2.putExtra("type", 2);
                        intent2.putExtra("token", token);
                        intent2.putExtra("orderId", orderList.get(position).getId());
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void initSystemNoticeAdapterClick() {
        // System notices open the URL carried by the item in WebActivity; unlike the other kinds,
        // no read request is sent here.
        mSystemNoticeListBeanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = mSystemNoticeListBeens.get(position).getUrl();
                Intent intent = new Intent(SystemNoticeListActivity.this, WebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }
    //打开订单详情页面
    public void getWebOrderDetail(int type, String orderId) {
        Intent intent = new Intent(this, WebOrderDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    public void initRecylerView() {

        // Creates mUtils, which initData and every fetch callback depend on; its retry click
        // reloads page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadDateByPage(1);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecylerview.setLayoutManager(manager);

        // Types 1 and 2 both attach orderAdapter; a type without a case leaves the list with no
        // adapter.
        switch (mType) {
            case 0:
                mRecylerview.setAdapter(logisticsAdapter);
                break;
            case 1:
                mRecylerview.setAdapter(orderAdapter);
                break;
            case 2:
                mRecylerview.setAdapter(orderAdapter);
                break;
            case 3:
                mRecylerview.setAdapter(mSystemNoticeListBeanAdapter);
                break;
            default:
                break;
        }

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // A refresh always asks for page 1, which onDateSusscess treats as a full replace of the
        // list.
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                loadDateByPage(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override public void onLoadmore(RefreshLayout refreshlayout) {
                switch (mType) {
                    case 0:
                        // Assumes pages of 10 items: with 20 logistics items loaded, page = 20 /
                        // 10 + 1 = 3.
                        page = logisticsList.size() / 10 + 1;
                        break;
                    case 3:
                        page = mSystemNoticeListBeens.size() / 10 + 1;

                        break;
                    default:
                        // Covers types 1 and 2, which both keep their items in orderList.
                        page = orderList.size() / 10 + 1;
                        break;
                }
                loadDateByPage(page);
            }
        });
    }

    /**
     * Sends one request with a response model that matches the kind. On success the data goes to
     * onDateSusscess; on a non-zero error code or a network error the refresh and load-more
     * spinners are stopped and the error view is shown.
     */
    private void loadDateByPage(final int page) {
        switch (mType) {
            case 0:
                NetAPI.getInstance().getSystemNoticeByType(mType, page, new MyCallBack<SystemLogisticeModle>() {
                    @Override
                    public void onSuccess(SystemLogisticeModle modle, Call call, Response response) {
                        if (modle.getErrorCode() == 0) {
                            onDateSusscess(page, modle.getData(), logisticsList, logisticsAdapter);
                        } else {
                            mRefueshView.finishLoadmore();
                            // Passing false ends the pull-to-refresh as failed rather than
                            // successful.
                            mRefueshView.finishRefresh(false);
                            mUtils.showErrorView("网络加载错误");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.finishRefresh(false);
                        mUtils.showErrorView("网络加载错误");
                        // The callback's base error handling still runs after the spinners and
                        // error view are dealt with.
                        super.onError(call, response, e);
                    }
                });
                break;
            case 1:
                NetAPI.getInstance().getSystemNoticeByType(mType, page, new MyCallBack<SystemOrderModle>() {
                    @Override
                    public void onSuccess(SystemOrderModle modle, Call call, Response response) {
                        if (modle.getErrorCode() == 0) {
                            onDateSusscess(page, modle.getData(), orderList, orderAdapter);
                        } else {
                            mRefueshView.finishLoadmore();
                            mRefueshView.finishRefresh(false);
                            mUtils.showErrorView("网络加载错误");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.finishRefresh(false);
                        mUtils.showErrorView("网络加载错误");
                        super.onError(call, response, e);
                    }
                });
                break;
            // Type 2 and any value without a case of its own take this branch. Case 3 below is
            // still matched by value even though it follows default.
            case 2:
            default:
                NetAPI.getInstance().getSystemNoticeByType(mType, page, new MyCallBack<SystemOrderModle>() {
                    @Override
                    public void onSuccess(SystemOrderModle modle, Call call, Response response) {
                        if (modle.getErrorCode() == 0) {
                            onDateSusscess(page, modle.getData(), orderList, orderAdapter);
                        } else {
                            mRefueshView.finishLoadmore();
                            mRefueshView.finishRefresh(false);
                            mUtils.showErrorView("网络加载错误");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.finishRefresh(false);
                        mUtils.showErrorView("网络加载错误");
                        super.onError(call, response, e);
                    }
                });
                break;
            case 3:
                NetAPI.getInstance().getSystemNoticeByType(mType, page, new MyCallBack<SystemNoticeListModle>() {
                    @Override
                    public void onSuccess(SystemNoticeListModle modle, Call call, Response response) {
                        if (modle.getErrorCode() == 0) {
                            // System notices go into mSystemNoticeListBeens and its adapter rather
                            // than the order list.
                            onDateSusscess(page, modle.getData(), mSystemNoticeListBeens, mSystemNoticeListBeanAdapter);
                        } else {
                            mRefueshView.finishLoadmore();
                            mRefueshView.finishRefresh(false);
                            mUtils.showErrorView("网络加载错误");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.finishRefresh(false);
                        mUtils.showErrorView("网络加载错误");
                        super.onError(call, response, e);
                    }
                });
                break;
        }
    }

    /**
     * Raw List types let this one method serve all four item types. The page argument decides
     * between replacing the list and appending to it.
     */
    private void onDateSusscess(int page, List modle, List list, BaseQuickAdapter adapter) {

        // showContent first clears any loading or error state; on an empty first page, the empty
        // view then replaces it.
        mUtils.showContent();
        // Page 1 replaces the list by clearing it before appending. An empty later page just
        // leaves the existing items in place.
        if (page == 1) {
            list.clear();
            if (modle.size() == 0) {
                mUtils.showEmptyView("暂无通知消息");
            }
        }
        for (int i = 0; i < modle.size(); i++) {
            list.add(modle.get(i));
        }
        adapter.notifyDataSetChanged();
        mRefueshView.finishLoadmore();
        // Load-more is enabled again after every success and then turned off when fewer than 10
        // items came back. For example, 7 items stop paging, while exactly 10 keep it on and the
        // next page may return none.
        mRefueshView.setEnableLoadmore(true);
        if (modle.size() < 10) {
            mRefueshView.finishLoadmore();
            mRefueshView.setEnableLoadmore(false);
        }
        // Ends the pull-to-refresh spinner whether or not this load came from a refresh.
        mRefueshView.finishRefresh();
    }

    @Override protected void initData() {
        // mUtils is created in initRecylerView, which initView calls, so initView must run before
        // this.
        mUtils.showLoading();
        loadDateByPage(1);
    }

    /**
     * Butter Knife binds this handler to both ids, and the switch tells them apart.
     */
    @Override @OnClick({ R.id.exit_button, R.id.textbutton }) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.textbutton:
                readAll();
                break;
        }
    }

    public void readAll() {
        // Maps mType to the category name sent to readAll; a type without a case keeps the empty
        // string.
        String noticeType = "";
        switch (mType) {
            case 0:
                noticeType = "kuaidi";
                break;
            case 1:
                noticeType = "pendingPayment";
                break;
            case 2:
                noticeType = "order";
                break;
            case 3:
                noticeType = "system";
                break;
            default:
                break;
        }
        // The SystemNotice event is posted before the request returns, whereas item taps post it
        // only after the server confirms.
        setRead();
        NetAPI.getInstance().readAll(noticeType, new MyCallBack<BaseModel>() {
            @Override public void onSuccess(BaseModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // Reloading page 1 after success refreshes the items so they show the server's
                    // read state.
                    loadDateByPage(1);
                }
            }
        });
    }

    /**
     * Posts a plain, non-sticky SystemNotice with read set to true on the default EventBus, so
     * only subscribers registered at that moment receive it. The event carries no notice id or
     * kind.
     */
    public void setRead() {
        SystemNotice systemNotice = new SystemNotice();
        systemNotice.setRead(true);
        EventBus.getDefault().post(systemNotice);
    }
}
