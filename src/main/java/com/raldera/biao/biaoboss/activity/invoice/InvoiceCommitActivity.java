/*
 * Confirmation screen shown after an invoice is submitted, titled "提交成功". Its back and next
 * buttons report the user's choice by posting an InvoiceBack event on the default EventBus and
 * then finishing. The "type" extra decides what is posted, and subscribers elsewhere act on the
 * event's type and backType.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.event.InvoiceBack;
import com.raldera.biao.biaoboss.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class InvoiceCommitActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.next)
    Button mNext;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Read from the "type" extra, defaulting to 0. Only 1 is handled specially; every other value
     * takes the else branches.
     */
    private int mType;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoicecommit;
    }

    @Override
    protected void initView() {
        mTitle.setText("提交成功");
    }

    @Override
    protected void initData() {
        super.initData();
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 1) {
            // With type 1 the next button offers to add another billing entry instead of showing
            // its layout text.
            mNext.setText("继续新增开票信息");
        }
    }

    @OnClick({R.id.exit_button, R.id.back, R.id.next})
    @Override
    public void onClick(View view) {
        // The base class's onClick runs first, before this screen's own handling.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.back:
                // Back always posts backType 0; type is 1 only when mType is 1 and 0 otherwise.
                if (mType == 1) {
                    InvoiceBack invoiceBack = new InvoiceBack();
                    invoiceBack.setType(1);
                    invoiceBack.setBackType(0);
                    EventBus.getDefault().post(invoiceBack);

                    finish();
                } else {
                    InvoiceBack invoiceBack = new InvoiceBack();
                    invoiceBack.setType(0);
                    invoiceBack.setBackType(0);
                    EventBus.getDefault().post(invoiceBack);
                    finish();
                }
                break;
            case R.id.next:
                // Next posts an event (type 1, backType 1) only when mType is 1; for other types
                // it just closes the screen without posting anything.
                if (mType == 1) {
                    InvoiceBack invoiceBack = new InvoiceBack();
                    invoiceBack.setType(1);
                    invoiceBack.setBackType(1);
                    EventBus.getDefault().post(invoiceBack);

                    finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
