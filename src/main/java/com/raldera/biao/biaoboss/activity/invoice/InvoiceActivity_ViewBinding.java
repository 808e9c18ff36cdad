/*
 * Connects InvoiceActivity's exit button, tab strip, pager and more button to its layout and sends
 * clicks on the two buttons to the activity's onClick. The clickable views are kept in view1 and
 * view2 so unbind can remove their listeners after clearing the activity's fields.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the decor view as the lookup root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if exit_button is missing from the layout, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view1 = view;
    // Debounced, so rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.more, "field 'mMore'", ImageButton.class);
    view2 = view;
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
    InvoiceActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTablayout = null;
    target.mDetail = null;
    target.mMore = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }

  private InvoiceActivity target;

  private View view1;

  private View view2;
}
