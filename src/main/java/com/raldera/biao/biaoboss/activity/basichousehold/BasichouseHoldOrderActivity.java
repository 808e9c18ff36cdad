/*
 * Shows one basic-household guarantee order, loaded by id, and lets the user pay for it, cancel it
 * or close it. initView reads the id and the "playT" extra and builds the presenter, and initData
 * asks the presenter for the detail. The presenter answers through getOrderDeatail, which stores
 * mOrder, builds the dialogs and fills the views; every click and dialog handler depends on that
 * callback having run first. Payment goes through a chooser dialog to wallet, WeChat or Alipay
 * requests on the presenter, to a free-order API call, or to month settlement. Each success path
 * posts pay events over EventBus, returns RESULT_OK, opens PaySuccessActivity and finishes; WeChat
 * results arrive later as a WeXinPayResult event.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.adapter.BasichouseholdOrderImgAdapter;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.presenter.BasichouseholdOrderPresenter;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseholdOrderView;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.adapter.BasichouseholdOpenOrderImgAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.PayResult;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's BasichouseholdOrderView: the presenter calls back the detail, pay,
 * cancel and delete methods below, and this activity turns them into view changes, dialogs and
 * navigation.
 */
public class BasichouseHoldOrderActivity extends BaseActivity implements BasichouseholdOrderView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.tender_files_type)
    TextView mTenderFilesType;
    @BindView(R.id.bankType)
    TextView mBankType;
    @BindView(R.id.tenderfiles)
    RecyclerView mTenderfiles;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.coupon)
    TextView mCoupon;
    @BindView(R.id.pay_way)
    TextView mPayWay;
    @BindView(R.id.bottom_btn)
    RelativeLayout bottom_btn;
    @BindView(R.id.apply_lay)
    RelativeLayout apply_lay;
    @BindView(R.id.payAt)
    TextView mPayAt;
    @BindView(R.id.createAt)
    TextView mCreateAt;
    @BindView(R.id.pay_orderid)
    TextView mPayOrderid;
    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.projectType)
    TextView mProjectType;
    @BindView(R.id.is_need)
    TextView mIs_need;
    @BindView(R.id.end_day)
    TextView mEnd_day;
    @BindView(R.id.bank_chu)
    TextView mBank_chu;
    @BindView(R.id.input_money)
    TextView mInputMoney;
    @BindView(R.id.edit_contactPhone)
    TextView mEditContactPhone;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.edit_bidderName)
    TextView mEditBidderName;
    @BindView(R.id.edit_bidderName0)
    TextView mEditBidderName0;
    @BindView(R.id.edit_contactPerson)
    TextView mEditContactPerson;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.istime_layout)
    LinearLayout mIstime_layout;
    @BindView(R.id.edit_v1)
    LinearLayout edit_v1;
    @BindView(R.id.edit_v2)
    LinearLayout edit_v2;
    @BindView(R.id.tenderPerson)
    TextView mTenderPerson;
    @BindView(R.id.comit_order)
    Button mComitOrder;

    @BindView(R.id.common_bottombutton)
    Button mCommonBottombutton;
    /**
     * Payment chooser, created once in initDialog with the order total. It stays null until the
     * first detail arrives, and sentPayResult and the success callbacks dismiss it without a
     * check.
     */
    private PayDialog mPayDialog;
    private CommomDialog mCommomDialog;
    /**
     * Confirmation step for wallet payment, opened from the chooser's option 3.
     */
    private CommomDialog mwallerpayDialog;
    private CommomDialog mCancelDialog;
    private CommomDialog extiDialog;
    /**
     * Confirmation for closing an order, shown by the bottom button when status is -1.
     */
    private CommomDialog deleteDialog;
    /**
     * Order delivered by the presenter, null until getOrderDeatail runs; the button handlers and
     * every dialog listener read its id, status and total.
     */
    private BasichouseholdOrder mOrder;
    @BindView(R.id.order_more)
    LinearLayout mOrderMore;
    @BindView(R.id.payFinishAt)
    TextView mPayFinishAt;
    @BindView(R.id.finish_time_tab)
    TextView mFinishTimeTab;
    @BindView(R.id.finish_time)
    RelativeLayout mFinishTime;
    @BindView(R.id.finish_time_line)
    FrameLayout mFinishTimeLine;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.bank_time)
    TextView mBankTime;
    @BindView(R.id.ordernum_title)
    TextView mOrdernumTitle;
    @BindView(R.id.tenderAddress)
    TextView mTenderAddress;

    /**
     * Both adapters wrap projectFiles and openingPermits directly, so getOrderDeatail refills
     * those lists in place instead of replacing them.
     */
    private BasichouseholdOrderImgAdapter projectFilesAdapter;
    private BasichouseholdOpenOrderImgAdapter openingPermitsAdapter;
    private List<String> projectFiles;
    public String[] orderStutas = {"待付款", "已下单", "已完成", "已取消"};
    public int[] orderColors = {R.color.color_order0, R.color.color_order1, R.color.color_order2, R.color.color_order3};
    private List<String> openingPermits;
    private BasichouseholdOrderPresenter mPresenter;
    /**
     * Order id from the "id" extra; cancelSuccess reuses it to reload the detail.
     */
    private String orderId;
    /**
     * Tag on the Message that ALiPay's worker thread sends, so the handler can recognise an Alipay
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of the "playT" extra; only "0" changes the status -1 layout to show the close button
     * instead of the pay button.
     */
    private String type0 = "";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2, cast unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the exact string "9000" takes the success branch; any other status
                    // shows the 支付失败 toast and leaves the page open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        mPayDialog.dismiss();
                        // The success steps run on a new thread after a 500 ms sleep; this thread
                        // calls setResult, sentPayResult, launch and finish directly.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Intent intent0 = new Intent();
                                setResult(RESULT_OK, intent0);
                                // sentPayResult dismisses mPayDialog again and posts the sticky
                                // OrderPayResult together with OrderRefushEvent.
                                sentPayResult();
                                launch(PaySuccessActivity.class);
                                finish();
                            }
                        }.start();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(BasichouseHoldOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Copied in initView from the logged-in user's monthDeal flag (1 means true). When true, a
     * non-zero total is settled through presenter.monthDeal without showing the chooser.
     */
    private boolean isMonthDeal = false;
    /**
     * Set to true when the user leaves for RechargeActivity from the low-balance dialog, and
     * cleared when a WeChat payment starts. While it is true, onEvent does not treat a WeChat
     * result as payment of this order.
     */
    private Boolean isWallet = false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basichouseholdorder;
    }

    @Override
    protected void initView() {
        // If the id is null or empty, initData skips loading; mOrder then stays null and the
        // fields stay blank.
        orderId = getIntent().getStringExtra("id");
        type0 = getIntent().getStringExtra("playT");
        // Requires Constants.user and its data to be loaded before this screen opens.
        isMonthDeal = Constants.user.getData().getMonthDeal() == 1;
        mPresenter = new BasichouseholdOrderPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("订单详情");
        // getOrderDeatail fills the lists that initRecylerView creates on the next line, so this
        // relies on the presenter answering after initData returns.
        if (!TextUtils.isEmpty(orderId)) mPresenter.getOrderDetail(orderId);
        initRecylerView(R.layout.item_gridview);
    }

    /**
     * Builds two horizontal image strips from the same item layout. A tap passes its position and
     * the whole list to previewPhoto or previewPhoto0, which differ only in the file host they
     * attach.
     */
    @Override
    public void initRecylerView(int resID) {
        super.initRecylerView(resID);
        projectFiles = new ArrayList<>();
        openingPermits = new ArrayList<>();
        //设置LayoutManager为LinearLayoutManager
        mTenderfiles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //设置Adapter
        projectFilesAdapter = new BasichouseholdOrderImgAdapter(resID, projectFiles);
        openingPermitsAdapter = new BasichouseholdOpenOrderImgAdapter(resID, openingPermits);
        mTenderfiles.setAdapter(projectFilesAdapter);
        mRecylerview.setAdapter(openingPermitsAdapter);
        projectFilesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                previewPhoto(position, projectFiles);
            }
        });
        openingPermitsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                previewPhoto0(position, openingPermits);
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.comit_order, R.id.common_bottombutton})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.common_bottombutton:
                // The bottom button's meaning follows the status: -1 asks to close the order and 0
                // asks to cancel it. Other statuses do nothing, and getOrderDeatail collapses the
                // button to zero width for those.
                switch (mOrder.getStatus()) {
                    case -1:
                        deleteOrder();
                        break;
                    case 0:
                        mCancelDialog.show();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.comit_order:
                // A null total or the exact string "0" goes to freePay. A value such as "0.00" is
                // not equal to "0", so it goes to month settlement or the chooser like any paid
                // order.
                if (mOrder.getTotalAmount() != null) {
                    if (mOrder.getTotalAmount().equals("0")) {
                        freePay();
                    } else {
                        // Month-deal users skip the chooser; the presenter reports the result
                        // through monthDealSuccess.
                        if (isMonthDeal) {
                            //月结
                            mPresenter.monthDeal(mOrder.getId() + "");
                        } else {
                            mPayDialog.show();
                        }
                    }
                } else {
                    freePay();
                }
                break;
        }
    }

    /**
     * Asks the server to complete the order with no payment. Error code 0 runs the same completion
     * steps as the paid paths. Any other code or a network error shows the retry toast and leaves
     * the page open, and only the success branch calls hideProgress.
     */
    private void freePay() {
        NetAPI.getInstance().PayOrderFree(mOrder.getId() + "", new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel, Call call, Response response) {
                if (baseModel.getErrorCode() == 0) {
                    hideProgress();
                    Intent intent0 = new Intent();
                    setResult(RESULT_OK, intent0);
                    sentPayResult();
                    launch(PaySuccessActivity.class);
                    finish();
                } else {
                    ToastUtils.myToast("支付失败,请稍后重试");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("支付失败,请稍后重试");
            }
        });

    }

    /**
     * Only asks for confirmation; the request itself is sent from the deleteDialog listener.
     */
    private void deleteOrder() {
        deleteDialog.show();
    }

    /**
     * Builds each dialog once, guarded by null checks, because getOrderDeatail calls this again on
     * every reload (cancelSuccess reloads). As a result, mPayDialog keeps the amount of the first
     * order it was built with.
     */
    private void initDialog() {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this, mOrder.getTotalAmount(), new PayDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, int check) {
                    // Chooser codes: 0 closes it, 1 and 2 request WeChat and Alipay through
                    // payOrder, and 3 opens the wallet confirmation. Pay types 1 and 2 match the
                    // 微信支付 and 支付宝支付 labels shown for payType in getOrderDeatail.
                    switch (check) {
                        case 0:
                            dialog.dismiss();
                            hideProgress();
                            break;
                        case 1:
                            mPresenter.payOrder(1, mOrder.getId() + "");
                            break;
                        case 2:
                            mPresenter.payOrder(2, mOrder.getId() + "");
                            break;
                        case 3:
                            enterWalletPay();
                            break;
                    }
                }
            });
        }
        if (mwallerpayDialog == null) {
            mwallerpayDialog = new CommomDialog(this, R.style.dialog, "确认支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Pay type 0 is the wallet code and matches the 钱包支付 label for payType 0.
                    // Cancelling clears the progress indicator that the chooser flow may have left
                    // showing.
                    if (confirm) {
                        mPresenter.payOrder(0, mOrder.getId() + "");
                        dialog.dismiss();
                    } else {
                        hideProgress();
                        dialog.dismiss();
                    }
                }
            }).setTitle("钱包支付")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");
        }
        if (mCommomDialog == null) {
            mCommomDialog = new CommomDialog(this, R.style.dialog, "余额不足,请充值", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Marks isWallet before leaving for the recharge screen, so onEvent ignores
                    // the next WeChat result.
                    if (confirm) {
                        dialog.dismiss();
                        isWallet = true;
                        launch(RechargeActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("余额不足")
                    .setNegativeButton("取消")
                    .setPositiveButton("去充值");
        }
        if (extiDialog == null) {
            extiDialog = new CommomDialog(this, R.style.dialog, "该订单支付将关闭，但仍可在待付款页面继续支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认返回")
                    .setNegativeButton("取消")
                    .setPositiveButton("确认");
        }
        if (mCancelDialog == null) {
            // As on the tender order page, 是的 is the negative button.
            mCancelDialog = new CommomDialog(this, R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The cancel request fires when confirm is false, and the positive 我再想想 button
                    // only dismisses; the dialog closes in both cases.
                    if (!confirm) mPresenter.cancelOrder(mOrder.getId() + "");
                    dialog.dismiss();
                }
            }).setTitle("取消订单")
                    .setPositiveButton("我再想想")
                    .setNegativeButton("是的");
        }
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "关闭订单之后不可恢复", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Confirming sends the delete request without dismissing; the dialog stays
                    // open until deleteSuccess or deleFailed dismisses it.
                    if (confirm) {
                        mPresenter.deleteOrder(mOrder.getId() + "");
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认关闭订单")
                    .setNegativeButton("取消")
                    .setPositiveButton("确认");
        }
    }

    /**
     * Reached from onNoMoney, when the presenter reports that the wallet balance is too low.
     */
    private void noMoney() {
        mCommomDialog.show();
    }

    private void enterWalletPay() {
        mwallerpayDialog.show();
    }

    /**
     * Copies the server's prepay parameters into a PayReq and hands it to the WeChat SDK. The
     * timestamp becomes a string by concatenation. The outcome arrives later as a WeXinPayResult
     * handled in onEvent, not as a return value.
     */
    private void WXpay(WXPayOrderResult wx) {
        if (wx == null) {
            ToastUtils.myToast("微信订单为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        WXPayOrderResult.DataBean.PayParameterBean pay = wx.getData().getPayParameter();
        PayReq req = new PayReq();
        req.appId = "WECHAT_APP_ID";
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageX();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp() + "";
        req.sign = pay.getSign();
        api.sendReq(req);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result map is
     * passed back to mHandler tagged with SDK_PAY_FLAG.
     */
    private void ALiPay(final String alliapypay) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(BasichouseHoldOrderActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(alliapypay, true);
                // Logs the raw result map under the "msp" tag.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderDeatail(BasichouseholdOrder order) {
        mOrder = order;
        initDialog();
        mOrderNum.setText(order.getOrderNumber());
        mTenderName.setText(order.getProjectName());
        mTenderNum.setText(order.getProjectNum());
        // projectType is used as an index into the projectType string array, so it must lie within
        // that array's bounds.
        mProjectType.setText(UiUtils.getStrings(R.array.projectType)[order.getProjectType()]);
        mTenderAddress.setText(order.getProjectAddress());
        mTenderPerson.setText(order.getTenderPerson());

        // A null coupon price shows "-¥ 0"; otherwise the raw string follows the "-¥ " prefix.
        if (order.getCouponPrice() == null) {
            mCoupon.setText("-¥ " + "0");
        } else
            mCoupon.setText("-¥ " + order.getCouponPrice());

        if (order.isSubjection()) {
            // 深圳分行
            mBank_chu.setText("深圳市分行");
            mIs_need.setText("需要");
        } else {
            mBank_chu.setText(order.getBankName());
            mIs_need.setText("不需要");
        }
        // A null expiry shows an empty label; otherwise the number is followed by 天, for example
        // 90 becomes "90天".
        if (order.getProjectExpiryDay() != null) {
            mEnd_day.setText(order.getProjectExpiryDay() + "天");
        } else
            mEnd_day.setText("");
        // isCustom 0 formats the tender end time with getTenderInforTimeDay; any other value uses
        // getTenderInforTime.
        if (order.isCustom() == 0) {
            mEndTime.setText(UiUtils.getTenderInforTimeDay(order.getTenderEndTime()));
        } else {
            mEndTime.setText(UiUtils.getTenderInforTime(order.getTenderEndTime()));
        }
        mInputMoney.setText(order.getGuaranteeMoney());
        mEditBidderName.setText(order.getBidderName());
        mEditBidderName0.setText(order.getBidderName());
        mEditContactPerson.setText(order.getContactPerson());
        mEditContactPhone.setText(order.getContactPhone());
        mBankType.setText(order.getBankName());
        // The time layout is always hidden on this page.
        mIstime_layout.setVisibility(View.GONE);
        mAddress.setText(order.getReceiveAddress());
        mAddressee.setText(order.getAddressee());
        mAddresseePhone.setText(order.getPhone());

        // orderType 1 shows edit_v2 and the apply section. Other types show edit_v1, and the apply
        // section is made invisible with its height set to 0, because INVISIBLE alone would still
        // reserve its space.
        if (order.getOrderType() == 1) {
            edit_v2.setVisibility(View.VISIBLE);
            apply_lay.setVisibility(View.VISIBLE);
        } else {
            edit_v1.setVisibility(View.VISIBLE);
            apply_lay.setVisibility(View.INVISIBLE);
            apply_lay.getLayoutParams().height = 0;
            mBank_chu.setText(order.getBankName());
        }
        // An empty or null format name shows 自定义格式.
        if (TextUtils.isEmpty(order.getGuaranteeFormatName())) {
            mTenderFilesType.setText("自定义格式");
        } else
            mTenderFilesType.setText(order.getGuaranteeFormatName());
        // The lists are cleared and refilled in place so the adapters, which hold these same
        // lists, pick up the new data on notify. addAll throws if the order returns a null list.
        projectFiles.clear();
        projectFiles.addAll(order.getGuaranteeFormatFile());
        projectFilesAdapter.notifyDataSetChanged();
        openingPermits.clear();
        openingPermits.addAll(order.getOpeningPermit());
        openingPermitsAdapter.notifyDataSetChanged();
        mCreateAt.setText(UiUtils.getTenderInforTimess(order.getCreatedAt()));
        // The pay time shown is the order's updatedAt.
        mPayAt.setText(UiUtils.getTenderInforTimess(order.getUpdatedAt()));
        mPayOrderid.setText(order.getOrderNumber());
        // The order's own month-deal flag overrides payType. payType 3 and any unknown value also
        // display 月结.
        if (order.getIsMonthDeal() == 1) {
            mPayWay.setText("月结");
        } else {
            switch (order.getPayType()) {
                case 0:
                    mPayWay.setText("钱包支付");
                    break;
                case 1:
                    mPayWay.setText("微信支付");
                    break;
                case 2:
                    mPayWay.setText("支付宝支付");
                    break;
                case 3:
                    mPayWay.setText("月结");
                    break;
                default:
                    mPayWay.setText("月结");
                    break;
            }
        }
        // A null total leaves mPaymoney unchanged.
        if (order.getTotalAmount() != null) {
            if (order.getTotalAmount().equals("0")) {
                mPaymoney.setText("0");
            } else mPaymoney.setText(order.getTotalAmount() + "");
        }

        // Status drives the bottom bar. Statuses not listed here leave it as the layout set it.
        switch (order.getStatus()) {
            case -1:
                // With "playT" equal to "0", an unpaid order offers only 关闭订单; from any other
                // entry it shows the pay button.
                if ("0".equals(type0)) {
                    mComitOrder.setVisibility(View.GONE);
                    mCommonBottombutton.setVisibility(View.VISIBLE);
                    mCommonBottombutton.setText("关闭订单");
                } else {
                    bottom_btn.setVisibility(View.VISIBLE);
                    mComitOrder.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                mCommonBottombutton.setVisibility(View.VISIBLE);
                mOrderMore.setVisibility(View.VISIBLE);
                mComitOrder.setVisibility(View.GONE);
                mCommonBottombutton.setText("取消订单");
                // While a cancellation is pending (canceling 1), the cancel button is collapsed to
                // zero width and the status reads 正在取消.
                if (mOrder.getCanceling() == 1) {
                    mCommonBottombutton.getLayoutParams().width = 0;
                    mOrderStatus.setText("正在取消");
                } else {
                    mCommonBottombutton.setVisibility(View.VISIBLE);
                    mOrderStatus.setText("");
                }
                break;
            case 1:
                mOrderMore.setVisibility(View.VISIBLE);
                mComitOrder.setVisibility(View.GONE);
                // Statuses 1, 2 and 4 collapse the bottom button by giving it zero width rather
                // than hiding it.
                mCommonBottombutton.getLayoutParams().width = 0;
                break;
            case 2:
                mOrderMore.setVisibility(View.VISIBLE);
                mComitOrder.setVisibility(View.GONE);
                mCommonBottombutton.getLayoutParams().width = 0;
                // A completed order with isPayed 0 reads 未付款; otherwise it reads 已完成.
                if (mOrder.getIsPayed() == 0) {
                    mOrderStatus.setText("未付款");
                } else {
                    mOrderStatus.setText("已完成");
                }
                break;
            case 4:
                mOrderMore.setVisibility(View.VISIBLE);
                // Only status 4 shows the finish-time separator.
                mFinishTimeLine.setVisibility(View.VISIBLE);
                mComitOrder.setVisibility(View.GONE);
                mCommonBottombutton.setVisibility(View.VISIBLE);
                mCommonBottombutton.getLayoutParams().width = 0;
                break;
        }
    }

    @Override
    public void onAlipay(String alipay) {
        hideProgress();
        ALiPay(alipay);
    }

    @Override
    public void onWechatPay(WXPayOrderResult wx) {
        hideProgress();
        isWallet = false;
        WXpay(wx);
    }

    @Override
    public void onWalletPay() {
        hideProgress();
        mPayDialog.dismiss();
        Intent intent0 = new Intent();
        setResult(RESULT_OK, intent0);
        sentPayResult();
        launch(PaySuccessActivity.class);
        finish();
    }

    @Override
    public void payFailed() {
        hideProgress();
        ToastUtils.myToast("支付失败,请稍后重试");
    }

    @Override
    public void onNoMoney() {
        noMoney();
    }

    @Override
    public void deleteSuccess() {
        deleteDialog.dismiss();
        ToastUtils.myToast("关闭成功");
        EventBus.getDefault().post(new OrderRefushEvent());
        finish();
    }

    /**
     * Copies the list so a later refresh of projectFiles does not change the posted event. The
     * event is posted sticky so CheckScaningActivity can still read it after it starts. Uses the
     * adPic host, while previewPhoto0 does the same with the admin host.
     */
    public void previewPhoto(int positin, List<String> imgs) {
        List<String> newList = new ArrayList<>();
        ScanningImg scanningImg = new ScanningImg();
        scanningImg.setIndex(positin);
        for (int i = 0; i < imgs.size(); i++) {
            newList.add(imgs.get(i));
        }
        scanningImg.setImgUrls(newList);
        scanningImg.setFileHost(Constants.URLS.BaseOssUrl_adPic);
        EventBus.getDefault().postSticky(scanningImg);
        launch(CheckScaningActivity.class);
    }

    public void previewPhoto0(int positin, List<String> imgs) {
        List<String> newList = new ArrayList<>();
        ScanningImg scanningImg = new ScanningImg();
        scanningImg.setIndex(positin);
        for (int i = 0; i < imgs.size(); i++) {
            newList.add(imgs.get(i));
        }
        scanningImg.setImgUrls(newList);
        scanningImg.setFileHost(Constants.URLS.BaseOssUrl_admin);
        EventBus.getDefault().postSticky(scanningImg);
        launch(CheckScaningActivity.class);
    }

    /**
     * The order stays as it was; only the dialog closes and a toast reports the failure.
     */
    @Override
    public void deleFailed() {
        deleteDialog.dismiss();
        ToastUtils.myToast("关闭失败");
    }

    @Override
    public void monthDealSuccess() {
        mPayDialog.dismiss();
        Intent intent0 = new Intent();
        setResult(RESULT_OK, intent0);
        sentPayResult();
        launch(PaySuccessActivity.class);
        finish();
    }

    @Override
    public void cancelSuccess() {
        ToastUtils.myToast("取消订单申请成功");
        mPresenter.getOrderDetail(orderId);
        EventBus.getDefault().post(new OrderRefushEvent());
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Shared by every success path: dismisses the chooser, posts OrderPayResult with pay=true as a
     * sticky event so a screen created later still receives it, posts OrderRefushEvent and sets
     * RESULT_OK.
     */
    private void sentPayResult() {
        mPayDialog.dismiss();
        OrderPayResult payResult = new OrderPayResult();
        payResult.setPay(true);
        EventBus.getDefault().postSticky(payResult);
        EventBus.getDefault().post(new OrderRefushEvent());
        setResult(RESULT_OK, new Intent());
    }

    @Subscribe
    public void onEvent(WeXinPayResult event) {
        if (event.getResult() && !isWallet) {
            mPayDialog.dismiss();
            sentPayResult();
            launch(PaySuccessActivity.class);
            finish();
        } else {
            isWallet = false;
        }
    }
}
