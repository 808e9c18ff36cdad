/*
 * Binds the close button of InvoiceExplainActivity with Butter Knife: its view is cast into mClose
 * and a debouncing listener forwards taps to the activity's onClick. The view is also kept here so
 * unbind can clear both the field and the listener, and unbind may run only once.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceExplainActivity_ViewBinding implements Unbinder {
  private InvoiceExplainActivity target;

  /**
   * Holds the close view only so unbind can detach its click listener.
   */
  private View closeClick;

  @UiThread
  public InvoiceExplainActivity_ViewBinding(InvoiceExplainActivity target) {
    // Searches the window's decor view for the views, so the activity's layout must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceExplainActivity_ViewBinding(final InvoiceExplainActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no close id; the message names the mClose field and the onClick
    // method that need it.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageButton.class);
    closeClick = view;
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
    InvoiceExplainActivity target = this.target;
    // Throws when called again after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;

    closeClick.setOnClickListener(null);
    closeClick = null;
  }
}
