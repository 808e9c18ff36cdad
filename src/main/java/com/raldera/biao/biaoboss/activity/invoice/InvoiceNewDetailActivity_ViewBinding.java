/*
 * Binds the detail screen's views to the fields of InvoiceNewDetailActivity and routes its clicks,
 * using ButterKnife's runtime helpers. The constructor looks up every required view in the source
 * tree, casts it to the field's type and stores it on the activity. It sends taps on the exit
 * button, service row, invoice-status row, "more" link and order row to the activity's onClick.
 * The views that got listeners are also kept in fields, so unbind can detach them and null every
 * reference once the screen is finished.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

/**
 * Instances are created by ButterKnife.bind for the activity; unbind may be called only once per
 * instance.
 */
public class InvoiceNewDetailActivity_ViewBinding implements Unbinder {
  private InvoiceNewDetailActivity target;

  /**
   * Each view2131755… field keeps one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131755231;

  private View view2131755653;

  private View view2131755645;

  private View view2131755347;

  private View view2131755651;

  @UiThread
  public InvoiceNewDetailActivity_ViewBinding(InvoiceNewDetailActivity target) {
    // Binding to the activity uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceNewDetailActivity_ViewBinding(final InvoiceNewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView checks the view's class and fails with the same description if it does not match.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one is
    // handled, then forwards the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    target.mInvoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'mInvoiceType'", TextView.class);
    target.mCompanyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'mCompanyname'", TextView.class);
    target.mInvoiceNum = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'mInvoiceNum'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service, "field 'mService' and method 'onClick'");
    target.mService = Utils.castView(view, R.id.service, "field 'mService'", LinearLayout.class);
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_status, "field 'mInvoiceStatus' and method 'onClick'");
    target.mInvoiceStatus = Utils.castView(view, R.id.invoice_status, "field 'mInvoiceStatus'", LinearLayout.class);
    view2131755645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", TextView.class);
    view2131755347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkOrder, "field 'mCheckOrder' and method 'onClick'");
    target.mCheckOrder = Utils.castView(view, R.id.checkOrder, "field 'mCheckOrder'", LinearLayout.class);
    view2131755651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRemark_text = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'mRemark_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceNewDetailActivity target = this.target;
    // A second unbind on the same instance fails here rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so later calls hit the check above.
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mStatus = null;
    target.mAddressee = null;
    target.mAddresseePhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mInvoiceType = null;
    target.mCompanyname = null;
    target.mInvoiceNum = null;
    target.mMoney = null;
    target.mOrderCount = null;
    target.mTime = null;
    target.mService = null;
    target.mInvoiceStatus = null;
    target.mMore = null;
    target.mCheckOrder = null;
    target.mRemark_text = null;

    // Listeners are removed before the stored views are dropped, so the views no longer refer to
    // the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
    view2131755645.setOnClickListener(null);
    view2131755645 = null;
    view2131755347.setOnClickListener(null);
    view2131755347 = null;
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
  }
}
