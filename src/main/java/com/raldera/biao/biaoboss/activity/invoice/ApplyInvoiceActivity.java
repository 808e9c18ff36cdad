/*
 * Collects the details for an invoice on an amount passed in as the "money" intent extra, and
 * submits them through NetAPI.applyInvoice. A radio group switches between a normal and a special
 * invoice. The two per-type holders, normalInvoice and specialInvoice, keep each type's typed
 * values so the shared company-name and taxpayer-number boxes can be swapped when the type
 * changes. Billing details and the recipient address come back from ChooseInvoiceInfoActivity and
 * ChooseAddressActivity through onActivityResult. The commit click validates the form, fills
 * mInvoice and finishes with RESULT_OK once the server reports error code 0.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.SHContextMenu;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发票申请页面
 */

public class ApplyInvoiceActivity extends BaseActivity {
    /**
     * Request code for ChooseInvoiceInfoActivity; onActivityResult reads a BillingInfo stored
     * under "billingInfo" in its result.
     */
    public static final int CHOOSEINVOICEINFO = 1;
    /**
     * Request code for ChooseAddressActivity; its result carries an Address stored under
     * "address".
     */
    private static final int CHOOSERESS = 4;


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.invoice_type)
    RadioGroup mInvoiceType;
    @BindView(R.id.choose_invoiceinfo)
    RelativeLayout mChooseInvoiceinfo;
    @BindView(R.id.edit_companyname)
    EditText mEditCompanyname;
    @BindView(R.id.invoice_num_edit)
    EditText mInvoiceNumEdit;
    @BindView(R.id.register_address_edit)
    EditText mRegisterAddressEdit;
    @BindView(R.id.register_phone_edit)
    EditText mRegisterPhoneEdit;
    @BindView(R.id.deposit_bank_edit)
    EditText mDepositBankEdit;
    @BindView(R.id.bank_account_edit)
    EditText mBankAccountEdit;
    @BindView(R.id.special_invoice_ll)
    LinearLayout mSpecialInvoiceLl;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.invoice_money)
    TextView mInvoiceMoney;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.more)
    ImageButton mMore;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private static final String TAG = "ApplyInvoiceActivity";
    /**
     * The request body sent on commit; it is created once in initView and its fields are set again
     * on each commit click.
     */
    private Invoice mInvoice;
    /**
     * Raw text of the "money" extra; it is shown with a ¥ prefix and parsed only when the form is
     * committed.
     */
    private String mMoney;//发票金额
    private List<Address> mAddressList;
    /**
     * Keeps the six values typed for the special invoice while the normal form is shown, so they
     * can be written back when the user switches to special again.
     */
    private Invoice specialInvoice;
    /**
     * Keeps company name and taxpayer number typed for the normal invoice while the special form
     * is shown.
     */
    private Invoice normalInvoice;

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_applyinvoice;
    }

    @Override
    protected void initView() {
        // Both holders start empty and are filled only by the type listener below or by
        // initBilldingInfo.
        normalInvoice = new Invoice();
        specialInvoice = new Invoice();
        mMoney = getIntent().getStringExtra("money");
        mInvoiceMoney.setText("¥" + mMoney);
        mInvoice = new Invoice();
        // On each type change, the outgoing type's box values are saved into its holder before the
        // incoming type's saved values are written back. Reversing the order would overwrite what
        // the user just typed.
        mInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.normal_invoice:
                        mSpecialInvoiceLl.setVisibility(View.GONE);
                        specialInvoice.setBank(UiUtils.checkString(mDepositBankEdit.getText().toString()));
                        specialInvoice.setBankAccount(UiUtils.checkString(mBankAccountEdit.getText().toString()));
                        specialInvoice.setRegisteredTelephone(UiUtils.checkString(mRegisterPhoneEdit.getText().toString()));
                        specialInvoice.setRegisteredSddress(UiUtils.checkString(mRegisterAddressEdit.getText().toString()));
                        specialInvoice.setCompanyName(UiUtils.checkString(mEditCompanyname.getText().toString()));
                        specialInvoice.setTaxpayerID(UiUtils.checkString(mInvoiceNumEdit.getText().toString()));
                        // Only the two shared boxes are restored for normal; the four special-only
                        // boxes keep their text but are hidden with their layout.
                        mEditCompanyname.setText(normalInvoice.getCompanyName());
                        mInvoiceNumEdit.setText(normalInvoice.getTaxpayerID());
                        break;
                    case R.id.special_invoice:
                        mSpecialInvoiceLl.setVisibility(View.VISIBLE);
                        normalInvoice.setCompanyName(UiUtils.checkString(mEditCompanyname.getText().toString()));
                        normalInvoice.setTaxpayerID(UiUtils.checkString(mInvoiceNumEdit.getText().toString()));
                        // Special restores all six boxes from specialInvoice, including the two
                        // shared with the normal form.
                        mEditCompanyname.setText(specialInvoice.getCompanyName());
                        mInvoiceNumEdit.setText(specialInvoice.getTaxpayerID());
                        mDepositBankEdit.setText(specialInvoice.getBank());
                        mBankAccountEdit.setText(specialInvoice.getBankAccount());
                        mRegisterPhoneEdit.setText(specialInvoice.getRegisteredTelephone());
                        mRegisterAddressEdit.setText(specialInvoice.getRegisteredSddress());
                        break;
                }
            }
        });
        // The first saved address of the logged-in user becomes the default recipient. An empty
        // list shows the no-address hint instead, and a null list leaves the views as inflated.
        // Any exception while reading the user data is caught, so the screen still opens.
        try {
            mAddressList = Constants.user.getData().getAddress();
            if (mAddressList != null) {
                if (mAddressList.size() > 0) {
                    initAddress(mAddressList.get(0));
                } else {
                    mNoAddress.setVisibility(View.VISIBLE);
                    mAddressLl.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the three recipient views and shows the address block in place of the hint; the commit
     * checks later read these views, so an address must pass through here before a submission can
     * succeed.
     */
    private void initAddress(Address address) {
        mAddressee.setText(address.getAddressee());
        mAddresseePhone.setText(address.getAddresseeTelephone());
        mAddress.setText(address.getAddress());
        mAddressLl.setVisibility(View.VISIBLE);
        mNoAddress.setVisibility(View.GONE);
    }

    /**
     * A typeId of 1 fills only company name and taxpayer number and saves them into normalInvoice.
     * Any other typeId also fills bank, account, registered phone and address, and saves all six
     * into specialInvoice. The holder values are read back from the boxes so the holder matches
     * what is displayed. The boxes are written whichever radio button is checked.
     */
    public void initBilldingInfo(BillingInfo billingInfo) {
        if (billingInfo.getTypeId() != 1) {
            mDepositBankEdit.setText(billingInfo.getBank());
            mBankAccountEdit.setText(billingInfo.getBankAccount());
            mRegisterPhoneEdit.setText(billingInfo.getRegisteredTelephone());
            mRegisterAddressEdit.setText(billingInfo.getRegisteredSddress());
            mEditCompanyname.setText(billingInfo.getCompanyName());
            mInvoiceNumEdit.setText(billingInfo.getTaxpayerID());

            specialInvoice.setBank(mDepositBankEdit.getText().toString());
            specialInvoice.setBankAccount(mBankAccountEdit.getText().toString());
            specialInvoice.setRegisteredTelephone(mRegisterPhoneEdit.getText().toString());
            specialInvoice.setRegisteredSddress(mRegisterAddressEdit.getText().toString());
            specialInvoice.setCompanyName(mEditCompanyname.getText().toString());
            specialInvoice.setTaxpayerID(mInvoiceNumEdit.getText().toString());
        } else {
            mEditCompanyname.setText(billingInfo.getCompanyName());
            mInvoiceNumEdit.setText(billingInfo.getTaxpayerID());
            normalInvoice.setCompanyName(mEditCompanyname.getText().toString());
            normalInvoice.setTaxpayerID(mInvoiceNumEdit.getText().toString());
        }
    }

    /**
     * Handles every click wired up in the binding class; exit and cancel both close the screen
     * with RESULT_CANCELED.
     */
    @OnClick({R.id.exit_button, R.id.add_address, R.id.cancel, R.id.more, R.id.choose_invoiceinfo
            , R.id.commit, R.id.invoice_explain
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.add_address:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), CHOOSERESS);
                break;
            case R.id.cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.more:
                // Builds a three-entry popup anchored on the more button. The index given to
                // onItemSelect is the position in this list, so a reordered list needs a matching
                // change in the switch.
                SHContextMenu menu = new SHContextMenu(this);
                List<ContextMenuItem> list = new ArrayList<>();
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_instructions), "开票说明", true, "#FFFFFF"));
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_management), "开票信息管理", true, "#FFFFFF"));
                list.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_contact), "联系客服", true, "#FFFFFF"));
                menu.setItemList(list);
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int index) {
                        switch (index) {
                            case 0:
                                loadWebView(Constants.URLS.WEBHEAD+"/#/invoiceExplain?platform=app", "开票说明");
                                break;
                            case 1:
                                // Opens the billing-info management screen without waiting for a
                                // result, so changes made there are not copied into this form.
                                Intent intent = new Intent(ApplyInvoiceActivity.this, InvoiceInfoManagerActivity.class);
                                intent.putExtra("title", "开票信息管理");
                                startActivity(intent);
                                break;
                            case 2:
                                launch(ServiceActivity.class);
                                break;
                        }
                    }
                });
                menu.showMenu(mMore);
                break;
            case R.id.choose_invoiceinfo:
                // Passes type 1 when normal is checked and 2 otherwise, so the chooser is told
                // which invoice kind the form is in.
                Intent intent = new Intent(this, ChooseInvoiceInfoActivity.class);
                if (mInvoiceType.getCheckedRadioButtonId() == R.id.normal_invoice) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 2);
                }
                startActivityForResult(intent, CHOOSEINVOICEINFO);
                break;
            case R.id.invoice_explain:
                loadWebView(Constants.URLS.WEBHEAD+"/#/invoiceExplain?platform=app", "开票说明");
                break;
            case R.id.commit:
                // Checks run in a fixed order: company name, taxpayer number, then the four
                // special-only fields, then the recipient fields. The first empty one shows a
                // toast and returns before anything is sent.
                if (TextUtils.isEmpty(mEditCompanyname.getText())) {
                    ToastUtils.myToast("单位名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mInvoiceNumEdit.getText())) {
                    ToastUtils.myToast("纳税人识别码不能为空");
                    return;
                }
                // The type is set to 1 first and raised to 2 only inside the special branch, after
                // all four special fields pass their checks.
                mInvoice.setTypeId(1);
                if (mInvoiceType.getCheckedRadioButtonId() != R.id.normal_invoice) {
                    if (TextUtils.isEmpty(mRegisterAddressEdit.getText())) {
                        ToastUtils.myToast("注册地址不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mRegisterPhoneEdit.getText())) {
                        ToastUtils.myToast("注册电话不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mDepositBankEdit.getText())) {
                        ToastUtils.myToast("开户银行不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mBankAccountEdit.getText())) {
                        ToastUtils.myToast("银行账号不能为空");
                        return;
                    }
                    mInvoice.setBank(mDepositBankEdit.getText().toString());
                    // Only the bank account is trimmed; the other fields are stored exactly as
                    // typed.
                    mInvoice.setBankAccount(mBankAccountEdit.getText().toString().trim());
                    mInvoice.setRegisteredTelephone(mRegisterPhoneEdit.getText().toString());
                    mInvoice.setRegisteredSddress(mRegisterAddressEdit.getText().toString());
                    mInvoice.setTypeId(2);
                }
                mInvoice.setCompanyName(mEditCompanyname.getText().toString());
                mInvoice.setTaxpayerID(mInvoiceNumEdit.getText().toString());
                // The recipient views hold text only after initAddress has run, so a user with no
                // saved address is stopped here until one is chosen.
                if(TextUtils.isEmpty(mAddressee.getText())){
                    ToastUtils.myToast("收件人不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mAddresseePhone.getText())){
                    ToastUtils.myToast("收件人电话不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mAddress.getText())){
                    ToastUtils.myToast("收件地址不能空");
                    return;
                }
                // The float is cast to int, which drops the fraction: a money extra of "99.9" is
                // sent as 99.
                mInvoice.setMoney((int) Float.parseFloat(mMoney));
                mInvoice.setAddressee(mAddressee.getText().toString());
                mInvoice.setAddresseeTelephone(mAddresseePhone.getText().toString());
                mInvoice.setRecipientAddress(mAddress.getText().toString());
                // The progress indicator shown here is hidden again in both the success and the
                // error callback.
                showProgress();
                NetAPI.getInstance().applyInvoice(mInvoice, new MyCallBack<CommonModel>() {

                    @Override
                    public void onSuccess(CommonModel response, Call call, Response response1) {
                        hideProgress();
                        // Error code 0 ends the screen with RESULT_OK. Any other code shows the
                        // server message and leaves the form open for another attempt.
                        if (response.getErrorCode() == 0) {
                            ToastUtils.myToast("申请成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.myToast("申请失败," + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A network or parse failure keeps the screen open and shows a generic
                        // network message.
                        super.onError(call, response, e);
                        hideProgress();
                        ToastUtils.myToast("申请失败,请检查网络");

                    }
                });
                break;
        }
    }

    /**
     * Results are ignored unless resultCode is RESULT_OK, so backing out of either chooser leaves
     * the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSEINVOICEINFO:
                if (resultCode == RESULT_OK) {
                    BillingInfo billingInfo = (BillingInfo) data.getSerializableExtra("billingInfo");
                    initBilldingInfo(billingInfo);
                }
                break;
            case CHOOSERESS:
                if (resultCode == RESULT_OK) {
                    Address address = (Address) data.getSerializableExtra("address");
                    initAddress(address);
                }
                break;
        }
    }
}
