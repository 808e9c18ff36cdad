/*
 * Shows a paged list of closed orders in a RecyclerView inside a pull-to-refresh layout, with a
 * state view that switches between loading, content, empty and error. initView shows the loading
 * state; initData wires the adapter, the refresh and load-more listeners and the item clicks.
 * Loading starts from initContent, and also from pull-to-refresh, the retry button, an
 * OrderRefushEvent or a successful close request. loadDateByPage replaces the list on page 1 and
 * appends on later pages. Tapping an order opens the detail screen, and a RESULT_OK from that
 * screen finishes the host activity.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.OrderOffAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.OrderOff;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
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

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Pageable list of closed orders for one type. REFUSEORDER (the landing tab) and PAYORDER (全部)
 * fetch from the server; any other type shows the empty view. type starts at 0, which equals
 * REFUSEORDER.
 */
public class OrderItemOffFragment extends BaseFragment {


    /**
     * Both of these types fetch from the server, but the request takes no type, so either one
     * loads the same data.
     */
    public static final int REFUSEORDER = 0;
    public static final int PAYORDER = 1;
    private static final String TAG = "OrderItemOffFragment";

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressview)
    ProgressActivity mProgressview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    /**
     * Set by setType or initContent and read only by loadDateByPage; the default 0 matches
     * REFUSEORDER, so a fetch happens even if no type is set.
     */
    private int type;
    private ProgressActivityUtils mProgressActivityUtils;
    private OrderOffAdapter mBasicOrderAdapter;
    /**
     * The adapter holds this same list instance, and the code changes it in place and then calls
     * notifyDataSetChanged, so it must not be replaced with a new list.
     */
    private List<OrderOff> orderList;
    /**
     * Notified once, from initData, so it must be set before initData runs or the callback is
     * skipped.
     */
    private onFragmentSetDataListener listener;
    private String fileHost;
    private CommomDialog mCommomDialog;
    private CommomDialog mCancelDialog;


    /**
     * Page numbers start at 1; load-more increments this before fetching, and every reload path
     * sets it back to 1.
     */
    private int page = 1;
    private int cancelPosition;


    /**
     * Reloads from page 1, so the server result replaces the list rather than being appended to
     * it.
     */
    @Subscribe
    public void onEvent(OrderRefushEvent event) {
        page = 1;
        loadDateByPage(page);
    }

    @Override
    protected void initData() {

        // Created before the adapter so that the adapter and this fragment share the same list.
        orderList = new ArrayList<>();

        if (listener != null) {
            listener.setDateFrush(this);
        }
        mBasicOrderAdapter = new OrderOffAdapter(R.layout.item_off_order, 0, orderList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DeviceConfig.context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        mRecylerview.setAdapter(mBasicOrderAdapter);


        // With auto load-more off, further pages load only when the user pulls up, and only while
        // the last successful page left load-more enabled.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mBasicOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String token = SPUtils.get(UiUtils.getContext(), "token", "").toString();
                switch (view.getId()) {
                    case R.id.order_detail:
                        //点击订单
                        Intent detailIntent = new Intent(getActivity(), OrderOffDeailActivity.class);
                        // The detail screen receives the order through the static
                        // Constants.OrderOffDetail rather than intent extras, so it is set before
                        // the activity starts; request code 0 comes back in onActivityResult.
                        Constants.OrderOffDetail = orderList.get(position);
                        startActivityForResult(detailIntent, 0);
                        break;
                    case R.id.commom_btn:
                        //取消订单
                        OrderOff order = orderList.get(position);
                        // The close button does not send a request directly; it first shows a
                        // confirmation dialog.
                        deleteOrder(order);
                        break;
                    default:
                        break;
                }
            }
        });
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the first page clears the list before
                // new items are added.
                page = 1;
                loadDateByPage(page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before the request, and the callback appends
                // the results because the page is not 1.
                page++;
                loadDateByPage(page);
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(OrderOff order) {
        // Confirm dismisses the dialog and sends the close request; cancel only dismisses. The
        // chained setters return the dialog, which is then shown.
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

    public void deletrOreder(OrderOff order) {
        // The order is identified to the server by getBiao_userid().
        NetAPI.getInstance().deleteOrder(order.getBiao_userid(), new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // Only error code 0 triggers a reload from page 1; any other code leaves the list
                // as it was and shows nothing.
                if (commonModel.getErrorCode() == 0) {
                    orderList.clear();
                    page = 1;
                    loadDateByPage(page);
                    mCommomDialog =null;
                }
            }
        });
    }


    /**
     * Only stores the type and does not load anything; initContent stores it and starts loading.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {
        // The retry action on the state view reloads from page 1.
        mProgressActivityUtils = new ProgressActivityUtils(getActivity(), mProgressview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDateByPage(page);
            }
        });
        // The loading state stays visible until the first response switches it to content, empty
        // or error.
        mProgressActivityUtils.showLoading();
    }

    @Override
    protected void initLayoutResID() {

        // The layout must contain recylerview, progressview and refueshView, because binding
        // treats all three as required views.
        layoutResID = R.layout.fragment_order_item;

    }

    public void setOnFragmentSetDataListener(onFragmentSetDataListener listener) {
        this.listener = listener;
    }

    public interface onFragmentSetDataListener {
        void setDateFrush(OrderItemOffFragment orderItemFragment);
    }


    /**
     * Fills the list for the first time: it sets the type, resets to page 1 and fetches.
     */
    public void initContent(int type) {
        this.type = type;
        page = 1;
        loadDateByPage(page);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from the detail screen closes the whole host activity; the request code is
        // not checked.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    /**
     * @param page 加载页码
     */
    private void loadDateByPage(int page) {
        // Example: type 0 or 1 sends a request, while type 2 shows the empty view and sends
        // nothing.
        if (type == REFUSEORDER || type == PAYORDER) {
            NetAPI.getInstance().getOrdersoff(page, new MyCallBack<OrderOff>() {
                @Override
                public void onSuccess(OrderOff orderOff, Call call, Response response) {
                    // A non-zero error code changes neither the list nor the state view; only the
                    // refresh and load-more animations are stopped below.
                    if (orderOff.getErrorCode() == 0) {
                        mProgressActivityUtils.showContent();
                        // Example: if page 1 returns 0 items, the list is cleared and the empty
                        // view is shown. If page 3 returns 0 items, the existing list stays and
                        // the load-more setting is not changed.
                        if (page == 1) {
                            orderList.clear();
                            mBasicOrderAdapter.notifyDataSetChanged();
                            if (orderOff.getData() == null || orderOff.getData().size() == 0) {
                                mProgressActivityUtils.showEmptyView("暂无相关订单信息");
                            }
                        }
                        if (orderOff.getData() != null && orderOff.getData().size() > 0) {
                            for (int i = 0; i < orderOff.getData().size(); i++) {
                                orderList.add(orderOff.getData().get(i));
                            }
                            mBasicOrderAdapter.notifyDataSetChanged();
                            // A page is treated as full at 10 items: 10 or more keeps load-more
                            // on, while 7 turns it off because no further page is expected.
                            mRefueshView.setEnableLoadmore(orderOff.getData().size() >= 10);
                        }
                    }
                    // Both finish calls run after every response, so whichever gesture started the
                    // load, its indicator stops.
                    mRefueshView.finishRefresh();
                    mRefueshView.finishLoadmore();

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mProgressActivityUtils.showErrorView("错误");
                    // After an error, load-more is turned off, so the user must refresh or use
                    // retry to load again.
                    mRefueshView.setEnableLoadmore(false);
                    mRefueshView.finishRefresh();
                    mRefueshView.finishLoadmore();

                }
            });
        } else {
            mProgressActivityUtils.showEmptyView("暂无相关订单信息");
        }
    }


    @Override
    public boolean isUseEventBus() {
        // Returning true opts this fragment into event delivery, which the onEvent reload relies
        // on.
        return true;
    }
}
