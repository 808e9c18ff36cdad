/*
 * Shows the activity_invoice_explain layout, and its close button finishes the activity.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class InvoiceExplainActivity extends BaseActivity {
    @BindView(R.id.close)
    ImageButton mClose;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoice_explain;
    }

    @Override
    protected void initView() {

    }

    @Override
    @OnClick(R.id.close)
    public void onClick(View view) {
        if (view.getId() == R.id.close) {
            finish();
        }
    }
}
