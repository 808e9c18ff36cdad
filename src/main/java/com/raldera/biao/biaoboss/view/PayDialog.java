/*
 * Payment choice dialog that shows an amount and reports the tapped option, or close, to the
 * listener passed in. onCreate sets the layout, binds views and click handling with ButterKnife,
 * blocks dismissal by an outside touch and writes the amount. initView(String) can change the
 * amount before or after the dialog is created.
 */
package com.raldera.biao.biaoboss.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;

public class PayDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnCloseListener mListener;
    private String money;
    /**
     * Codes passed to OnCloseListener.onClick to say which item was tapped.
     */
    public static final int CLOSE = 0;
    public static final int WEXIN = 1;
    public static final int ALIPAY = 2;
    public static final int WALLET = 3;

    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.wechat_pay)
    LinearLayout mWechatPay;
    @BindView(R.id.alipay_pay)
    LinearLayout mAlipayPay;
    @BindView(R.id.wallet_pay)
    LinearLayout mWalletPay;

    public PayDialog(@NonNull Context context, String money, OnCloseListener mListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.money = money;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mMoney.setText("¥" + money);
    }

    public void initView(String money) {
        this.money = money;
        // Views are bound only in onCreate, so before the dialog is shown only the stored amount
        // changes, and onCreate displays it later.
        if (null != mMoney) {
            mMoney.setText("¥" + money);
        }
    }

    @Override
    @OnClick({R.id.close, R.id.wechat_pay, R.id.alipay_pay, R.id.wallet_pay})
    public void onClick(View v) {
        // Only close dismisses here; after a payment choice the dialog stays open until the
        // listener or caller dismisses it.
        switch (v.getId()) {
            case R.id.wechat_pay:
                mListener.onClick(this, WEXIN);
                break;
            case R.id.alipay_pay:
                mListener.onClick(this, ALIPAY);
                break;
            case R.id.wallet_pay:
                mListener.onClick(this, WALLET);
                break;
            case R.id.close:
                mListener.onClick(this, CLOSE);
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        public void onClick(Dialog dialog, int cancel);
    }

}
