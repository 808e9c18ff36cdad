/*
 * Connects AddInvoiceInfoActivity's annotated fields to views found in its layout, wires three of
 * them to its onClick, and undoes all of it on unbind. Each required lookup fails at once with a
 * message naming the field if the id is missing or the view has the wrong type. The clickable
 * views are kept in fields of their own so unbind can detach their listeners after the activity's
 * references are nulled. A second unbind throws.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AddInvoiceInfoActivity_ViewBinding implements Unbinder {
  private AddInvoiceInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View view2131755641;

  private View view2131755231;

  private View view2131755279;

  @UiThread
  public AddInvoiceInfoActivity_ViewBinding(AddInvoiceInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceInfoActivity_ViewBinding(final AddInvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it after a click, so a quick double tap does not run onClick twice, for example
    // sending a second save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", TextView.class);
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mInvoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceType'", RadioGroup.class);
    target.mEditCompanyname = Utils.findRequiredViewAsType(source, R.id.edit_companyname, "field 'mEditCompanyname'", EditText.class);
    target.mInvoiceNumEdit = Utils.findRequiredViewAsType(source, R.id.invoice_num_edit, "field 'mInvoiceNumEdit'", EditText.class);
    target.mRegisterAddressEdit = Utils.findRequiredViewAsType(source, R.id.register_address_edit, "field 'mRegisterAddressEdit'", EditText.class);
    target.mRegisterPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'mRegisterPhoneEdit'", EditText.class);
    target.mDepositBankEdit = Utils.findRequiredViewAsType(source, R.id.deposit_bank_edit, "field 'mDepositBankEdit'", EditText.class);
    target.mBankAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_account_edit, "field 'mBankAccountEdit'", EditText.class);
    target.mSpecialInvoiceLl = Utils.findRequiredViewAsType(source, R.id.special_invoice_ll, "field 'mSpecialInvoiceLl'", LinearLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCompanyList = Utils.findRequiredViewAsType(source, R.id.companyList, "field 'mCompanyList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceInfoActivity target = this.target;
    // Nulling target first marks this binding as used, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds its views after unbinding.
    target.mExitButton = null;
    target.mSave = null;
    target.mInvoiceType = null;
    target.mEditCompanyname = null;
    target.mInvoiceNumEdit = null;
    target.mRegisterAddressEdit = null;
    target.mRegisterPhoneEdit = null;
    target.mDepositBankEdit = null;
    target.mBankAccountEdit = null;
    target.mSpecialInvoiceLl = null;
    target.mRecylerview = null;
    target.mCancel = null;
    target.mCompanyList = null;

    // Listeners are removed so these views stop referencing listeners that call back into the
    // activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
  }
}
