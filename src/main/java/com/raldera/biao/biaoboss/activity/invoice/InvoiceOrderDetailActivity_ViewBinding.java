/*
 * Binds the order-list screen's exit button, title, count text and RecyclerView to
 * InvoiceOrderDetailActivity with ButterKnife's helpers. Taps on the exit button go to the
 * activity's onClick. unbind clears those fields and removes the exit button's listener, and it
 * may be called only once.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceOrderDetailActivity_ViewBinding implements Unbinder {
  private InvoiceOrderDetailActivity target;

  private View view2131755231;

  @UiThread
  public InvoiceOrderDetailActivity_ViewBinding(InvoiceOrderDetailActivity target) {
    // Lookups start from the window's decor view when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderDetailActivity_ViewBinding(final InvoiceOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Repeated taps that arrive before the previous one is handled are dropped before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderDetailActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mCount = null;
    target.mRecylerview = null;

    // The stored exit button loses its listener so it no longer refers to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
