/*
 * Shows one month's billing orders in a paged, pull-to-refresh list and lets the user pay the
 * month's total through one of several channels. Requests go to MonthDealPresenter with the
 * current page and a "year-month" string held in time. The presenter answers through the
 * MonthDealView callbacks below, which fill data, update the summary counters and switch the
 * ProgressActivity between loading, content, empty and error states. Every reload sets page to 1
 * before calling getOrderList, because that callback clears the list only on the first page.
 * Payment results come back three ways: an Alipay result posted to mHandler from a worker thread,
 * a WeChat result delivered as a WeXinPayResult event, and the presenter's wallet callbacks; each
 * success resets paging and reloads.
 */
package com.raldera.biao.biaoboss.activity.monthdeal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.monthdeal.adapter.MonthDealAdapter;
import com.raldera.biao.biaoboss.activity.monthdeal.model.MonthDealOrder;
import com.raldera.biao.biaoboss.activity.monthdeal.presenter.MonthDealPresenter;
import com.raldera.biao.biaoboss.activity.monthdeal.view.MonthDealView;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.PayResult;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.utils.JsonUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.PayDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描    述：月结
 */
public class MonthDealActivity extends BaseActivity implements MonthDealView {
    /**
     * Message code the Alipay worker thread uses so that mHandler can recognise its result;
     * messages with any other code are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.timeScreen)
    TextView mTimeScreen;
    @BindView(R.id.model)
    FrameLayout mModel;
    @BindView(R.id.pay)
    Button mPay;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.orderTotal)
    TextView mOrderTotal;
    @BindView(R.id.finishOrder)
    TextView mFinishOrder;
    @BindView(R.id.month_deal_no)
    LinearLayout mMonth_deal_no;
    /**
     * Backing list shared with MonthDealAdapter, so click handlers read data.get(position)
     * directly. It is filled in place and never reassigned after initData, which keeps the adapter
     * looking at the same list.
     */
    private List<MonthDealOrder> data;
    private MonthDealAdapter mAdapter;
    /**
     * 1-based page number sent with each list request; getOrderList treats page 1 as a fresh load
     * and clears data.
     */
    private int page = 1;
    /**
     * Built lazily on the first call to showTimePicker and reused afterwards.
     */
    private TimePickerView pvTime;
    private CalendarDate currentDate;
    /**
     * Selected month in the form "year-month", for example "2024-3", passed to every list and pay
     * request; set in initData and by the time picker.
     */
    private String time;
    private MonthDealPresenter mPresenter;
    private ProgressActivityUtils mUtils;
    private PayDialog mPayDialog;
    private CommomDialog mCancelDialog;
    /**
     * Position of the row whose cancel dialog is open, read by the dialog listener when the
     * cancellation goes ahead.
     */
    private int canclePosition;
    private CommomDialog mwallerpayDialog;
    private CommomDialog mCommomDialog;
    private int isClick;
    /**
     * Created on the main thread as an activity field, so messages posted from the Alipay worker
     * thread are handled on the UI thread, where views and dialogs can be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    JsonUtils.parserTToJson(payResult);
                    ToastUtils.myToast("支付成功");
                    //查询订单,重走整个流程
                    page = 1;
                    mPresenter.getOrderList(page, time);
                    mPayDialog.dismiss();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    Toast.makeText(MonthDealActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Set when the low-balance dialog sends the user to recharge. While it is true, a WeChat
     * success event only clears the flag instead of counting as payment for this month's bill;
     * onWechatPay resets it to false before starting a WeChat payment.
     */
    private boolean isWallet = false;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_monthdeal;
    }

    @Override
    protected void initView() {
        mPresenter = new MonthDealPresenter(this);
        // The retry action of the error view restarts from page 1 for the current month.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.getOrderList(page, time);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("月结帐单");
        // The month_deal_no layout is hidden when the logged-in user's monthDeal flag is 1 and
        // shown for any other value.
        if (Constants.user.getData().getMonthDeal()==1){
            mMonth_deal_no.setVisibility(View.GONE);
        } else {
            mMonth_deal_no.setVisibility(View.VISIBLE);
        }
        data = new ArrayList<>();
        initRecylerView(R.layout.item_order);
        currentDate = new CalendarDate();
        // The default month is the current one: year 2024 and month 3 give time "2024-3" and the
        // label "3月订单".
        time = currentDate.getYear() + "-" + currentDate.getMonth();
        mTimeScreen.setText(currentDate.getMonth() + "月订单");
        // Only this first load uses the full-screen loading state.
        mUtils.showLoading();
        mPresenter.getOrderList(page, time);
        // Dialogs are built after the first request is issued; each is created once behind a null
        // check, so calling this again does not replace them.
        initDaialog();
    }

    private void initDaialog() {
        if (mCancelDialog == null) {
            mCancelDialog = new CommomDialog(this, R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Cancellation is sent only when the listener reports false; the negative
                    // button carries the agreeing label set below, while the positive button keeps
                    // the order. The second argument tells the presenter whether the order number
                    // ends in "B".
                    if (!confirm) {
                        //二次确认
                        mPresenter.cancleOrder(data.get(canclePosition).getId() + "", data.get(canclePosition).getOrderNumber().endsWith("B"));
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
        if(mPayDialog==null){
            // Built once with whatever the total view shows at that moment; before each showing,
            // the pay button handler passes the current amount in through initView.
            mPayDialog = new PayDialog(this, mOrderTotal.getText().toString(), new PayDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, int type) {
                    // Type 0 closes the dialog, types 1 and 2 are forwarded to the presenter as
                    // the channel code, and type 3 asks for wallet confirmation first; other
                    // values do nothing.
                    switch (type) {
                        case 0:
                            dialog.dismiss();
                            hideProgress();
                            break;
                        case 1:
                            mPresenter.payOrder(1,time);
                            break;
                        case 2:
                            mPresenter.payOrder(2,time);
                            break;
                        case 3:
                            enterWalletPay();
                            break;
                    }
                }
            });
        }
        if(mwallerpayDialog==null){
            mwallerpayDialog = new CommomDialog(this, R.style.dialog, "确认支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Confirming sends channel code 0 to the presenter; declining hides progress
                    // and closes the dialog without a request.
                    if(confirm){
                        mPresenter.payOrder(0,time);
                        dialog.dismiss();
                    }else {
                        hideProgress();
                        dialog.dismiss();
                    }
                }
            }).setTitle("钱包支付").setNegativeButton("取消").setPositiveButton("确定");
        }
        if(mCommomDialog==null){
            mCommomDialog = new CommomDialog(this, R.style.dialog, "余额不足,请充值",
                    new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // isWallet is set before RechargeActivity is launched, so the next
                            // WeChat success event received here only clears the flag instead of
                            // closing the pay dialog and reloading.
                            if (confirm) {
                                dialog.dismiss();
                                isWallet = true;
                                launch(RechargeActivity.class);
                            }else {
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("余额不足").setNegativeButton("取消").setPositiveButton("去充值");
        }
    }

    //余额不足的支付
    private void noMoney() {
        mCommomDialog.show();
    }

    /**
     * 钱包版支付确认
     */
    private void enterWalletPay() {
        mwallerpayDialog.show();
    }

    /**
     * Builds a WeChat PayReq from the presenter's pay parameters, converting timeStamp to a
     * string. A null result only shows a toast. This screen learns the outcome only through the
     * WeXinPayResult handler below.
     */
    private void WXpay(WXPayOrderResult result) {
        if(result ==null){
            ToastUtils.myToast("微信订单为空");
            return ;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        WXPayOrderResult.DataBean.PayParameterBean payParameter = result.getData().getPayParameter();
        final PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payParameter.getPartnerid();
        request.prepayId = payParameter.getPrepayid();
        request.packageValue = payParameter.getPackageX();
        request.nonceStr = payParameter.getNoncestr();
        request.timeStamp = payParameter.getTimestamp()+"";
        request.sign = payParameter.getSign();
        api.sendReq(request);
    }

    //支付宝支付
    private void ALiPay(final String payParameter) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MonthDealActivity.this);
                Map<String, String> result = alipay.payV2(payParameter, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 初始化recylerView信息
     */
    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same data list that the callbacks below fill.
        mAdapter = new MonthDealAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from the rows already loaded at 10 per page, so 20 rows
                // give page 3. This relies on every earlier page being full, which holds because
                // load more is enabled only after a 10-row response.
                page = data.size() / 10 + 1;
                mPresenter.getOrderList(page, time);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getOrderList(page, time);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.commom_btn:
                        // Status 1 or 2 makes this button a logistics lookup; any other status
                        // makes it a cancel action for that row.
                        if (data.get(position).getStatus()==1 || data.get(position).getStatus() ==2) {
                            //物流信息
                            logistics(data.get(position).getCourierCompany(), data.get(position).getShipmentNumber());
                        } else {
                            //取消订单
                            canclePosition = position;
                            mCancelDialog.show();
                        }
                        break;
                    case R.id.order_detail:
                        //订单详情
                        EventBus.getDefault().postSticky(data.get(position));
                        Intent intent2 = new Intent(MonthDealActivity.this, BasichouseHoldOrderActivity.class);
                        intent2.putExtra("id",data.get(position).getId()+"");
                        startActivityForResult(intent2, 0);
                        break;
                    case R.id.paybtn:
                        //查看扫描件
                        if (data.get(position).getStatus() ==1 || data.get(position).getStatus() ==2) {
                            ScanningImg scanningImg = new ScanningImg();
                            MonthDealOrder order = data.get(position);
                            final List<String> list = new ArrayList<>();
                            // Image URLs are built by prefixing each relative path with the OSS
                            // base. Subjection proofs are added only when scan documents exist,
                            // and the sticky ScanningImg is posted only in that case. An empty
                            // list ends with a toast instead of opening the viewer.
                            if (order.getScanDocuments()!=null){
                                for (String url : order.getScanDocuments()){
                                    list.add(Constants.URLS.BaseOssUrl_adPic+url);
                                }
                                if (order.getScanSubjectionProves()!=null){
                                    for (String url : order.getScanSubjectionProves()){
                                        list.add(Constants.URLS.BaseOssUrl_adPic+url);
                                    }
                                }
                                scanningImg.setImgUrls(list);
                                EventBus.getDefault().postSticky(scanningImg);
                            }
                            if (list.size()==0){
                                ToastUtils.myToast("无扫描件");
                                return;
                            }
                            launch(CheckScaningActivity.class);
                        } else {
                            //取消
                            canclePosition = position;
                            mCancelDialog.show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.timeScreen, R.id.pay, R.id.month_deal_btn})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.month_deal_btn:
                startActivity(new Intent(this,AppleMonthlyStatement.class));
                break;
            case R.id.timeScreen:
                showTimePicker();
                break;
            case R.id.pay:
                // Both counters are parsed from the summary views, so this relies on
                // getMonthSummary having written integer text into them. Nothing happens when the
                // total is 0. With 5 orders of which 3 are finished, a toast reports 2 still
                // waiting and the pay dialog stays closed.
                int orderTotal = Integer.parseInt(mOrderTotal.getText().toString());
                int numFinish = Integer.parseInt(mFinishOrder.getText().toString());
                if(orderTotal==0){
                    return ;
                }
                if(orderTotal!=numFinish){
                    ToastUtils.myToast("您当前还有"+(orderTotal-numFinish)+"笔订单未出函，请等订单出函后再点击付款，谢谢");
                }else {
                    mPayDialog.initView(mMoney.getText().toString());
                    mPayDialog.show();
                }
                break;
        }
    }

    @Override
    public void getOrderList(List<MonthDealOrder> orders) {
        hideProgress();
        if (page == 1) {
            data.clear();
        }
        data.addAll(orders);
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mAdapter.notifyDataSetChanged();
        mRefueshView.setEnableLoadmore(orders.size() == 10);
        if (data.size() == 0) {
            mUtils.showEmptyView("本月暂无月结订单");
        } else {
            mUtils.showContent();
        }
    }

    //时间筛选
    private void showTimePicker() {
        // The picker offers year and month only, from the fixed start date up to the first of the
        // current month. endDate subtracts 1 from CalendarDate's month to match Calendar's
        // zero-based months, mirroring the +1 applied in onTimeSelect.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 1, 1);
        Calendar endDate = Calendar.getInstance();
        CalendarDate calendarDate = new CalendarDate();
        endDate.set(calendarDate.getYear(), calendarDate.getMonth() - 1, 1);
        if (pvTime == null) {
            //时间选择器
            pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // java.util.Date counts years from 1900 and months from 0, so picking March
                    // 2024 gives year 124 and month 2, which become CalendarDate(2024, 3, 1) and
                    // time "2024-3".
                    CalendarDate calendarDate1 = new CalendarDate(1900 + date.getYear(), date.getMonth() + 1, 1);
                    time = calendarDate1.getYear() + "-" + calendarDate1.getMonth();
                    mTimeScreen.setText(calendarDate1.getMonth() + "月订单");
                    page = 1;
                    showProgress();
                    mPresenter.getOrderList(page, time);
                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setLabel("年", "月", "日", "点", "分", "秒")
                    .isCenterLabel(false)
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(21)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setBackgroundId(0xffffff)
                    .setDecorView(null).build();
        }
        // The dim overlay mModel is shown together with the picker and hidden again by this
        // dismiss listener, which is reattached on each call.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mModel.setVisibility(View.INVISIBLE);
            }
        });
        pvTime.show();
        mModel.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void getMonthSummary(int summary, int finish, int money) {
        mFinishOrder.setText(money+"");
        mOrderTotal.setText(summary+"");
        mMoney.setText(finish+"");
    }

    @Override
    public void getError() {
        hideProgress();
        mUtils.showErrorView("网络错误,请稍后重试");
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
    }

    @Override
    public void getTenderOrderDetail(OrderInfo info, boolean f) {
        if(f){
            //出函的走第一种
            Intent intent = new Intent(this, OrderDetailActicity.class);
            EventBus.getDefault().postSticky(info.getData());
            intent.putExtra("fileHost", info.getFileHost());
            startActivity(intent);
        }else {
            //否则走第二种
            ScanningImg scanningImg = new ScanningImg();
            Order order = info.getData();
            scanningImg.setFileHost(info.getFileHost());
            final List<String> list = new ArrayList<>();
            if (order.getScanningCopy() != null) {
                for (Order.ScanningCopyBean copyBean : order.getScanningCopy()) {
                    list.add(copyBean.getFile());
                }
                scanningImg.setImgUrls(list);
                EventBus.getDefault().postSticky(scanningImg);
            }
            if (list.size() == 0) {
                ToastUtils.myToast("无扫描件");
                return;
            }
            launch(CheckScaningActivity.class);
        }
    }

    @Override
    public void getBasicOrderDetail(BaseModel<BasichouseholdOrder> info) {
        ScanningImg scanningImg = new ScanningImg();
        BasichouseholdOrder order = info.getData();
        scanningImg.setFileHost(info.getFileHost());
        final List<String> list = new ArrayList<>();
        if (order.getScanningCopy() != null) {
            for (BasichouseholdOrder.ScanningCopyBean copyBean : order.getScanningCopy()) {
                list.add(copyBean.getFile());
            }
            scanningImg.setImgUrls(list);
            EventBus.getDefault().postSticky(scanningImg);
        }
        if (list.size() == 0) {
            ToastUtils.myToast("无扫描件");
            return;
        }
        launch(CheckScaningActivity.class);
    }

    @Override
    public void cancelSuccess() {
        ToastUtils.myToast("申请取消成功");
        // After a cancellation request succeeds, the month is reloaded from page 1 without a
        // progress indicator.
        page = 1;
        mPresenter.getOrderList(page, time);
    }

    @Override
    public void onAlipay(String data) {
        hideProgress();
        ALiPay(data);
    }

    @Override
    public void onWechatPay(WXPayOrderResult result) {
        hideProgress();
        // isWallet is cleared before WeChat is launched, so the resulting success event is taken
        // as payment for this bill.
        isWallet = false;
        WXpay(result);
    }

    @Override
    public void onWalletPay() {
        hideProgress();
        ToastUtils.myToast("支付成功");
        page = 1;
        mPresenter.getOrderList(page, time);
        mPayDialog.dismiss();
    }

    @Override
    public void payFailed() {
        // Only hides progress; the pay dialog is left open.
        hideProgress();
    }

    @Override
    public void onNoMoney() {
        noMoney();
    }

    @Subscribe
    public void onEvent(WeXinPayResult event) {
        // A success event counts as payment only while isWallet is false; the dialog then closes
        // and the list reloads from page 1. Any other event, whether a failure or one arriving
        // while isWallet is true, just resets isWallet to false.
        if (event.getResult() && !isWallet) {
            ToastUtils.myToast("支付成功");
            mPayDialog.dismiss();
            page = 1;
            mPresenter.getOrderList(page, time);
        } else {
            isWallet = false;
        }
    }

}
