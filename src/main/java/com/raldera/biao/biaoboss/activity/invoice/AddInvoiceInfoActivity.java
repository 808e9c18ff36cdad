/*
 * Screen for entering invoice billing details and submitting them through AddInvoiceInfoPresenter.
 * Typing a company name asks the presenter for matching companies. The results fill a list, and
 * tapping one copies its name and credit code into the form and hides the list. Saving checks the
 * required fields; choosing special invoice adds four more and switches the type id from 1 to 2.
 * Every field is then copied into one reused BillingInfo and submitted. On success it opens
 * InvoiceCommitActivity with type 1 and closes with RESULT_OK.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.adapter.InvoiceCompanyAdapter;
import com.raldera.biao.biaoboss.activity.invoice.presenter.AddInvoiceInfoPresenter;
import com.raldera.biao.biaoboss.activity.invoice.view.AddInvoiceInfoView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddInvoiceInfoActivity extends BaseActivity implements AddInvoiceInfoView{
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.save)
    TextView mSave;
    @BindView(R.id.invoice_type)
    RadioGroup mInvoiceType;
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
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.companyList)
    LinearLayout mCompanyList;

    private AddInvoiceInfoPresenter mPresenter;
    private InvoiceCompanyAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<NewCompanyBean> data;
    // Set when a suggested company is picked, so the resulting text change does not trigger another lookup
    private boolean isSelected = false;

    /**
     * One instance is reused for every save, so each save overwrites all six text fields and the
     * type id before submitting.
     */
    private BillingInfo mBillingInfo;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoiceinfo;
    }

    @Override
    protected void initView() {
        // The text watcher and the adapter both use this list and presenter, so both must exist
        // before those are set up.
        data = new ArrayList<>();
        mPresenter = new AddInvoiceInfoPresenter(this);
        mBillingInfo = new BillingInfo();
        mInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

            }
        });
    }

    @Override
    protected void initData() {
        mEditCompanyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text starts a lookup unless the change came from picking a suggestion;
                // in that case, and for empty text, the flag is reset so the next typed character
                // searches again. Example: a pick sets the flag, setText fires this once with
                // non-empty text, the lookup is skipped, and the flag returns to false.
                if (!TextUtils.isEmpty(s.toString())&&!isSelected){
                    mPresenter.getCompany(s.toString());
                }else {
                    isSelected = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The suggestion list starts hidden and is shown only when a lookup returns at least one
        // company.
        mCompanyList.setVisibility(View.GONE);
        initRecylerView(R.layout.item_invoicecompany);

    }

    @Override
    public void initRecylerView(int layoutID) {
        super.initRecylerView(layoutID);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new InvoiceCompanyAdapter(layoutID,data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before setText so the text watcher skips the lookup that setText would
                // otherwise start.
                isSelected = true;
                mEditCompanyname.setText(data.get(position).getName());
                mInvoiceNumEdit.setText(data.get(position).getCreditCode());
                mCompanyList.setVisibility(View.GONE);
                // Cleared only after both values are copied, because position indexes into this
                // list.
                data.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.cancel, R.id.save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.cancel:
                // Cancel only hides the suggestions; the list contents stay until the next lookup
                // or pick.
                mCompanyList.setVisibility(View.GONE);
                break;
            case R.id.save:
                if (TextUtils.isEmpty(mEditCompanyname.getText())){
                    ToastUtils.myToast("公司不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mInvoiceNumEdit.getText())){
                    ToastUtils.myToast("纳税人识别码不能为空");
                    return;
                }
                // Type id is 1 by default and becomes 2 only when special invoice is checked and
                // all four extra fields are filled.
                mBillingInfo.setTypeId(1);
                if (mInvoiceType.getCheckedRadioButtonId()==R.id.special_invoice){
                    if (TextUtils.isEmpty(mRegisterAddressEdit.getText())){
                        ToastUtils.myToast("注册地址不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mRegisterPhoneEdit.getText())){
                        ToastUtils.myToast("注册电话不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mDepositBankEdit.getText())){
                        ToastUtils.myToast("开户银行不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mBankAccountEdit.getText())){
                        ToastUtils.myToast("银行账号不能为空");
                        return;
                    }
                    mBillingInfo.setTypeId(2);
                }

                mBillingInfo.setCompanyName(mEditCompanyname.getText().toString());
                mBillingInfo.setTaxpayerID(mInvoiceNumEdit.getText().toString());
                // The four registration and bank fields are copied for type 1 as well, so they
                // carry whatever was typed, possibly empty strings.
                mBillingInfo.setRegisteredSddress(mRegisterAddressEdit.getText().toString());
                mBillingInfo.setRegisteredTelephone(mRegisterPhoneEdit.getText().toString());
                mBillingInfo.setBank(mDepositBankEdit.getText().toString());
                mBillingInfo.setBankAccount(mBankAccountEdit.getText().toString());
                showProgress();
                mPresenter.addInvoiceInfo(mBillingInfo);
                break;
        }
    }

    @Override
    public void getCompanys(List<NewCompanyBean> companys) {
        // An empty result changes nothing: the list keeps its earlier contents and visibility.
        if (companys.size()>0){
            mCompanyList.setVisibility(View.VISIBLE);
            data.clear();
            data.addAll(companys);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void commitSuccess() {
        Intent intent = new Intent(this,InvoiceCommitActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
        // The launching screen gets RESULT_OK with its own intent returned as data, while the
        // commit screen opens with type 1 as its extra.
        setResult(RESULT_OK,getIntent());
        finish();
    }

}
