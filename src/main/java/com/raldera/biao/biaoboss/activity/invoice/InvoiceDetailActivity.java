/*
 * Shows one invoice passed in through the launching intent and offers actions on it. initView
 * reads the Invoice extra and makes the invoice-type radio group show or hide the special-invoice
 * section. initData then fills every text view from that object and checks the matching radio
 * button. onClick is the single handler for the exit, return, contact, logistics and "more" views;
 * the "more" view opens a three-item context menu whose positions select a web page, the
 * invoice-info screen or the service screen.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.SHContextMenu;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.logistics)
    RelativeLayout mLogistics;
    @BindView(R.id.invoice_type)
    RadioGroup mInvoiceType;
    @BindView(R.id.edit_companyname)
    TextView mEditCompanyname;
    @BindView(R.id.invoice_num_edit)
    TextView mInvoiceNumEdit;
    @BindView(R.id.register_address_edit)
    TextView mRegisterAddressEdit;
    @BindView(R.id.register_phone_edit)
    TextView mRegisterPhoneEdit;
    @BindView(R.id.deposit_bank_edit)
    TextView mDepositBankEdit;
    @BindView(R.id.bank_account_edit)
    TextView mBankAccountEdit;
    @BindView(R.id.special_invoice_ll)
    LinearLayout mSpecialInvoiceLl;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.invoice_money)
    TextView mInvoiceMoney;
    @BindView(R.id.return_)
    Button mReturn;
    @BindView(R.id.notescontact)
    TextView mNotescontact;
    @BindView(R.id.apply_time)
    TextView mApplyTime;
    @BindView(R.id.more)
    ImageButton mMore;
    /**
     * Set once in initView from the intent extra and read afterwards by initData and by the
     * logistics click, so both depend on initView having run first.
     */
    private Invoice mInvoice;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoicedetail;
    }

    @Override
    protected void initView() {
        // The extra must be stored under the key "invoice" and hold a Serializable Invoice; a
        // launching screen that uses another key or type leaves this null.
        mInvoice = (Invoice) getIntent().getSerializableExtra("invoice");

        // Keeps the special-invoice block in step with the selected type: normal hides it with
        // GONE, so it takes no space, and special shows it; any other id leaves visibility as it
        // is.
        mInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.normal_invoice:
                        mSpecialInvoiceLl.setVisibility(View.GONE);
                        break;
                    case R.id.special_invoice:
                        mSpecialInvoiceLl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

        mInvoiceMoney.setText("¥" + mInvoice.getMoney());
        // Type id 1 selects the normal button and every other value selects the special one. Once
        // the listener from initView is registered, this check also sets the block's visibility,
        // for example typeId 2 leaves it VISIBLE.
        mInvoiceType.check(mInvoice.getTypeId() == 1 ? R.id.normal_invoice : R.id.special_invoice);
        // Bank, account, registered phone and registered address are filled only for non-normal
        // invoices, matching the block that is visible only for that type.
        if (mInvoice.getTypeId() != 1) {
            mDepositBankEdit.setText(mInvoice.getBank());
            mBankAccountEdit.setText(mInvoice.getBankAccount());
            mRegisterPhoneEdit.setText(mInvoice.getRegisteredTelephone());
            mRegisterAddressEdit.setText(mInvoice.getRegisteredSddress());
        }
        mEditCompanyname.setText(mInvoice.getCompanyName());
        mInvoiceNumEdit.setText(mInvoice.getTaxpayerID());
        mAddressee.setText(mInvoice.getAddressee());
        mAddresseePhone.setText(mInvoice.getAddresseeTelephone());
        mAddress.setText(mInvoice.getRecipientAddress());
        // The creation time is passed through UiUtils.getTenderInforTimeDay before it is shown, so
        // the field shows that method's formatted output, not the raw value.
        mApplyTime.setText(UiUtils.getTenderInforTimeDay(mInvoice.getCreateAt()));
    }

    @Override
    @OnClick({R.id.exit_button, R.id.logistics, R.id.return_, R.id.notescontact, R.id.more})
    public void onClick(View view) {
        // The exit and return views both just finish the screen; the remaining ids each trigger
        // their own action.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.return_:
                finish();
                break;
            case R.id.notescontact:
                notesContact();
                break;
            case R.id.logistics:
                // Hands the stored courier company and shipment number to logistics(), so the row
                // works only after mInvoice has been set.
                logistics(mInvoice.getCourierCompany(), mInvoice.getShipmentNumber());
                break;
            case R.id.more:
                // A fresh menu and item list are built on every tap, so nothing from an earlier
                // menu carries over.
                final SHContextMenu menu = new SHContextMenu(this);
                List<ContextMenuItem> list = new ArrayList<>();
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_instructions), "开票说明", true, "#FFFFFF"));
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_management), "开票信息管理", true, "#FFFFFF"));
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_contact), "联系客服", true, "#FFFFFF"));
                menu.setItemList(list);
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        // The positions follow the order of the list.add calls above, so adding or
                        // reordering items needs the matching case moved too.
                        switch (position) {
                            case 0:
                                // The page address is built by appending a fixed path and query to
                                // Constants.URLS.WEBHEAD.
                                loadWebView(Constants.URLS.WEBHEAD + "/#/invoiceExplain?platform=app", "开票说明");
                                break;
                            case 1:
                                // The "title" extra holds the text the next screen receives as its
                                // title.
                                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceInfoManagerActivity.class);
                                intent.putExtra("title", "开票信息管理");
                                startActivity(intent);
                                break;
                            case 2:
                                launch(ServiceActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                });
                menu.showMenu(mMore);
                break;
        }
    }

}
