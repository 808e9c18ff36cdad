/*
 * Runs a top-up screen. On start it fetches the recharge rules and writes each rule's amount onto
 * one of six amount buttons, with a click hook that fetches again. Tapping an amount highlights
 * that button, records its id and copies its label into mRechargeOrder as an int. Recharge needs a
 * chosen amount, sets the pay way from the checked radio (2 for Alipay, 1 for WeChat) and requests
 * an order from the server. Alipay pays on a worker thread and returns its result through
 * mHandler; WeChat opens its app and reports back as a WeXinPayResult event, and success on either
 * path finishes the activity with RESULT_OK.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.RechargeOrder;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.AliPayOrderResult;
import com.raldera.biao.biaoboss.model.PayResult;
import com.raldera.biao.biaoboss.model.RechargeRule;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.JsonUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:充值中心
 */

public class RechargeActivity extends BaseActivity {
    /**
     * Message.what value that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String TAG = "RechargeActivity";
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * 充值记录
     */
    @BindView(R.id.consumptionRecord)
    TextView mConsumptionRecord;

    @BindView(R.id.exit_button)
    ImageButton mExitButton;

    @BindView(R.id.pay_way)
    RadioGroup mPayWay;

    /**
     * The six amount buttons are plain Buttons, kept as a single choice by hand through
     * initRadioMoneyBtn.
     */
    @BindView(R.id.radiobtn1)
    Button mRadiobtn1;
    @BindView(R.id.radiobtn2)
    Button mRadiobtn2;
    @BindView(R.id.radiobtn3)
    Button mRadiobtn3;
    @BindView(R.id.radiobtn4)
    Button mRadiobtn4;
    @BindView(R.id.radiobtn5)
    Button mRadiobtn5;
    @BindView(R.id.radiobtn6)
    Button mRadiobtn6;
    @BindView(R.id.recharge)
    Button mRecharge;

    @BindView(R.id.service)
    LinearLayout mService;

    /**
     * Id of the chosen amount button. 0 means nothing is chosen yet, and the recharge branch
     * checks for that before it orders.
     */
    private int selectedButtonID;
    /**
     * Holds radiobtn1 to radiobtn6 in order; the i-th recharge rule's amount is written onto index
     * i.
     */
    private List<Button> radioButtonList;
    /**
     * Order being built: the amount comes from the last tapped button and the pay way is set at
     * recharge time. The same object is reused on every attempt.
     */
    private RechargeOrder mRechargeOrder;
    /**
     * Switches mProgressactivity between its loading, content, empty and error views.
     */
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_recharge;
    }




    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Starts with no amount chosen, so recharge is refused until a button is tapped.
        selectedButtonID = 0;
        mRechargeOrder = new RechargeOrder();

        radioButtonList = new ArrayList<>();
        radioButtonList.add(mRadiobtn1);
        radioButtonList.add(mRadiobtn2);
        radioButtonList.add(mRadiobtn3);
        radioButtonList.add(mRadiobtn4);
        radioButtonList.add(mRadiobtn5);
        radioButtonList.add(mRadiobtn6);

        // The listener given here calls loadDateByNet again, so the rules are refetched from the
        // state view without showing loading first.
        mUtils = new ProgressActivityUtils(this,mProgressactivity, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
             loadDateByNet();
            }
        });
    }

    @Override
    protected void initData() {
        // Loading is shown only here; the callback then switches to content, empty or error.
        mUtils.showLoading();
        loadDateByNet();
    }

    public void loadDateByNet(){
        NetAPI.getInstance().getRechargeRule(new MyCallBack<RechargeRule>() {
            @Override
            public void onSuccess(RechargeRule rechargeRule, Call call, Response response) {
               // With errorCode 0 the content is shown first and the labels filled after; a null
               // or empty rule list swaps in the empty view.
               if (rechargeRule.getErrorCode()==0){
                   mUtils.showContent();
                  if (rechargeRule.getData()!=null){
                      if (rechargeRule.getData().size()>0){
                          // Rule i labels button i: two rules of 10 and 50 relabel radiobtn1 and
                          // radiobtn2 and leave the other four unchanged. The list holds six
                          // buttons, so more than six rules make get(i) throw.
                          for (int i=0;i<rechargeRule.getData().size();i++){
                              RechargeRule.DataBean dataBean = rechargeRule.getData().get(i);
                              // Joining with an empty string turns the amount into text; a tap
                              // later parses this text back with Integer.parseInt.
                              radioButtonList.get(i).setText(""+dataBean.getMoney());
                          }
                      }else {
                          mUtils.showEmptyView("暂无充值记录");
                      }
                  }else {
                      mUtils.showEmptyView("暂无充值记录");
                  }
               }else {
                   // A nonzero errorCode leaves the page in the loading state it was already in
                   // and only shows a toast.
                   ToastUtils.myToast("网络错误");
               }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure shows the error view instead of content.
                mUtils.showErrorView("网络错误");
            }
        });
    }

    @Override
    @OnClick({R.id.service, R.id.exit_button, R.id.consumptionRecord, R.id.recharge,
            R.id.radiobtn1,R.id.radiobtn2,R.id.radiobtn3,R.id.radiobtn4,R.id.radiobtn5,R.id.radiobtn6})
    public void onClick(View view) {

        // All ten annotated views arrive here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.service:
                launch(ServiceActivity.class);
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.consumptionRecord:
                launch(RechargeRecordActivity.class);
                break;
            case R.id.recharge:
                // 0 is the "nothing chosen" value set in initView, so no order is sent without an
                // amount.
                if (selectedButtonID ==0){
                    ToastUtils.myToast("请选择充值金额");
                    return;
                }
                // If neither alipay nor weixinpay is checked, including no check at all (-1), no
                // case matches and no request is sent.
                switch (mPayWay.getCheckedRadioButtonId()) {
                    case R.id.alipay:
                        // Pay way code 2 goes with the Alipay branch, and 1 goes with the WeChat
                        // branch below.
                        mRechargeOrder.setPayWay(2);
                        NetAPI.getInstance().recharge(mRechargeOrder, new MyCallBack<AliPayOrderResult>() {
                            @Override
                            public void onSuccess(AliPayOrderResult data, Call call, Response response) {
                                if (data.getErrorCode() == 0){
                                    // The server's payParameter string is passed unchanged to the
                                    // Alipay SDK as the order info.
                                    ALiPay(data.getData().getPayParameter());
                                } else {
                                    ToastUtils.myToast("网络错误");
                                }
                                // Runs on both branches right after ALiPay has started its thread,
                                // so it does not wait for the payment to finish.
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
                    case R.id.weixinpay:
                        mRechargeOrder.setPayWay(1);
                        NetAPI.getInstance().recharge(mRechargeOrder, new MyCallBack<WXPayOrderResult>() {
                            @Override
                            public void onSuccess(WXPayOrderResult data, Call call, Response response) {
                                if (data.getErrorCode()==0){
                                    // Success here only opens WeChat; the payment outcome arrives
                                    // later in onPayResult.
                                    WXpay(data);
                                } else {
                                    Log.e(TAG, "onSuccess: "+response.body() );
                                    ToastUtils.myToast("网络错误");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                // response can be null on a transport failure, so the exception is
                                // logged in its place.
                                Log.e(TAG, "onError: "+(response != null ? response.body() : e) );
                                ToastUtils.myToast("网络错误");
                            }

                        });
                        break;
                }
                break;
            case R.id.radiobtn1:
                  // Highlights the tapped button first; the amount then comes from its current
                  // label, so a label "50" sets money to 50.
                  initRadioMoneyBtn((Button) view);
                // The label must parse as an int, otherwise parseInt throws NumberFormatException.
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn1.getText().toString()));
                break;
            case R.id.radiobtn2:
                   initRadioMoneyBtn((Button)view);
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn2.getText().toString()));
                break;
            case R.id.radiobtn3:
                   initRadioMoneyBtn((Button)view);
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn3.getText().toString()));
                break;
            case R.id.radiobtn4:
                   initRadioMoneyBtn((Button)view);
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn4.getText().toString()));
                break;
            case R.id.radiobtn5:
                   initRadioMoneyBtn((Button)view);
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn5.getText().toString()));
                break;
            case R.id.radiobtn6:
                   initRadioMoneyBtn((Button)view);
                mRechargeOrder.setMoney(Integer.parseInt(mRadiobtn6.getText().toString()));
                break;
        }
    }

    public void initRadioMoneyBtn(Button button) {
        // Tapping the button that is already chosen changes nothing.
        if(button.getId()==selectedButtonID)
            return;
        // Every button is visited so the old choice gets cleared: going from radiobtn1 to
        // radiobtn3 unselects 1 and turns it dark, while 3 is selected and gets the theme color.
        for(int i=0;i<radioButtonList.size();i++)
        {
            Button radioButton=radioButtonList.get(i);
            if(button.getId()==radioButton.getId())
            {
                radioButton.setSelected(true);
                radioButton.setTextColor(getResources().getColor(R.color.theme_color));
            }
            else
            {
                radioButton.setSelected(false);
                radioButton.setTextColor(getResources().getColor(R.color.color_black_333));
            }
        }
        // Stored last, so the early return above compares against the previous choice.
        selectedButtonID=button.getId();
    }

    /**
     * Gets the WeChat outcome from the event bus while this activity is registered; a false result
     * leaves the screen open.
     */
    @Subscribe
    public void onPayResult(WeXinPayResult result){
        if (result.getResult()){
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }

    private void WXpay(WXPayOrderResult result) {
        // A null result shows a toast and returns before any WeChat call.
        if (result==null){
            ToastUtils.myToast("微信订单为空");
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        // Each PayReq field is copied from the server's pay parameters, and the timestamp is
        // turned into text because PayReq holds it as a String.
        WXPayOrderResult.DataBean.PayParameterBean data = result.getData().getPayParameter();
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = data.getPartnerid();
        request.prepayId= data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr= data.getNoncestr();
        request.timeStamp= data.getTimestamp()+"";
        request.sign= data.getSign();
        // sendReq hands the request to the WeChat app and does not wait for the payment.
        msgApi.sendReq(request);
    }



    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" finishes with RESULT_OK; any other status, the pending
                    // 8000 included, only shows a failure toast and leaves the screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        JsonUtils.parserTToJson(payResult);
                        ToastUtils.myToast("支付成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result to
     * mHandler.
     */
    private void ALiPay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                // The true argument tells the SDK to show its own loading indicator while it pays.
                Map<String,String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // A new Message tagged SDK_PAY_FLAG carries the raw result map back to mHandler's
                // thread.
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

}
