/*
 * Fills InvoiceMoreInfoActivity's exit button, title and four detail text views from the layout.
 * Clicks on the exit button are forwarded to the activity's onClick. unbind clears all six fields
 * and the one listener, and may run only once.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceMoreInfoActivity_ViewBinding implements Unbinder {
  private InvoiceMoreInfoActivity target;

  /**
   * The exit button is the only clickable view, so it is the only view kept for unbind.
   */
  private View view2131755231;

  @UiThread
  public InvoiceMoreInfoActivity_ViewBinding(InvoiceMoreInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMoreInfoActivity_ViewBinding(final InvoiceMoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the layout has no such id, and
    // castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The four detail views are required as well; a layout missing any one of them makes binding
    // fail here.
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mBank'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMoreInfoActivity target = this.target;
    // Nulling target right after the check makes unbind one-shot; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mBank = null;
    target.mAccount = null;

    // Removing the listener frees the anonymous listener that holds the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
