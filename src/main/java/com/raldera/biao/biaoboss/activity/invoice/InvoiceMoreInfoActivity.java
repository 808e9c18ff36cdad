/*
 * Shows four extra details of an invoice passed in as the "data" extra: registered address,
 * registered phone, bank and bank account. Each value goes through UiUtils.checkString before it
 * is displayed. The exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class InvoiceMoreInfoActivity extends BaseActivity{

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.bank)
    TextView mBank;
    @BindView(R.id.account)
    TextView mAccount;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoicemoreinfo;
    }

    @Override
    protected void initView() {

        mTitle.setText("更多信息");
    }

    @Override
    protected void initData() {
        super.initData();
        // The starting Intent must carry an InvoiceBean under "data"; without it the getter calls
        // below fail on a null bean.
        InvoiceBean invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("data");
        mAddress.setText(UiUtils.checkString(invoiceBean.getRegisteredSddress()));
        mPhone.setText(UiUtils.checkString(invoiceBean.getRegisteredTelephone()));
        mBank.setText(UiUtils.checkString(invoiceBean.getBank()));
        mAccount.setText(UiUtils.checkString(invoiceBean.getBankAccount()));

    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View v) {
        // The parent's onClick runs first; a tap on exit_button then finishes the screen.
        super.onClick(v);
        if(v.getId()== R.id.exit_button){
            finish();
        }
    }
}
