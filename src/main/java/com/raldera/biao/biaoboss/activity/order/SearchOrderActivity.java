/*
 * Runs a keyword search over orders and shows the results in pages, next to a tag list of past
 * search terms kept in the shared static Constants.BuyOrderData. Typing keeps value current, and
 * the search key or a tapped tag resets page to 1 and calls loadDataAndFrush, which fills
 * orderList and refreshes OrderAdapter; pull-to-refresh, load-more and the error-view retry go
 * through the same method. Buttons inside each order row branch on the order's status to close,
 * cancel, track, reorder, pay for or view scans of an order. Closing reloads the list and
 * cancelling patches it in place, in both cases only when the server answers with errorCode 0.
 * initView builds the list, mUtils and both dialogs before it attaches the input listeners, which
 * use them.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.adapter.OrderAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SearchOrderActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.historical_record)
    LinearLayout mHistorical;
    @BindView(R.id.no_data)
    TextView mNodata;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    private CommomDialog mCommomDialog;
    private OrderAdapter mAdapter;
    private List<Order> orderList;
    /**
     * Page to request next; 1 means the list is replaced rather than appended to. A new search
     * resets it to 1, and load-more recomputes it from the number of rows already loaded.
     */
    private int page = 1;
    private ProgressActivityUtils mUtils;
    private String fileHost;
    private CommomDialog deleteDialog;
    private List<String> historicalData;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Search text, copied from the input on every edit by the TextWatcher; every request uses it
     * as the query, including refresh, load-more and the error-view retry.
     */
    private String value;
    private CommomDialog mCancelDialog;
    /**
     * Row index whose cancel dialog is open; the cancel dialog is built only once, so it reads the
     * order from this index when it is answered.
     */
    private int cancelPosition;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_order;

    }

    @Override
    protected void initView() {
        // Must exist before initRecylerView, which hands this list to the adapter.
        orderList = new ArrayList<>();
        initRecylerView(R.layout.item_order);
        initDaialog();
        // Only builds the clear-history dialog; it is shown later from onClick.
        showDiaLog();
        // With no past searches, the placeholder text is shown instead of tags.
        if (Constants.BuyOrderData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        // The tag adapter is given the shared history list, so later inserts into that list and
        // clears of it are followed only by notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.BuyOrderData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tapped tag runs its search at once and is not moved within the history list.
                String s = Constants.BuyOrderData.get(position);
                mInput.setText(s);
                showProgress();
                value = s;
                hintKeyboard();
                page = 1;
                loadDataAndFrush(s, page);
            }
        });
        // On the search key: hides the keyboard and history panel, puts a new term at the front of
        // the history, then loads page 1. Example: history [b, c] and search a gives [a, b, c];
        // searching b again leaves [a, b, c] unchanged because terms already present are skipped.
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // An empty query shows the empty view with a prompt and sends no request.
                    if (!TextUtils.isEmpty(value)) {
                        boolean isExist = false;
                        for (String s : Constants.BuyOrderData) {
                            if (s.equals(value)) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            // The new order is built in a separate list, then the shared list is
                            // cleared and refilled in place, so the list object held by the tag
                            // adapter stays the same.
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String s : Constants.BuyOrderData) {
                                historicalData.add(s);
                            }
                            Constants.BuyOrderData.clear();
                            Constants.BuyOrderData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        showProgress();
                        loadDataAndFrush(value, page);

                    } else {
                        mUtils.showEmptyView("请输入搜索内容");
                    }

                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit shows the history panel again; each response from loadDataAndFrush
                // hides it.
                mHistorical.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Hides the soft keyboard from the focused view's window. The checks skip the call when no
     * view has focus (getCurrentFocus returns null) or the view has no window token.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 输入法处于活动状态且有焦点窗口时隐藏软键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Built once and kept. Confirming empties the shared history, refreshes the tags and shows the
     * placeholder; both buttons dismiss the dialog.
     */
    private void showDiaLog() {
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.BuyOrderData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");

        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Handles the clicks routed from the cancel and clear-history views.
     */
    @Override
    @OnClick({R.id.cancel, R.id.clear_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // TopTypeModel goes out both as a sticky event and as a normal one, so a
                // subscriber registered later still receives the sticky copy. The screen then
                // returns RESULT_OK with an empty intent and closes.
                EventBus.getDefault().postSticky(new TopTypeModel());
                EventBus.getDefault().post(new TopTypeModel());
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.clear_text:
                // The clear dialog is shown only when there is history to remove.
                if (Constants.BuyOrderData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutResId) {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);

        // The retry handler shows the loading state and runs the current query again from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                loadDataAndFrush(value, 1);
            }
        });
        // orderList is changed in place throughout this class, and each change is followed by
        // notifyDataSetChanged.
        mAdapter = new OrderAdapter(layoutResId, 0, orderList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SPUtils.get(UiUtils.getContext(), "token", "").toString();
                switch (view.getId()) {
                    case R.id.order_detail:
                        // Opens the order screen with playT "0", request code 0.
                        Intent intent = new Intent(SearchOrderActivity.this, BasichouseHoldOrderActivity.class);
                        intent.putExtra("id", orderList.get(position).getId());
                        intent.putExtra("playT", "0");
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.commom_btn:
                        final Order order = orderList.get(position);
                        // Branches on status: -1 asks to close the order, 1 or 2 opens the
                        // logistics page, 0 asks to cancel, and any other value starts a reorder.
                        if (order.getStatus() == -1) {
                            deleteOrder(order);
                        } else if (order.getStatus() == 1 || order.getStatus() == 2) {
                            Intent logictIntent = new Intent(SearchOrderActivity.this, WebActivity.class);
                            // Builds the logistics URL from the courier company and shipment
                            // number, plus a random number from 0 to 999 as an extra parameter.
                            logictIntent.putExtra("url", Constants.URLS.WEBHEAD + "/#/logistics?" + "com=" +
                                    UiUtils.checkString(order.getCourierCompany()) + "&num=" + order.getShipmentNumber() +
                                    "&random=" + new Random().nextInt(1000));
                            startActivity(logictIntent);
                        } else if (order.getStatus() == 0) {
                            // Remembered so the shared cancel dialog can find this row when it is
                            // answered.
                            cancelPosition = position;
                            mCancelDialog.show();
                        } else {//重新下单
                            reOrderBasic(orderList.get(position).getId());
                        }

                        break;
                    case R.id.paybtn:
                        // Status -1 opens the order screen with playT "1"; any other status shows
                        // the order's scanned images.
                        if (orderList.get(position).getStatus() == -1) {
                            Intent intent1 = new Intent(SearchOrderActivity.this, BasichouseHoldOrderActivity.class);
                            intent1.putExtra("id", orderList.get(position).getId());
                            intent1.putExtra("playT", "1");
                            startActivityForResult(intent1, 0);
                        } else {
                            ScanningImg img = new ScanningImg();
                            Order order1 = orderList.get(position);
                            List<String> imgs = new ArrayList<>();
                            // Proof images are added only when the scan-document list is non-null.
                            // When it is null, nothing is posted and the toast below is shown. The
                            // event is posted sticky, so a subscriber that registers after the
                            // launch still receives it.
                            if (order1.getScanDocuments() != null) {
                                for (String s : order1.getScanDocuments()) {
                                    imgs.add(Constants.URLS.BaseOssUrl_adPic + s);
                                }
                                if (order1.getScanSubjectionProves() != null) {
                                    for (String s : order1.getScanSubjectionProves()) {
                                        imgs.add(Constants.URLS.BaseOssUrl_adPic + s);
                                    }
                                }
                                img.setImgUrls(imgs);
                                EventBus.getDefault().postSticky(img);
                            }
                            // With no image URLs, a toast is shown and no viewer is opened.
                            if (imgs.size() == 0) {
                                ToastUtils.myToast("无扫描件");
                                return;
                            } else {
                                launch(CheckScaningActivity.class);
                            }
                        }

                        break;
                }
            }

        });
        mRecylerview.setAdapter(mAdapter);
        //刷新禁止滚动到底部自动获取数据
        mRefueshView.setEnableAutoLoadmore(false);

        // Drag past the edges and bounce-back are both turned off.
        mRefueshView.setEnableOverScrollDrag(false);
        mRefueshView.setEnableOverScrollBounce(false);//是否开启越界回弹功能。
        /**设置刷新时候用的headlayout*/
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        /**刷新事件*/
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDataAndFrush(value, 1);
            }

        });
        /**加载事件 上拉加载*/
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Derives the page from the rows loaded, at 10 per page, using integer division:
                // 20 rows give 20/10+1 = 3, and 25 rows also give 3.
                page = orderList.size() / 10 + 1;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * Builds a new confirm dialog on each call, holding this order. Confirming dismisses the
     * dialog and then asks the server to close the order.
     */
    private void deleteOrder(final Order order) {
        mCommomDialog = new CommomDialog(this, R.style.dialog, "关闭订单之后不可恢复", new CommomDialog.OnCloseListener() {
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

    /**
     * Asks the server to close the order. With errorCode 0 it empties the list and reloads page 1
     * for the current query, so the order's new state comes from the server; with any other code
     * nothing changes.
     */
    public void deletrOreder(final Order order) {
        NetAPI.getInstance().deleteOrder(order.getId(), new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    orderList.clear();
                    page = 1;
                    loadDataAndFrush(value, page);
                    mCommomDialog = null;
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Built once. The order id is read from orderList at cancelPosition when the dialog is
     * answered, not when it is built, and is sent as a string.
     */
    private void initDaialog() {
        if (mCancelDialog == null) {
            mCancelDialog = new CommomDialog(this, R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // 负按钮“是的”才执行取消
                    if (!confirm) {
                        cancleOrder(orderList.get(cancelPosition).getId() + "");
                        mCancelDialog.dismiss();
                    } else {
                        mCancelDialog.dismiss();
                    }
                }
            });
            mCancelDialog.setTitle("取消订单");
            mCancelDialog.setPositiveButton("我再想想");
            mCancelDialog.setNegativeButton("是的");
        }
    }

    /**
     * Fetches the order's full details and passes them to the order-creation screen as
     * "orderInfo"; with a non-zero errorCode nothing happens.
     */
    private void reOrderBasic(String orderId) {
        NetAPI.getInstance().getBasichouseholdOrderDeatil(orderId, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
            @Override
            public void onSuccess(BaseModel<BasichouseholdOrder> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    Intent intent = new Intent(SearchOrderActivity.this, BasichouseHoldCreatActivity.class);
                    intent.putExtra("orderInfo", data.getData());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * With errorCode 0, it shows a toast and marks every row whose id, turned into a string,
     * equals orderId as canceling (1), then redraws without reloading from the server.
     */
    public void cancleOrder(String orderId) {
        NetAPI.getInstance().cancelBasicOrder(orderId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    ToastUtils.myToast("申请取消成功");
                    for (Order o : orderList) {
                        if ((o.getId() + "").equals(orderId)) {
                            o.setCanceling(1);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests one page for the given query. Page 1 replaces orderList and later pages append to
     * it; list, refresh state and progress views are all updated in the callbacks.
     */
    private void loadDataAndFrush(String value, final int page) {
        // Load-more stays off while a request is in flight and is switched back on after a
        // successful response with a full page, or after a failed load-more response.
        mRefueshView.setEnableLoadmore(false);
        NetAPI.getInstance().searchOrder(value, page, new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders orders, Call call, Response response) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                if (orders.getErrorCode() == 0) {
                    // Clearing happens only here, after a successful answer, so a failed refresh
                    // keeps the old rows.
                    if (page == 1) {
                        orderList.clear();
                    }
                    mUtils.showContent();
                    // The response's file host is stored in fileHost.
                    fileHost = orders.getFileHost();
                    for (int i = 0; i < orders.getData().size(); i++) {
                        orderList.add(orders.getData().get(i));
                    }
                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // Fewer than 10 rows marks the last page: 7 rows turn load-more off. Exactly
                    // 10 rows leave it on, and if a following request returns 0 rows, that turns
                    // it off.
                    if (orders.getData().size() < 10) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                    // An empty result list shows the "no orders" empty view; otherwise the list
                    // content is shown.
                    if (orderList.size() == 0) {
                        mUtils.showEmptyView("暂无相关订单");
                    } else {
                        mUtils.showContent();
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    // A failed later page turns load-more back on so the user can pull again; a
                    // failed first page leaves it off.
                    if (page > 1) {
                        mRefueshView.setEnableLoadmore(true);
                    }
                }
                // Runs even when errorCode is non-zero; then the list is untouched and load-more
                // stays disabled unless a later page was requested.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishLoadmore();
                // Ends the refresh marked as failed. The error view then covers the list, and its
                // retry reloads page 1.
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                // The base callback's error handling still runs after the screen is updated.
                super.onError(call, response, e);
            }
        });
    }
}
