/*
 * Shows a bid-guarantee order's details and takes payment for it by WeChat, Alipay, wallet or
 * month settlement. The order arrives as a sticky EventBus event into mOrderInfo, and initView and
 * initData copy it into the views and the file-image grid. The commit button either sends a
 * month-settlement request directly or opens PayDialog. That dialog's choice starts a WeChat or
 * Alipay request for server pay parameters, or opens a wallet confirmation. Alipay results come
 * back through mHandler and WeChat results through a WeXinPayResult event; each success path calls
 * sentPayResult and then opens PaySuccessActivity. The back key and the exit button both go
 * through one confirmation dialog before the screen closes.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LookCompanyActivity;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.adapter.CompanyAdapter;
import com.raldera.biao.biaoboss.adapter.GridAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.AliPayOrderResult;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.PayResult;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.model.WalletOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.JsonUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.PayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//缴纳保证金订单
public class PayActivity extends BaseActivity {
    private static final String TAG = "PayActivity";
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.bid_format)
    TextView mBidFormat;
    @BindView(R.id.combo_require_true)
    RadioButton mComboRequireTrue;
    @BindView(R.id.combo_require_false)
    RadioButton mComboRequireFalse;
    @BindView(R.id.combo_require)
    RadioGroup mComboRequire;
    @BindView(R.id.tender_combo)
    RelativeLayout mTenderCombo;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.apply_company_num)
    TextView mApplyCompanyNum;
    @BindView(R.id.company_recylerview)
    RecyclerView mCompanyRecylerview;
    @BindView(R.id.apply_addCompany)
    LinearLayout mApplyAddCompany;
    @BindView(R.id.favorable)
    TextView mFavorable;
    @BindView(R.id.promotionMoney)
    TextView mPromotionMoney;
    @BindView(R.id.favoreename)
    TextView mFavoreename;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.add_btn_line)
    FrameLayout mAddBtnLine;
    @BindView(R.id.look_more)
    Button mLookMore;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.comit_order)
    Button mComitOrder;
    /**
     * Grid adapter over mResults. It is built in initData with the list still empty, and the loop
     * there then appends to that same list.
     */
    private GridAdapter adapter;
    @BindView(R.id.alipay)
    RadioButton mAlipay;
    @BindView(R.id.weixinpay)
    RadioButton mWeixinpay;
    @BindView(R.id.walletpay)
    RadioButton mWalletpay;
    @BindView(R.id.noScrollgridview)
    GridView mNoScrollgridview;
    /**
     * Image entries for the guarantee format files. They are filled once in initData and passed
     * whole to the preview screen when a cell is tapped.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();

    /**
     * Message code that marks a message to mHandler as an Alipay result; messages with other codes
     * are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.input_money)
    TextView mInputMoney;
    /**
     * Built on the first commit click with the order total at that time and reused afterwards.
     * sentPayResult dismisses it, so it must exist before any success path runs.
     */
    private PayDialog mPayDialog;
    private int orderT = 0;
    /**
     * Set only by the sticky Order event. initData reads it without a null check, so that event
     * must be delivered before initData runs.
     */
    private Order mOrderInfo;

    private String mFileHost;
    private CompanyAdapter mCompanyAdapter;

    /**
     * Chooses the wording of the exit dialog; it is taken from the order in the sticky event.
     */
    private Boolean isOrderd = false;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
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
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    sentPayResult();
                    // sentPayResult runs first, so the sticky result is posted and RESULT_OK is
                    // set before the success page opens.
                    launch(PaySuccessActivity.class);
                    JsonUtils.parserTToJson(payResult);
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_pay;
    }

    private boolean mIsCustom;

    @Override
    protected void initView() {
        // Both extras are read here. A missing isCustom extra counts as false.
        mFileHost = getIntent().getStringExtra("fileHost");
        mIsCustom = getIntent().getBooleanExtra("isCustom", false);
        // 城市为440400，或非自定义且已关联项目时隐藏套餐选项
        if (Constants.CITYID == 440400) {
            mTenderCombo.setVisibility(View.GONE);
        } else {
            mTenderCombo.setVisibility(View.VISIBLE);
            // Outside that city the combo row shows unless the order is not custom and already
            // carries a tender id. For example, a non-custom order with a tender id hides the row,
            // and the same order opened as custom shows it. A null order leaves the row visible.
            if (!mIsCustom && mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getTenderId())) {
                mTenderCombo.setVisibility(View.GONE);
            } else {
                mTenderCombo.setVisibility(View.VISIBLE);
            }
        }
        // When the user's monthDeal flag is 1, a commit click calls monthDeal instead of opening
        // the pay dialog, and the button text changes to match.
        if (Constants.user.getData().getMonthDeal() == 1) {
            isMonthDeal = true;
            mComitOrder.setText("月结");
        }
    }

    @Override
    protected void initData() {
        adapter = new GridAdapter(this, mResults, false);
        // The combo radio buttons are set only when the order has no tender id. For orders that
        // have one, neither button is checked here.
        if (TextUtils.isEmpty(mOrderInfo.getTenderId())) {
            if (mOrderInfo.getCommonwealth()) {
                mComboRequireTrue.setChecked(true);
            } else {
                mComboRequireFalse.setChecked(true);
            }
        }

        mTenderName.setText(UiUtils.checkString(mOrderInfo.getTenderName()));
        mTenderNum.setText(UiUtils.checkString(mOrderInfo.getTenderNum()));
        mEndTime.setText(UiUtils.getTenderInforTimeDay(mOrderInfo.getTenderEndTime()));
        mAddress.setText(UiUtils.checkString(mOrderInfo.getReceiveAddress()));
        mAddressee.setText(UiUtils.checkString(mOrderInfo.getAddressee()));
        mAddresseePhone.setText(UiUtils.checkString(mOrderInfo.getPhone()));
        // The number shown is the size of the company name list, so three names show "3". Numbers
        // become strings by appending an empty string.
        mApplyCompanyNum.setText(UiUtils.checkString(mOrderInfo.getCompanyName().size() + ""));
        mPaymoney.setText(UiUtils.checkString(mOrderInfo.getTotalAmount() + ""));
        mFavoreename.setText(UiUtils.checkString(mOrderInfo.getBeneficiariesName()));
        mInputMoney.setText(UiUtils.checkString(mOrderInfo.getGuaranteeMoney() + ""));
        mEmail.setText(UiUtils.checkString(mOrderInfo.getEmail()));
        mPromotionMoney.setText(UiUtils.getVipMoney(mOrderInfo.getTotalPromotion()));
        mCompanyAdapter = new CompanyAdapter(R.layout.item_company_text, mOrderInfo.getCompanyName(), true);
        // The layout manager uses the context held by DeviceConfig rather than this activity.
        // Auto-measure lets the list size itself to its rows.
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mCompanyRecylerview.setLayoutManager(manager);
        mCompanyRecylerview.setAdapter(mCompanyAdapter);
        // With more than five companies the extra row is shown: six companies show it and five
        // hide it. The add-button line is hidden in both branches.
        if (mOrderInfo.getCompanyName().size() > 5) {
            mApplyAddCompany.setVisibility(View.VISIBLE);
            mAddBtnLine.setVisibility(View.GONE);
        } else {
            mApplyAddCompany.setVisibility(View.GONE);
            mAddBtnLine.setVisibility(View.GONE);
        }
        // Codes 0 to 2 map to the three labels. Any other value leaves the label text from the
        // layout unchanged.
        switch (mOrderInfo.getGuaranteeFormat()) {
            case 0:
                mBidFormat.setText("自定义格式");
                break;
            case 1:
                mBidFormat.setText("银行统一保函格式");
                break;
            case 2:
                mBidFormat.setText("招标文件规定格式");
                break;
        }
        // Each path is prefixed with mFileHost, so host "h/" and path "a.png" give "h/a.png".
        // initPicView attaches the adapter only after this loop, so the grid shows the filled
        // list.
        List<String> list = mOrderInfo.getGuaranteeFormatFile();
        for (int i = 0; i < list.size(); i++) {
            UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
            dataBean.setUrl(mFileHost + list.get(i));
            mResults.add(dataBean);
        }
        //九宫格布局
        initPicView();
    }

    private void initPicView() {
        // A transparent selector removes the default press highlight on grid cells. A tap opens
        // the preview at the tapped index.
        mNoScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mNoScrollgridview.setAdapter(adapter);
        //查看大图
        mNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                previewPhoto(position, mResults, false);
            }
        });
    }

    //查看大图
    public void previewPhoto(int position, List<UpPicResult.DataBean> results, boolean automatic) {
        // The tapped index travels as "ID", the boolean as "isCustom" and the list as "result".
        // The "position" extra is always the string "1". The cast to Serializable holds for
        // mResults, which is an ArrayList.
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("position", "1");
        intent.putExtra("ID", position);
        intent.putExtra("isCustom", automatic);
        intent.putExtra("result", (Serializable) results);
        startActivity(intent);
    }

    @OnClick({R.id.exit_button, R.id.comit_order, R.id.look_more, R.id.format_explain})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                // Result code 0 is set before the confirm dialog appears, so it stands whether the
                // user leaves or stays.
                setResult(0);
                exit();
                break;
            case R.id.comit_order:
                // The progress indicator stays until a pay path ends. Cancel hides it, WeChat and
                // Alipay hide it when their order request returns, wallet hides it in its own
                // dialog, and month settlement hides it when its request returns.
                showProgress();
                if (mPayDialog == null)
                    mPayDialog = new PayDialog(PayActivity.this, mOrderInfo.getTotalAmount(), new PayDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, int confirm) {
                            // Choice 0 cancels, 1 requests WeChat pay parameters, 2 requests an
                            // Alipay order string, and 3 opens the wallet confirmation.
                            switch (confirm) {
                                case 0:
                                    dialog.dismiss();
                                    hideProgress();
                                    break;
                                case 1:
                                    // Starting a WeChat payment clears any pending recharge mark,
                                    // so the next WeChat result counts as this order's.
                                    isWallet = false;
                                    NetAPI.getInstance().wxPay(mOrderInfo.getId(),
                                            new MyCallBack<WXPayOrderResult>() {
                                                @Override
                                                public void onSuccess(WXPayOrderResult result, Call call, Response response) {
                                                    hideProgress();
                                                    // Only error code 0 goes on to the WeChat app. Any
                                                    // other code is only logged, and the user sees no
                                                    // message.
                                                    if (result.getErrorCode() == 0) {
                                                        WXpay(result);
                                                    } else {
                                                        Log.e(TAG, "onSuccess: " + response.body());
                                                    }
                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    hideProgress();
                                                    Log.e(TAG, "onError: " + (response != null ? response.body() : null));
                                                }
                                            });
                                    break;
                                case 2:
                                    NetAPI.getInstance().aliPay(mOrderInfo.getId(),
                                            new MyCallBack<AliPayOrderResult>() {
                                                @Override
                                                public void onSuccess(AliPayOrderResult result, Call call, Response response) {
                                                    // Only error code 0 starts the Alipay SDK. The
                                                    // progress indicator is hidden once the pay thread
                                                    // has been started, not when payment ends.
                                                    if (result.getErrorCode() == 0) {
                                                        ALiPay(result.getData().getPayParameter());
                                                    }
                                                    hideProgress();

                                                }

                                                @Override
                                                public void onError(Call call, Response response, Exception e) {
                                                    super.onError(call, response, e);
                                                    ToastUtils.myToast("网络错误");
                                                    hideProgress();

                                                }
                                            });
                                    break;
                                case 3:
                                    enterWalletPay();
                                    break;
                            }
                        }
                    });
                // Month-settlement users skip the dialog, but it is still built above because
                // sentPayResult dismisses it.
                if (isMonthDeal) {
                    monthDeal(mOrderInfo.getId());
                } else {
                    mPayDialog.show();
                }
                break;
            case R.id.look_more:
                Intent intent = new Intent(this, LookCompanyActivity.class);
                // Passes the order's full company list for viewing, with "addcompany" set to
                // false.
                intent.putStringArrayListExtra("company", (ArrayList<String>) mOrderInfo.getCompanyName());
                intent.putExtra("addcompany", false);
                startActivity(intent);
                break;
            case R.id.format_explain:
                // Opens the guarantee format description page, built from the web head URL, in the
                // base class's web view with the given title.
                loadWebView(Constants.URLS.WEBHEAD + "/#/description/guarantee?", "投标格式说明");
                break;
        }
    }

    /**
     * Set once in initView from the user's monthDeal flag and never cleared in this class.
     */
    private boolean isMonthDeal = false;

    //月结
    private void monthDeal(String id) {
        // Sends the order id for month settlement. Error code 0 is treated like a completed
        // payment; any other code shows the server message after the retry prompt.
        NetAPI.getInstance().tenderMonthDeal(id,
                new MyCallBack<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel result, Call call, Response response) {
                        hideProgress();
                        if (result.getErrorCode() == 0) {
                            sentPayResult();
                            launch(PaySuccessActivity.class);
                        } else {
                            ToastUtils.myToast("支付失败,请重试" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideProgress();
                        ToastUtils.myToast("网络错误，支付失败,请重试");
                    }
                });
    }

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread. Its result
     * map is wrapped in an SDK_PAY_FLAG message and handled by mHandler on the main thread. The
     * true argument asks the SDK to show its loading view.
     */
    private void ALiPay(final String payInfo) {
        final String orderInfo = payInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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

    @Override
    public void onBackPressed() {
        setResult(0);
        exit();
    }

    /**
     * The confirmation dialog is built once and reused. Confirming sends the wallet pay request
     * and dismisses the dialog at once, without waiting for the reply.
     */
    public void enterWalletPay() {
        if (mwallerpayDialog == null) {
            mwallerpayDialog = new CommomDialog(PayActivity.this, R.style.dialog, "确认支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {

                        NetAPI.getInstance().walletPay(mOrderInfo.getId(),
                                new MyCallBack<WalletOrderResult>() {
                                    @Override
                                    public void onSuccess(WalletOrderResult result, Call call, Response response) {
                                        hideProgress();
                                        if (result.getErrorCode() == 0) {
                                            sentPayResult();
                                            launch(PaySuccessActivity.class);
                                        } else if (result.getErrorCode() == 1002) {
                                            noMoney();
                                        } else {
                                            ToastUtils.myToast("支付失败,请重试" + result.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        hideProgress();
                                        super.onError(call, response, e);
                                        ToastUtils.myToast("支付失败,请重试");
                                        Log.e(TAG, "onError: " + (response != null ? response.body() : null));
                                    }
                                });
                        dialog.dismiss();
                    } else {
                        hideProgress();
                        dialog.dismiss();
                    }
                }
            }).setTitle("钱包支付").setNegativeButton("取消").setPositiveButton("确定");
        }
        mwallerpayDialog.show();
    }

    private CommomDialog mCommomDialog;

    /**
     * Built once and reused. Choosing to recharge sets isWallet before RechargeActivity opens;
     * onEvent(WeXinPayResult) uses that flag.
     */
    public void noMoney() {
        if (mCommomDialog == null) {
            mCommomDialog = new CommomDialog(PayActivity.this, R.style.dialog, "余额不足,请充值", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        isWallet = true;
                        launch(RechargeActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("余额不足").setNegativeButton("取消").setPositiveButton("去充值");
        }
        mCommomDialog.show();
    }

    private CommomDialog mwallerpayDialog, extiDialog;

    /**
     * The message is picked from isOrderd, but the dialog is built only on the first call, so
     * later calls show the first text. Confirming finishes the activity and cancelling keeps it
     * open.
     */
    public void exit() {
        String msg = "返回后,该订单将关闭,已填信息仍可在申请页面进行修改";
        if (isOrderd) {
            msg = "该订单支付将关闭，但仍可在待付款页面继续支付";
        }
        if (extiDialog == null) {
            extiDialog = new CommomDialog(PayActivity.this, R.style.dialog, msg, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        finish();

                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认返回").setNegativeButton("取消").setPositiveButton("确认");
        }
        extiDialog.show();
    }

    /**
     * True from the choice to recharge until the next WeChat result or the next WeChat payment
     * start for this order.
     */
    private boolean isWallet = false;

    /**
     * 调起微信支付的方法
     *
     * @param dataInfo 微信支付订单
     */
    private void WXpay(WXPayOrderResult dataInfo) {
        // A null result only shows a toast and starts no request.
        if (dataInfo == null) {
            ToastUtils.myToast("微信订单为空");
            return;
        }
        // The WeChat API object is created on each call without an app id argument. The request
        // fields come from the server's pay parameters, with the numeric timestamp turned into a
        // string.
        IWXAPI WXpainWay = WXAPIFactory.createWXAPI(PayActivity.this, null);
        WXPayOrderResult.DataBean.PayParameterBean mPayParameterBean = dataInfo.getData().getPayParameter();
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = mPayParameterBean.getPartnerid();
        request.prepayId = mPayParameterBean.getPrepayid();
        request.packageValue = mPayParameterBean.getPackageX();
        request.nonceStr = mPayParameterBean.getNoncestr();
        request.timeStamp = mPayParameterBean.getTimestamp() + "";
        request.sign = mPayParameterBean.getSign();
        // sendReq hands the request to the WeChat app. This class learns the outcome only through
        // the WeXinPayResult event.
        WXpainWay.sendReq(request);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(Order order) {
        mOrderInfo = order;
        isOrderd = order.isOrderd();
    }

    @Subscribe
    public void onEvent(WeXinPayResult payResult) {
        // A successful WeChat result opens the success page only when no recharge is pending.
        // After noMoney sends the user to RechargeActivity, isWallet is true until a WeChat payment
        // of this order starts, so a result meanwhile is treated as the recharge's: it is swallowed
        // and the flag is cleared. A failed result
        // also clears the flag.
        if (payResult.getResult() && !isWallet) {
            sentPayResult();
            launch(PaySuccessActivity.class);
        } else {
            isWallet = false;
        }
    }

    private void sentPayResult() {
        // Posts a sticky OrderPayResult of type 1 marked as paid, so a subscriber registered later
        // still receives it, and closes with RESULT_OK for the screen that opened this one.
        // mPayDialog must already exist when this is called.
        mPayDialog.dismiss();
        OrderPayResult result = new OrderPayResult();
        result.setOrderType(1);
        result.setPay(true);
        EventBus.getDefault().postSticky(result);
        setResult(RESULT_OK);
        finish();
    }

}
