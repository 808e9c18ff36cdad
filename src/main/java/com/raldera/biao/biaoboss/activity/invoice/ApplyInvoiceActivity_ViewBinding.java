/*
 * Connects the views of ApplyInvoiceActivity's layout to its fields and routes clicks on seven
 * views to its onClick method; unbind undoes both. The constructors look each view up by id under
 * a root view, and a missing or wrongly typed view fails at once, naming the field in the message.
 * Every view that gets a listener is also kept in a field of its own, so unbind can detach it.
 * Unbind may run only once, because a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ApplyInvoiceActivity target;

    /**
     * Each field holds one view that received a click listener and is kept only so unbind can
     * remove that listener.
     */
    private View view2131755231;
    private View view2131755261;
    private View view2131755279;
    private View view2131755347;
    private View view2131755362;
    private View view2131755351;
    private View view2131755361;

    @UiThread
    public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent and castView fails when the view has
        // another type; the quoted string names the field and method in either error.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // The listener ignores clicks that come in quick succession and passes the clicked view to
        // onClick, whose id then selects the branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in one call and are not
        // kept in a field here.
        target.mInvoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceType'", RadioGroup.class);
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
        target.mInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoice_money, "field 'mInvoiceMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
        target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageButton.class);
        view2131755347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The commit and explanation views have no field in the activity; they are looked up only
        // to attach the click listener.
        view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        view2131755362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_explain, "method 'onClick'");
        view2131755361 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the checks and resets
        // below still reach the activity.
        ApplyInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references to the layout's views.
        target.mExitButton = null;
        target.mInvoiceType = null;
        target.mChooseInvoiceinfo = null;
        target.mEditCompanyname = null;
        target.mInvoiceNumEdit = null;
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
        target.mInvoiceMoney = null;
        target.mCancel = null;
        target.mMore = null;
        target.mToolbar = null;

        // Removing each listener stops clicks on these views from calling back into the activity
        // once bindings are cleared.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755351.setOnClickListener(null);
        view2131755351 = null;
        view2131755261.setOnClickListener(null);
        view2131755261 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755347.setOnClickListener(null);
        view2131755347 = null;
        view2131755362.setOnClickListener(null);
        view2131755362 = null;
        view2131755361.setOnClickListener(null);
        view2131755361 = null;
    }
}
