/*
 * Shows the orders of one type as a paged, pull-to-refresh list, and sends each row's buttons to
 * order detail, logistics, cancel, close, reorder or scanned-document screens. Every load goes
 * through loadDateByPage, which fills the shared orderList that the adapter renders. Refresh, the
 * retry view, initContent, an OrderRefushEvent and a successful close all reload page 1, while
 * load-more works out the next page from the list size. Cancel and close first ask for
 * confirmation in a dialog: a cancel only marks the matching rows locally, while a close reloads
 * the whole list.
 */
package com.raldera.biao.biaoboss.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.adapter.OrderAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderItemFragment extends BaseFragment {

    private static final String TAG = "OrderItemFragment";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    private List<Order> orderList;
    private OrderAdapter mBasicOrderAdapter;
    /**
     * List type sent with every request; it stays 0 until setType or initContent stores another
     * value.
     */
    private int type;
    /**
     * Last page asked for: refresh, retry and initContent set it to 1, and load-more recomputes it
     * from the list size.
     */
    private int page = 1;
    /**
     * Close-order dialog, built anew for each close so that its callback captures that order; it
     * is nulled after a successful delete.
     */
    private CommomDialog mCommomDialog;
    /**
     * Index into orderList, saved when the cancel dialog opens and read again on confirm.
     */
    private int cancelPosition;
    /**
     * Cancel dialog, built once by initDaialog and reused for every row; it takes its row from
     * cancelPosition when confirmed.
     */
    private CommomDialog mCancelDialog;
    private String fileHost;
    public static final int REFUSEORDER = 0;
    public static final int PAYORDER = 1;

    /**
     * Returning true opts this fragment into the base class's EventBus handling, which onEvent
     * depends on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
    @Subscribe
    public void onEvent(OrderRefushEvent event){
        loadDateByPage(1);

    }

    @Override
    protected void initData() {
        initDaialog();
        orderList = new ArrayList<>();
        if (listener != null) {
            listener.setDateFrush(this);
        }
        // The adapter wraps orderList itself, so the screen shows every clear or add on that list
        // after notifyDataSetChanged.
        mBasicOrderAdapter=new OrderAdapter(R.layout.item_order,0,orderList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeviceConfig.context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mRecylerview.setAdapter(mBasicOrderAdapter);
        mRefueshView.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mBasicOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SPUtils.get(UiUtils.getContext(), "token", "").toString();
                // Rows are told apart by the id of the child view clicked: the detail link, the
                // common button or the pay button.
                switch (view.getId()) {
                    case R.id.order_detail:
                        // Opens the detail with playT "0" and request code 0; if it returns
                        // RESULT_OK, onActivityResult finishes the host activity.
                        Intent intent = new Intent(getActivity(), BasichouseHoldOrderActivity.class);
                        intent.putExtra("id", orderList.get(position).getId());
                        intent.putExtra("playT", "0");
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.commom_btn:
                        // The common button depends on status: -1 closes the order, 1 or 2 shows
                        // logistics, 0 asks to cancel, and any other value reorders.
                        Order order = orderList.get(position);
                        if (order.getStatus() == -1) {
                            //关闭订单
                            deleteOrder(order);
                        } else if (order.getStatus() == 1 ||order.getStatus() == 2) {
                            Intent intent1 = new Intent(getActivity(), WebActivity.class);
                            // Logistics page URL built from the courier company (passed through
                            // checkString), the shipment number and a random value from 0 to 999,
                            // so that each opening gets a different URL.
                            intent1.putExtra("url",Constants.URLS.WEBHEAD + "/#/logistics?com=" + UiUtils.checkString(order.getCourierCompany()) + "&num=" + order.getShipmentNumber() + "&random=" + new Random().nextInt(1000));
                            intent1.putExtra("title", "物流信息");
                            startActivity(intent1);
                        } else if(order.getStatus() == 0 ){
                            // Stored because the shared cancel dialog reads the row only later,
                            // when confirmed.
                            cancelPosition = position;
                            mCancelDialog.show();
                        } else{
                            Order basicOrder = orderList.get(position);
                            reOrderBasic(basicOrder.getId());
                        }
                        break;
                    case R.id.paybtn:
                        // Status -1 opens the detail with playT "1"; any other status shows the
                        // order's scanned images.
                        if (orderList.get(position).getStatus() == -1) {
                            Intent intent1 = new Intent(getActivity(), BasichouseHoldOrderActivity.class);
                            intent1.putExtra("id", orderList.get(position).getId());
                            intent1.putExtra("playT", "1");
                            startActivityForResult(intent1, 0);
                        } else {
                            ScanningImg img = new ScanningImg();
                            Order order1 = orderList.get(position);
                            List<String> imgUrls = new ArrayList<>();
                            // Each scan id is prefixed with the OSS base URL, and proof ids are
                            // appended only when scans exist. For example, 2 scans and 1 proof
                            // give 3 URLs. The list is posted sticky so that CheckScaningActivity
                            // can read it after it starts.
                            if (order1.getScanDocuments() != null) {
                                for (String postId :
                                        order1.getScanDocuments()) {
                                    imgUrls.add(Constants.URLS.BaseOssUrl_adPic + postId);
                                }
                                if (order1.getScanSubjectionProves() != null) {

                                    for (String postId : // 相关证明
                                            order1.getScanSubjectionProves()) {
                                        imgUrls.add(Constants.URLS.BaseOssUrl_adPic + postId);
                                    }
                                }
                                img.setImgUrls(imgUrls);
                                EventBus.getDefault().postSticky(img);
                            }
                            // No scans, or scans and proofs both empty, leaves no URL, so a toast
                            // is shown and the viewer is not opened.
                            if (imgUrls.size() == 0) {
                                ToastUtils.myToast( "无扫描件");
                                return;
                            }
                            launch(CheckScaningActivity.class);

                        }
                        break;
                }
            }
        });
        //设置Header
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDateByPage(page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes pages of 10 rows: with 20 rows loaded, 20/10+1 asks for page 3.
                page = orderList.size() / 10 + 1;
                loadDateByPage(page);
            }
        });
    }

    /**
     * Confirming dismisses the dialog and then requests the delete; declining only dismisses it.
     */
    private void deleteOrder(Order order) {
        mCommomDialog = new CommomDialog(getActivity(), R.style.dialog, "关闭订单之后不可恢复", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    deletrOreder(order);
                } else {

                    dialog.dismiss();
                }

            }
        }).setTitle("确认关闭订单").setNegativeButton("取消").setPositiveButton("确认");
        mCommomDialog.show();
    }

    public void deletrOreder(Order order) {
        // On errorCode 0 the list is emptied and redrawn at once, then page 1 is reloaded; any
        // other code leaves the list unchanged.
        NetAPI.getInstance().deleteOrder(order.getId(), new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    orderList.clear();
                    mBasicOrderAdapter.notifyDataSetChanged();
                    loadDateByPage(1);
                    mCommomDialog = null;
                }
            }
        });
    }

    private void initDaialog() {
        // The null check builds the dialog only once, even if initData runs again.
        if (mCancelDialog == null) {
            mCancelDialog = new CommomDialog(getActivity(), R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (!confirm) {
                        mCancelDialog.dismiss();
                    } else {
                        // The id is turned into a string by concatenation and read at confirm
                        // time, from the position saved by the click.
                        cancleOrder(orderList.get(cancelPosition).getId() + "");
                        mCancelDialog.dismiss();
                    }
                }
            });
            mCancelDialog.setTitle("取消订单");
            mCancelDialog.setPositiveButton("是的");
            mCancelDialog.setNegativeButton("我再想想");

        }

    }
    public void cancleOrder(String orderId) {

        // On success nothing is reloaded: each row whose id string equals orderId gets canceling
        // set to 1, and the adapter is redrawn.
        NetAPI.getInstance().cancelBasicOrder(orderId, new MyCallBack<CommonModel>() {

            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {

                if(data.getErrorCode() == 0){
                    ToastUtils.myToast("申请取消成功");
                    for (Order o : orderList) {
                        if ((o.getId() + "").equals(orderId)) {
                            o.setCanceling(1);
                        }
                    }
                    mBasicOrderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Only stores the type; unlike initContent, it starts no load.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {
        // The progress view's retry click resets to page 1 and reloads; the loading state stays
        // until the first response arrives.
        mProgressActivityUtils = new ProgressActivityUtils(getActivity(), mProgressview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDateByPage(page);
            }
        });
        mProgressActivityUtils.showLoading();
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_order_item;
    }

    @BindView(R.id.progressview)
    ProgressActivity mProgressview;
    private ProgressActivityUtils mProgressActivityUtils;

    /**
     * Host hook that receives this fragment from initData once the adapter exists.
     */
    public interface onFragmentSetDataListener {
        public void setDateFrush(OrderItemFragment fragment);
    }

    private OrderItemFragment.onFragmentSetDataListener listener;

    public void setOnFragmentSetDataListener(OrderItemFragment.onFragmentSetDataListener listener) {
        this.listener = listener;
    }

    public void initContent(int type) {
        // Stores the type and reloads from page 1, replacing whatever list was shown.
        this.type = type;
        page = 1;
        loadDateByPage(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK finishes the host activity; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    /**
     * The parameter shadows the page field. Page 1 replaces the list, and other pages append to
     * it. Load more is turned off when fewer than 10 rows come back, and also on error; a full
     * page turns it back on.
     */
    private void loadDateByPage(final int page) {
        NetAPI.getInstance().getOrdersByTy(type, page, new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders data, Call call, Response response) {
                // A nonzero errorCode leaves the list and the views as they were, but still stops
                // the refresh and load indicators below.
                if (data.getErrorCode() == 0) {
                    mProgressActivityUtils.showContent();
                    if (page == 1 ) {
                        orderList.clear();

                        // Page 1 with no rows shows the empty view, and the list has already been
                        // cleared.
                        if (data.getData() == null || data.getData().size() == 0) {
                            mProgressActivityUtils.showEmptyView("暂无相关订单信息");
                        }
                    }

                    // Updated on every successful response, even for later pages.
                    fileHost = data.getFileHost();
                    if (data.getData() != null) {
                        for (int x = 0; x < data.getData().size(); x++) {
                            orderList.add(data.getData().get(x));
                        }
                        mBasicOrderAdapter.notifyDataSetChanged();
                        mRefueshView.setEnableLoadmore(data.getData().size() >= 10);
                    }
                }
                // Both finish calls run whichever gesture started the load, so neither indicator
                // stays spinning.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The error view's click retries page 1 through the listener set in initView.
                mProgressActivityUtils.showErrorView("错误");
                mRefueshView.setEnableLoadmore(false);
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
            }


        });

    }
    private void reOrderBasic(String orderId){
        // Fetches the full order and opens the creation screen with it as the "orderInfo" extra; a
        // nonzero errorCode does nothing.
        NetAPI.getInstance().getBasichouseholdOrderDeatil(orderId,new MyCallBack<BaseModel<BasichouseholdOrder>>(){
            @Override
            public void onSuccess(BaseModel<BasichouseholdOrder> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), BasichouseHoldCreatActivity.class);
                    intent.putExtra("orderInfo", data.getData());
                    startActivity(intent);

                }

            }
        });
    }

}
