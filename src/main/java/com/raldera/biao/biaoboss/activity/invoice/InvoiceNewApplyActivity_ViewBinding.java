/*
 * ButterKnife binding for InvoiceNewApplyActivity. The constructor looks up every view behind the
 * activity's @BindView fields and assigns it, then attaches a click listener to each of the six
 * views listed in its @OnClick, and each listener forwards to the activity's onClick. The
 * clickable views are also kept in fields, so unbind can detach their listeners and drop every
 * reference once the activity's views are released.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceNewApplyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private InvoiceNewApplyActivity target;

    /**
     * The six views that received click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131755231;
    private View view2131755261;
    private View view2131755361;
    private View view2131755279;
    private View view2131755351;
    private View view2131755362;

    /**
     * Binds against the whole window, using the activity's decor view as the root for every
     * lookup.
     */
    @UiThread
    public InvoiceNewApplyActivity_ViewBinding(InvoiceNewApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceNewApplyActivity_ViewBinding(final InvoiceNewApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error. castView then checks that the view is of the
        // expected class.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // DebouncingOnClickListener ignores a click that comes in before the previous click's
        // re-enable has run on the main thread. The clicked view is passed on so the activity's
        // switch can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are looked up and type-checked in a single call.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mNormalInvoice = Utils.findRequiredViewAsType(source, R.id.normal_invoice, "field 'mNormalInvoice'", RadioButton.class);
        target.mSpecialInvoice = Utils.findRequiredViewAsType(source, R.id.special_invoice, "field 'mSpecialInvoice'", RadioButton.class);
        target.mInvoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceType'", RadioGroup.class);
        // Same pattern for the billing-info row; its clicks open ChooseInvoiceInfoActivity through
        // the activity's switch.
        view = Utils.findRequiredView(source, R.id.choose_invoiceinfo, "field 'mChooseInvoiceinfo' and method 'onClick'");
        target.mChooseInvoiceinfo = Utils.castView(view, R.id.choose_invoiceinfo, "field 'mChooseInvoiceinfo'", RelativeLayout.class);
        view2131755351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditCompanyname = Utils.findRequiredViewAsType(source, R.id.edit_companyname, "field 'mEditCompanyname'", EditText.class);
        target.mInvoiceNumEdit = Utils.findRequiredViewAsType(source, R.id.invoice_num_edit, "field 'mInvoiceNumEdit'", EditText.class);
        target.mInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoice_money, "field 'mInvoiceMoney'", TextView.class);
        target.mRegisterAddressEdit = Utils.findRequiredViewAsType(source, R.id.register_address_edit, "field 'mRegisterAddressEdit'", EditText.class);
        target.mRegisterPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'mRegisterPhoneEdit'", EditText.class);
        target.mDepositBankEdit = Utils.findRequiredViewAsType(source, R.id.deposit_bank_edit, "field 'mDepositBankEdit'", EditText.class);
        target.mBankAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_account_edit, "field 'mBankAccountEdit'", EditText.class);
        target.mSpecialInvoiceLl = Utils.findRequiredViewAsType(source, R.id.special_invoice_ll, "field 'mSpecialInvoiceLl'", LinearLayout.class);
        target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
        target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
        target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'mNoAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
        target.mAddAddress = Utils.castView(view, R.id.add_address, "field 'mAddAddress'", LinearLayout.class);
        view2131755261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_explain, "field 'mInvoiceExplain' and method 'onClick'");
        target.mInvoiceExplain = Utils.castView(view, R.id.invoice_explain, "field 'mInvoiceExplain'", RelativeLayout.class);
        view2131755361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button; its clicks reach checkFrom through onClick.
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
        view2131755362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list that the activity fills with company suggestions.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // companyList wraps the suggestion list and is the view the activity shows or hides.
        target.mCompanyList = Utils.findRequiredViewAsType(source, R.id.companyList, "field 'mCompanyList'", LinearLayout.class);
        target.mBeizhu_edit = Utils.findRequiredViewAsType(source, R.id.beizhu_edit, "field 'mBeizhu_edit'", EditText.class);
    }

    /**
     * May run only once. It clears the target first, then nulls every bound field and removes each
     * listener, so the views no longer hold the activity through those callbacks.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvoiceNewApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExitButton = null;
        target.mTitle = null;
        target.mNormalInvoice = null;
        target.mSpecialInvoice = null;
        target.mInvoiceType = null;
        target.mChooseInvoiceinfo = null;
        target.mEditCompanyname = null;
        target.mInvoiceNumEdit = null;
        target.mInvoiceMoney = null;
        target.mRegisterAddressEdit = null;
        target.mRegisterPhoneEdit = null;
        target.mDepositBankEdit = null;
        target.mBankAccountEdit = null;
        target.mSpecialInvoiceLl = null;
        target.mAddressee = null;
        target.mAddresseePhone = null;
        target.mAddress = null;
        target.mAddressLl = null;
        target.mNoAddress = null;
        target.mAddAddress = null;
        target.mInvoiceExplain = null;
        target.mCommit = null;
        target.mRecylerview = null;
        target.mCancel = null;
        target.mCompanyList = null;
        target.mBeizhu_edit = null;

        // Each stored view is detached and released; the order of these pairs does not matter.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755351.setOnClickListener(null);
        view2131755351 = null;
        view2131755261.setOnClickListener(null);
        view2131755261 = null;
        view2131755361.setOnClickListener(null);
        view2131755361 = null;
        view2131755362.setOnClickListener(null);
        view2131755362 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
    }
}
