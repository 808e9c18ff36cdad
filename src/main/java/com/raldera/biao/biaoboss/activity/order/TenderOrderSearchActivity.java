/*
 * Searches orders by the text typed into an input field and shows the results in a paged list with
 * pull-to-refresh and load-more. Pressing the search key with non-empty text, or any change to the
 * text, sends a request for page 1 through loadDataAndFrush. Each request is tagged with an
 * increasing sequence number, so only the newest response updates orderList, fileHost and the
 * progress view. Load-more asks for the page after the last full ten-item page already held. Row
 * buttons open the order detail, a cancel dialog, a logistics web page, a close-order dialog,
 * payment or the scanned copies, handing the chosen order over as a sticky EventBus event. A
 * successful close reloads page 1, and a successful cancel marks matching orders as canceling.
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.tender.PayActivity;
import com.raldera.biao.biaoboss.adapter.OrderAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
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

public class TenderOrderSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.delete)
    ImageButton mDelete;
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
    @BindView(R.id.first_input)
    TextView mFirstInput;
    private OrderAdapter mAdapter;
    private List<Order> orderList;
    /**
     * Current 1-based page. Search and refresh reset it to 1, and load-more recomputes it from the
     * size of orderList.
     */
    private int page = 1;
    private CommomDialog mCommomDialog;
    private CommomDialog mCancelDialog;
    /**
     * Index into orderList that the reused cancel dialog reads when the user answers. It is set
     * just before the dialog is shown.
     */
    private int cancelPosition;
    /**
     * Taken from the last successful search response and passed to the detail, pay and
     * scanned-copy screens.
     */
    private String fileHost;
    /**
     * Last search text. Refresh, retry, load-more and the reload after a close all search with it
     * again.
     */
    private String value;
    private ProgressActivityUtils mUtils;
    /**
     * Incremented for every request. Each callback compares its captured copy with this field and
     * drops the response if a newer request has started since.
     */
    private int searchSeq;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_order;
    }

    @Override
    protected void initView() {
        // The list must exist before initRecylerView, because the adapter is built around this
        // same list object.
        orderList = new ArrayList<>();
        // The shared layout's search history (and its 清空) is SearchOrderActivity's; this screen keeps none.
        findViewById(R.id.historical_record).setVisibility(View.GONE);
        initRecylerView(R.layout.item_order);
//        edittext根据actiondown判断输入状态
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Empty text is ignored and the method returns false, so nothing is requested.
                    if(!TextUtils.isEmpty(mInput.getText())){
                        value=mInput.getText().toString();
                        page=1;
                        // A search only runs when the action is IME_NULL or IME_ACTION_SEARCH and
                        // a key event came with it. With a null event the method falls through and
                        // returns false.
                        if (actionId == EditorInfo.IME_NULL|| actionId == EditorInfo.IME_ACTION_SEARCH) {

                            if(event!=null){
                                mUtils.showLoading();

                                loadDataAndFrush(value,page);

                                // Toggles the soft input with HIDE_NOT_ALWAYS once the request is
                                // sent.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                return true;
                            }
                        }

                    }

                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                return false;
            }

        });

//        根据输入字符判断搜索状态

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the text fires a request for page 1. Empty
                // text hides the list and the delete button and shows the prompt instead.
                value=s.toString();
                if(TextUtils.isEmpty(value)){
                    mUtils.showEmptyView("请输入搜索内容");
                    mRecylerview.setVisibility(View.INVISIBLE);
                    mDelete.setVisibility(View.INVISIBLE);
                }else{

                    mUtils.showContent();
                    mRecylerview.setVisibility(View.VISIBLE);
                    mDelete.setVisibility(View.VISIBLE);
                    // The loading view replaces the content shown just above until the response
                    // arrives and picks the content, empty or error view.
                    mUtils.showLoading();
                    page=1;
                    loadDataAndFrush(value,page);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clearing the field fires onTextChanged with empty text, which shows the prompt
                // and hides the list and the delete button.
                value = ("");
                mInput.setText("");
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutId) {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        // mUtils is created here, so this method must run before either input listener can fire.
        // The retry click on an error view reloads page 1 with the current value.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUtils.showLoading();
                loadDataAndFrush(value,1);
            }
        });
        // The adapter holds orderList itself, so in-place changes to that list appear after
        // notifyDataSetChanged.
        mAdapter = new OrderAdapter(R.layout.item_order, orderList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.order_detail:
                        // The post is sticky, so the detail screen can still read the order after
                        // it starts.
                        EventBus.getDefault().postSticky(orderList.get(position));
                        //跳转到详情界面
                        Intent intent = new Intent(TenderOrderSearchActivity.this, OrderDetailActicity.class);
                        intent.putExtra("fileHost", fileHost);
                        startActivityForResult(intent, 0);
                        break;
                    case R.id.commom_btn:
                        Order order = orderList.get(position);
                        // A cancel is offered only for status 1 that is not processed and has
                        // canceling 0. For example, status 1 with canceling 1 falls through to the
                        // logistics page, and status 0 opens the close-order dialog.
                        if (order.getStatus() == 1 && !order.isIsProcessed() && order.getCanceling() == 0) {
                            cancelPosition = position;
                            initDaialog();
                            mCancelDialog.show();
                        }
                        //状态为1或2时查看物流
                        else if (order.getStatus() == 1 || order.getStatus() == 2) {
                            Intent intent1 = new Intent(TenderOrderSearchActivity.this, WebActivity.class);
                            // The logistics URL carries the courier company, the shipment number
                            // and a random number from 0 to 999.
                            intent1.putExtra("url", Constants.URLS.WEBHEAD + "/#/logistics?com=" + UiUtils.checkString(order.getCourierCompany()) + "&num=" + order.getShipmentNumber() + "&random=" + new Random().nextInt(1000));
                            intent1.putExtra("title", "物流信息");
                            startActivity(intent1);
                        }
                        else if (order.getStatus() == 0) {
                            deleteOrder(order);
                        }
                        break;
                    case R.id.paybtn:
                        if (orderList.get(position).getStatus() == 0) {
                            Intent intent2 = new Intent(TenderOrderSearchActivity.this, PayActivity.class);
                            Order order1 = orderList.get(position);
                            // The order is flagged with setOrderd(true) before it is posted, so
                            // the pay screen receives it with the flag set.
                            order1.setOrderd(true);
                            EventBus.getDefault().postSticky(order1);
                            intent2.putExtra("fileHost", fileHost);
                            startActivityForResult(intent2, 1);
                        } else {
                            ScanningImg scanningImg = new ScanningImg();
                            Order order1 = orderList.get(position);
                            scanningImg.setFileHost(fileHost);

                            List<String> list = new ArrayList<>();
                            // With no scanned copies nothing is posted, and the empty list leads
                            // to the toast below rather than to opening the viewer.
                            if (order1.getScanningCopy() != null) {
                                for (Order.ScanningCopyBean s : order1.getScanningCopy()
                                        ) {
                                    list.add(s.getFile());
                                }
                                scanningImg.setImgUrls(list);
                                EventBus.getDefault().postSticky(scanningImg);
                            }
                            if (list.size() == 0) {
                                ToastUtils.myToast("无扫描件");
                            } else {
                                launch(CheckScaningActivity.class);
                            }
                        }
                        break;
                }
            }
        });
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always reloads page 1 with the current value.
                loadDataAndFrush(value,1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes pages of 10, the same size that loadDataAndFrush uses to detect the last
                // page. For example, 23 held orders give 23 / 10 + 1 = page 3, and 20 held orders
                // also give page 3.
                page = orderList.size() / 10 + 1;
                loadDataAndFrush(value,page);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void deleteOrder(final Order order) {
        // A new dialog is built on each call. Confirming dismisses it and sends the close request,
        // and any other answer only dismisses it.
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
        }).setTitle("确认关闭订单");
        mCommomDialog.setNegativeButton("取消");
        mCommomDialog.setPositiveButton("确认");
        mCommomDialog.show();
    }

    /**
     * On success the list is cleared and page 1 is fetched again.
     */
    public void deletrOreder(Order order) {
        NetAPI.getInstance().deleteOrder(order.getId(), new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // A non-zero errorCode leaves the list and the dialog reference untouched, and no
                // message is shown.
                if (commonModel.getErrorCode() == 0) {
                    orderList.clear();
                    page = 1;
                    loadDataAndFrush(value,page);
                    mCommomDialog = null;
                }
            }
        });
    }

    private void initDaialog() {
        // The dialog is built only once and reused. Because it reads cancelPosition when it is
        // clicked, it acts on the row chosen most recently.
        if (mCancelDialog == null) {
            mCancelDialog = new CommomDialog(this, R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The cancel request is sent on the false branch, which is the button set with
                    // setNegativeButton below. The positive button only dismisses the dialog.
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

    public void cancleOrder(String orderId) {
        NetAPI.getInstance().cancelTenderOrder(orderId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {

                if (commonModel.getErrorCode() == 0) {
                    ToastUtils.myToast("申请取消成功");
                    for (Order o : orderList) {
                        // The ids are compared as strings, because the caller built orderId with
                        // id + "". Every matching row gets canceling 1, which stops the cancel
                        // dialog from being offered for it again.
                        if ((o.getId() + "").equals(orderId)) {
                            o.setCanceling(1);
                        }
                    }


                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 搜索订单
    private void loadDataAndFrush(final String value,final int page) {
        // Load-more stays disabled while the request is in flight. It is switched back on only
        // when a full page of 10 comes back.
        mRefueshView.setEnableLoadmore(false);
        final int seq = ++searchSeq;
        NetAPI.getInstance().searchOrder(value, page, new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders orders, Call call, Response response) {
                // A response from an older request is dropped, so a slow earlier search cannot
                // overwrite newer results.
                if (seq != searchSeq) {
                    return;
                }
                if (orders.getErrorCode() == 0) {
                    // Page 1 replaces the list, and any later page is appended to it.
                    if(page==1){
                        orderList.clear();
                    }

                    mUtils.showContent();
                    fileHost = orders.getFileHost();
                    for (int i = 0; i < orders.getData().size(); i++) {
                        orderList.add(orders.getData().get(i));
                    }

                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // Fewer than 10 results mean there are no more pages. For example, 7 results
                    // leave load-more disabled, while exactly 10 keep it on.
                    if (orders.getData().size() < 10) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                    if(orderList.size()==0){
                        mUtils.showEmptyView("暂无相关订单");
                    }else{
                        mUtils.showContent();
                    }

                } else {
                    mRefueshView.finishLoadmore();
                    mUtils.showErrorView("网络加载错误");
                }
                // The refresh finishes even when errorCode is non-zero. In that case the error
                // view is shown, and its retry reloads page 1.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A stale error still reaches the base callback but does not touch the views or
                // the refresh state.
                if (seq != searchSeq) {
                    super.onError(call, response, e);
                    return;
                }
                mRefueshView.finishLoadmore();
                // Passing false ends the refresh as a failed one.
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                super.onError(call, response, e);
            }
        });
    }
}
