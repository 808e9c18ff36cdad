/*
 * Binds PaySuccessActivity to its layout by storing the exit button, title and next button in the
 * activity's fields. It also attaches debounced click listeners to exit, next and order_btn, and
 * all three call the activity's onClick(View). unbind() clears the three fields and the three
 * listeners, and throws if called a second time.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View view2131755231;

  private View view2131755553;

  private View view2131755757;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // order_btn is needed only for its click, so it is looked up untyped, with no cast and no
    // activity field. Only the holder field below keeps it, so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.order_btn, "method 'onClick'");
    view2131755757 = view;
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
    PaySuccessActivity target = this.target;
    // A second call throws here, before reaching the fields the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mNext = null;

    // Detaching the listeners releases their captured reference to the activity. order_btn is
    // released only here because it has no activity field.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755553.setOnClickListener(null);
    view2131755553 = null;
    view2131755757.setOnClickListener(null);
    view2131755757 = null;
  }
}
