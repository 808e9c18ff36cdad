/*
 * Dialog that shows a quote (bank, deposit and handling fee) and reports a tap on its commit
 * button to the listener passed in. The owner must show the dialog before calling setData, because
 * the text views are looked up only in onCreate. Until then the fields are null.
 */
package com.raldera.biao.biaoboss.activity.performance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;

/**
 * 已经报价
 */
public class PerformanceDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.bank)
    TextView mBank;
    @BindView(R.id.deposit)
    TextView mDeposit;
    @BindView(R.id.formalitiesFee)
    TextView mFormalitiesFee;
    @BindView(R.id.commit)
    Button mCommit;
    private onCommitListener mListener;
    private PerformanceOrder mOrder;

    public PerformanceDialog(@NonNull Context context, onCommitListener listener) {
        super(context);
        mListener = listener;
    }

    /**
     * Depends on onCreate having run. Money values get a yuan suffix, so a deposit of 500 displays
     * as 500元.
     */
    public void setData(PerformanceOrder order) {
        mOrder = order;
        mBank.setText(order.getBank());
        mDeposit.setText(order.getDeposit() + "元");
        mFormalitiesFee.setText(order.getFormalitiesFee() + "元");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_performancetender);
        // Closing by an outside tap does not call the listener, so nothing is committed.
        setCanceledOnTouchOutside(true);
        // Clears the default window background so only the layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initData();
    }

    /**
     * Views are found directly here, not through the generated binding, and this dialog is the
     * commit button's click listener.
     */
    private void initData() {
        mBank = (TextView) findViewById(R.id.bank);
        mDeposit = (TextView) findViewById(R.id.deposit);
        mFormalitiesFee = (TextView) findViewById(R.id.formalitiesFee);
        mCommit = (Button) findViewById(R.id.commit);
        mCommit.setOnClickListener(this);
    }

    @OnClick({R.id.commit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                // With a null listener a commit tap does nothing.
                if (mListener != null) {
                    mListener.onCommit();
                }
                break;
        }
    }

    public interface onCommitListener {
        void onCommit();
    }


}
