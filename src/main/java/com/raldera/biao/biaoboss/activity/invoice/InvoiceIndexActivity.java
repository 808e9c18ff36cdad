/*
 * Entry screen for invoicing that sets its title and turns three tabs into navigation. The first
 * tab opens the order list, the second the invoice history and the third the invoice-info manager,
 * while the exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class InvoiceIndexActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab1)
    LinearLayout mTab1;
    @BindView(R.id.tab2)
    LinearLayout mTab2;
    @BindView(R.id.tab3)
    LinearLayout mTab3;

    @Override
    protected void initLayoutResID() {
        layoutResID= R.layout.activity_invoiceindex;
    }

    @Override
    protected void initView() {
        mTitle.setText("开具发票");
    }

    @Override
    @OnClick({R.id.exit_button,R.id.tab1,R.id.tab2,R.id.tab3})
    public void onClick(View view) {
        // The base class's onClick runs first for every tap, before this screen's own switch.
        super.onClick(view);
        switch (view.getId()){
            case R.id.exit_button:
                finish();
                break;
            // Each tab only launches its screen and leaves this one open, so Back returns here.
            case R.id.tab1:
                launch(InvoiceOrderListActivity.class);
                break;
            case R.id.tab2:
                launch(InvoiceHistoryActivity.class);
                break;
            case R.id.tab3:
                launch(InvoiceInfoManagerActivity.class);
                break;
        }
    }
}
