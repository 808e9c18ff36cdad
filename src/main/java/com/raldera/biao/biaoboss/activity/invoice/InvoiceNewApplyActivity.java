/*
 * Collects what is needed to request a paper invoice for the orders passed in the launching
 * intent, and submits it through InvoiceNewApplyPresenter. initData adds up the orders' amounts
 * into the money field and prefills the first saved address. It also wires a company-name watcher
 * that asks the presenter for matching companies; the results come back through getCompanys, which
 * fills the suggestion list shared with the adapter. Picking a suggestion, or a billing record
 * returned from ChooseInvoiceInfoActivity, fills the form, and the isSelected flag stops that
 * change made in code from starting another search. Commit runs checkFrom, which validates the
 * form, builds an InvoiceBean and waits behind a progress indicator for applySuccess or
 * applyFailed.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.invoice.adapter.InvoiceCompanyAdapter;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceOrder;
import com.raldera.biao.biaoboss.activity.invoice.presenter.InvoiceNewApplyPresenter;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceNewApplyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请activity
 */
public class InvoiceNewApplyActivity extends BaseActivity implements InvoiceNewApplyView {

    /**
     * Invoice kinds held in type; the radio group listener switches between them.
     */
    public static final int NORMAL_INVOICE = 0;
    public static final int SPECIAL_INVOICE = 1;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult;
     * CHOOSEINVOICEINFO has the same value 1 as SPECIAL_INVOICE, but the two are used in unrelated
     * places.
     */
    public static final int CHOOSEINVOICEINFO = 1;
    private static final int CHOOSERESS = 4;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.normal_invoice)
    RadioButton mNormalInvoice;
    @BindView(R.id.special_invoice)
    RadioButton mSpecialInvoice;
    @BindView(R.id.invoice_type)
    RadioGroup mInvoiceType;
    @BindView(R.id.choose_invoiceinfo)
    RelativeLayout mChooseInvoiceinfo;
    @BindView(R.id.edit_companyname)
    EditText mEditCompanyname;
    @BindView(R.id.invoice_num_edit)
    EditText mInvoiceNumEdit;
    @BindView(R.id.invoice_money)
    TextView mInvoiceMoney;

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
    @BindView(R.id.invoice_explain)
    RelativeLayout mInvoiceExplain;
    @BindView(R.id.commit)
    Button mCommit;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private InvoiceCompanyAdapter mAdapter;
    /**
     * Backing list of company suggestions. The adapter holds this same list, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged, never replaced.
     */
    private List<NewCompanyBean> data;
    private int type = NORMAL_INVOICE;
    private InvoiceNewApplyPresenter mPresenter;
    private InvoiceBean mInvoiceBean;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.companyList)
    LinearLayout mCompanyList;
    @BindView(R.id.beizhu_edit)
    EditText mBeizhu_edit;
    /**
     * Orders to invoice, read from the "data" extra; they supply both the displayed total and the
     * id and type pairs sent with the request.
     */
    private List<InvoiceOrder> orderList;
    /**
     * Raised just before the company name is filled in code, so the next onTextChanged skips the
     * search; that callback also resets it to false.
     */
    private boolean isSelected = false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_applyinvoicenew;
    }


    @Override
    protected void initView() {
        mPresenter = new InvoiceNewApplyPresenter(this);
        mTitle.setText("开具纸质发票");
    }

    @Override
    protected void initData() {
        mEditCompanyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: after a suggestion is tapped, isSelected is true, so the setText in the
                // click handler lands here, takes the else branch and clears the flag without a
                // search; the user's next keystroke searches again. Clearing the field also takes
                // the else branch, so empty text never sends a request.
                if (!TextUtils.isEmpty(s.toString()) && !isSelected)
                    mPresenter.getCompany(s.toString());
                else
                    isSelected = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The suggestion list starts hidden; getCompanys shows it only when a search returns
        // results.
        mCompanyList.setVisibility(View.GONE);
        initRecylerView(R.layout.item_invoicecompany);

        // Prefills the logged-in user's first saved address. With none, the placeholder shows and
        // the address block is hidden, so the addressee fields stay empty and checkFrom stops at
        // the address prompt until one is picked.
        Login.DataBean data = Constants.user.getData();
        if (data.getAddress() != null && data.getAddress().size() > 0) {
            initAddress(data.getAddress().get(0));
        } else {
            mNoAddress.setVisibility(View.VISIBLE);
            mAddressLl.setVisibility(View.INVISIBLE);
        }
        mInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.normal_invoice:
                        type = NORMAL_INVOICE;
                        break;
                    case R.id.special_invoice:
                        type = SPECIAL_INVOICE;
                        break;
                }
            }
        });

        // Adds each order's total as a float for display. For example, totals 100 and 50.5 give
        // 150.5, shown as "150.5", and an empty list shows "0.0". checkFrom later parses this text
        // back into the request's money.
        orderList = (List<InvoiceOrder>) getIntent().getSerializableExtra("data");
        float count = 0;
        for (InvoiceOrder order : orderList) {
            count += (float) order.getTotalAmount();
        }

        mInvoiceMoney.setText(count + "");

    }

    /**
     * Builds the vertical suggestion list. It must run before any getCompanys callback, because
     * that callback writes into data and notifies mAdapter.
     */
    @Override
    public void initRecylerView(int invoicecompany) {
        super.initRecylerView(invoicecompany);
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new InvoiceCompanyAdapter(invoicecompany, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is set first so the following setText does not start a new search. The
                // chosen company then fills the name and taxpayer ID, and the list is emptied and
                // hidden.
                isSelected = true;
                mEditCompanyname.setText(data.get(position).getName());
                mInvoiceNumEdit.setText(data.get(position).getCreditCode());
                mCompanyList.setVisibility(View.GONE);
                data.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Handles the clicks bound by ButterKnife, after the base class handler has run. Choosing an
     * address or billing info comes back through onActivityResult, and commit goes through
     * checkFrom.
     */
    @OnClick({R.id.exit_button, R.id.cancel, R.id.add_address, R.id.invoice_explain, R.id.commit, R.id.choose_invoiceinfo})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.add_address:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), CHOOSERESS);
                break;
            case R.id.cancel:
                mCompanyList.setVisibility(View.GONE);
                break;
            case R.id.choose_invoiceinfo:
                startActivityForResult(new Intent(this, ChooseInvoiceInfoActivity.class), CHOOSEINVOICEINFO);
                break;
            case R.id.invoice_explain:
                launch(InvoiceExplainActivity.class);
                break;
            case R.id.commit:
                checkFrom();
                break;
        }
    }

    /**
     * 检查必填信息。
     */
    private void checkFrom() {
        // Validation stops at the first missing field with a toast and sends no request. The order
        // is: company name, taxpayer ID, then the four registration and bank fields for the
        // special kind, then the three address fields. The type id starts at 1 and becomes 2 only
        // when the special radio is checked and its fields are all filled.
        mInvoiceBean = new InvoiceBean();
        if (TextUtils.isEmpty(mEditCompanyname.getText())) {
            ToastUtils.myToast("公司不能为空");
            return;
        }
        if (TextUtils.isEmpty(mInvoiceNumEdit.getText())) {
            ToastUtils.myToast("纳税人识别码不能为空");
            return;
        }
        mInvoiceBean.setTypeId(1);
        if (mInvoiceType.getCheckedRadioButtonId() == R.id.special_invoice) {
            if (TextUtils.isEmpty(mRegisterAddressEdit.getText())) {
                ToastUtils.myToast("开具增值税专用发票需把更多信息填写完整");
                return;
            }
            if (TextUtils.isEmpty(mRegisterPhoneEdit.getText())) {
                ToastUtils.myToast("开具增值税专用发票需把更多信息填写完整");
                return;
            }
            if (TextUtils.isEmpty(mDepositBankEdit.getText())) {
                ToastUtils.myToast("开具增值税专用发票需把更多信息填写完整");
                return;
            }
            if (TextUtils.isEmpty(mBankAccountEdit.getText())) {
                ToastUtils.myToast("开具增值税专用发票需把更多信息填写完整");
                return;
            }
            mInvoiceBean.setTypeId(2);
        }

        if (TextUtils.isEmpty(mAddressee.getText())) {
            ToastUtils.myToast("请完善地址信息");
            return;
        }
        if (TextUtils.isEmpty(mAddresseePhone.getText())) {
            ToastUtils.myToast("请完善地址信息");
            return;
        }
        if (TextUtils.isEmpty(mAddress.getText())) {
            ToastUtils.myToast("请完善地址信息");
            return;
        }

        // Registration and bank fields are copied for either kind; for a normal invoice they may
        // be empty strings.
        mInvoiceBean.setAddressee(mAddressee.getText().toString());
        mInvoiceBean.setAddresseeTelephone(mAddresseePhone.getText().toString());
        mInvoiceBean.setRecipientAddress(mAddress.getText().toString());

        mInvoiceBean.setCompanyName(mEditCompanyname.getText().toString());
        mInvoiceBean.setTaxpayerID(mInvoiceNumEdit.getText().toString());
        mInvoiceBean.setRegisteredSddress(mRegisterAddressEdit.getText().toString());
        mInvoiceBean.setRegisteredTelephone(mRegisterPhoneEdit.getText().toString());
        mInvoiceBean.setBank(mDepositBankEdit.getText().toString());
        mInvoiceBean.setBankAccount(mBankAccountEdit.getText().toString());
        // Money is parsed from the displayed total rather than summed again from orderList.
        mInvoiceBean.setMoney(Float.parseFloat(mInvoiceMoney.getText().toString()));
        mInvoiceBean.setRemark(mBeizhu_edit.getText().toString());

        ArrayList<InvoiceBean.OrdersBean> list = new ArrayList<>();

        // Each order contributes only its id and order type. OrdersBean is an inner class, so each
        // one is created through the owning bean.
        for (InvoiceOrder order : orderList) {
            InvoiceBean.OrdersBean bean = mInvoiceBean.new OrdersBean();
            bean.setOrderType(order.getOrderType());
            bean.setId(order.getId());
            list.add(bean);
        }
        mInvoiceBean.setOrders(list);
        //申请处理
        showProgress();
        // The progress indicator stays up until applySuccess or applyFailed hides it.
        mPresenter.applyInvoice(mInvoiceBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied, so a cancelled chooser leaves the form unchanged.
        // The billing record arrives in the "billingInfo" extra and the address in "address".
        switch (requestCode) {
            case CHOOSEINVOICEINFO:
                if (resultCode == RESULT_OK) {
                    BillingInfo b = (BillingInfo) data.getSerializableExtra("billingInfo");
                    initBilldingInfo(b);
                }
                break;
            case CHOOSERESS:
                if (resultCode == RESULT_OK)
                    initAddress((Address) data.getSerializableExtra("address"));
                break;
        }
    }

    /**
     * Fills the registration, bank, company and taxpayer fields from a saved billing record.
     * isSelected is raised before the company name is set so the watcher skips a search. typeId 1
     * checks the normal radio and any other value checks the special one, which also fires the
     * radio group listener.
     */
    private void initBilldingInfo(BillingInfo billingInfo) {
        isSelected = true;
        mDepositBankEdit.setText(billingInfo.getBank());
        mBankAccountEdit.setText(billingInfo.getBankAccount());
        mRegisterPhoneEdit.setText(billingInfo.getRegisteredTelephone());
        mRegisterAddressEdit.setText(billingInfo.getRegisteredSddress());
        mEditCompanyname.setText(billingInfo.getCompanyName());
        mInvoiceNumEdit.setText(billingInfo.getTaxpayerID());
        if (billingInfo.getTypeId() == 1) {
            mInvoiceType.check(R.id.normal_invoice);
        } else {
            mInvoiceType.check(R.id.special_invoice);
        }

    }

    /**
     * Shows the address block and fills addressee, phone and address text, which checkFrom later
     * validates and sends.
     */
    private void initAddress(Address address) {
        mNoAddress.setVisibility(View.INVISIBLE);
        mAddressLl.setVisibility(View.VISIBLE);
        mAddressee.setText(address.getAddressee());
        mAddresseePhone.setText(address.getAddresseeTelephone());
        mAddress.setText(address.getAddress());
        mNoAddress.setVisibility(View.GONE);
    }

    /**
     * Presenter callback with company search results. An empty result changes nothing, so a list
     * already on screen keeps its old entries.
     */
    @Override
    public void getCompanys(List<NewCompanyBean> list) {
        if (list.size() > 0) {
            mCompanyList.setVisibility(View.VISIBLE);
            data.clear();
            data.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applySuccess() {
        hideProgress();
        setResult(RESULT_OK, getIntent());
        launch(InvoiceCommitActivity.class);
        finish();
    }

    @Override
    public void applyFailed() {
        hideProgress();
    }
}
