/*
 * Binds the views of InvoiceDetailActivity for Butter Knife and routes their clicks. The
 * constructor looks up each required id under a source view, casts it into the activity's field,
 * and gives five of them a debouncing listener that calls target.onClick. The clickable views are
 * also kept in fields of this class so unbind can remove their listeners. unbind clears the
 * activity's fields and those listeners, and it may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private InvoiceDetailActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the other four click fields below serve
   * the same purpose.
   */
  private View exitButtonClick;
  private View logisticsClick;
  private View returnClick;
  private View notescontactClick;
  private View moreClick;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // With no source given, the search starts at the window's decor view, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the message names both the field and the
    // onClick method that need it, which makes a missing layout id easy to trace.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonClick = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding, so onClick
    // receives the clicked view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics, "field 'mLogistics' and method 'onClick'");
    target.mLogistics = Utils.castView(view, R.id.logistics, "field 'mLogistics'", RelativeLayout.class);
    logisticsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are fetched and cast in one call, and no listener or extra field
    // is kept for them.
    target.mInvoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceType'", RadioGroup.class);
    target.mEditCompanyname = Utils.findRequiredViewAsType(source, R.id.edit_companyname, "field 'mEditCompanyname'", TextView.class);
    target.mInvoiceNumEdit = Utils.findRequiredViewAsType(source, R.id.invoice_num_edit, "field 'mInvoiceNumEdit'", TextView.class);
    target.mRegisterAddressEdit = Utils.findRequiredViewAsType(source, R.id.register_address_edit, "field 'mRegisterAddressEdit'", TextView.class);
    target.mRegisterPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'mRegisterPhoneEdit'", TextView.class);
    target.mDepositBankEdit = Utils.findRequiredViewAsType(source, R.id.deposit_bank_edit, "field 'mDepositBankEdit'", TextView.class);
    target.mBankAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_account_edit, "field 'mBankAccountEdit'", TextView.class);
    target.mSpecialInvoiceLl = Utils.findRequiredViewAsType(source, R.id.special_invoice_ll, "field 'mSpecialInvoiceLl'", LinearLayout.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.invoice_money, "field 'mInvoiceMoney'", TextView.class);
    // The button's id is return_, and this is the id the activity's onClick switch matches for it.
    view = Utils.findRequiredView(source, R.id.return_, "field 'mReturn' and method 'onClick'");
    target.mReturn = Utils.castView(view, R.id.return_, "field 'mReturn'", Button.class);
    returnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notescontact, "field 'mNotescontact' and method 'onClick'");
    target.mNotescontact = Utils.castView(view, R.id.notescontact, "field 'mNotescontact'", TextView.class);
    notescontactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'mApplyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageButton.class);
    moreClick = view;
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
    InvoiceDetailActivity target = this.target;
    // A second unbind finds the target already nulled and throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mExitButton = null;
    target.mLogistics = null;
    target.mInvoiceType = null;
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
    target.mInvoiceMoney = null;
    target.mReturn = null;
    target.mNotescontact = null;
    target.mApplyTime = null;
    target.mMore = null;

    // Removing each listener drops that view's reference to the activity, and the field is then
    // nulled as well.
    exitButtonClick.setOnClickListener(null);
    exitButtonClick = null;
    logisticsClick.setOnClickListener(null);
    logisticsClick = null;
    returnClick.setOnClickListener(null);
    returnClick = null;
    notescontactClick.setOnClickListener(null);
    notescontactClick = null;
    moreClick.setOnClickListener(null);
    moreClick = null;
  }
}
