/*
 * Connects InvoiceInfoManagerActivity to its layout. Seven views are found, checked for their
 * declared types and stored in the activity's fields. Clicks on exit_button, add_invoiceinfo and
 * more all go to the activity's single onClick, which branches on view id. unbind clears those
 * fields and listeners exactly once.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceInfoManagerActivity_ViewBinding implements Unbinder {
  private InvoiceInfoManagerActivity target;

  /**
   * Kept only so unbind can remove the exit button's click listener; the next two fields hold
   * add_invoiceinfo and more for the same reason.
   */
  private View view2131755231;

  private View view2131755642;

  private View view2131755347;

  @UiThread
  public InvoiceInfoManagerActivity_ViewBinding(InvoiceInfoManagerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoManagerActivity_ViewBinding(final InvoiceInfoManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent; castView also throws if the view is not the declared class.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debouncing drops a rapid second click, so one tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers need no saved reference, so the title, list, refresh layout and
    // progress container are only assigned to the activity's fields.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_invoiceinfo, "field 'mAddInvoiceinfo' and method 'onClick'");
    target.mAddInvoiceinfo = Utils.castView(view, R.id.add_invoiceinfo, "field 'mAddInvoiceinfo'", Button.class);
    view2131755642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageButton.class);
    view2131755347 = view;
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
    InvoiceInfoManagerActivity target = this.target;
    // One-shot: target is nulled before the fields are cleared, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mAddInvoiceinfo = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mMore = null;

    // Detaching the listeners frees the anonymous listeners that capture the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755347.setOnClickListener(null);
    view2131755347 = null;
  }
}
