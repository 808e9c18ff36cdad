/*
 * Binds SystemNoticeActivity's views from a root view into its fields and sends clicks on the exit
 * button and the four row containers to target.onClick. The constructor looks up each view by id,
 * failing when a required view is missing or has the wrong type, and keeps the five clickable
 * views in fields. unbind later clears the target's fields and detaches those listeners, and it
 * may run only once: a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.notice;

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

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private SystemNoticeActivity target;

  /**
   * This field and the four below hold the clickable views so that unbind can remove their
   * listeners later.
   */
  private View view2131755231;

  private View view2131755710;

  private View view2131755714;

  private View view2131755718;

  private View view2131755721;

  @UiThread
  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick, which then
    // tells the five views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views get no listener, so they are not kept in a field of this class.
    target.mLogisticsTime = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'mLogisticsTime'", TextView.class);
    target.mLogisticsDesc = Utils.findRequiredViewAsType(source, R.id.logistics_desc, "field 'mLogisticsDesc'", TextView.class);
    target.mLogisticsCount = Utils.findRequiredViewAsType(source, R.id.logistics_count, "field 'mLogisticsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logistics_ll, "field 'mLogisticsLl' and method 'onClick'");
    target.mLogisticsLl = Utils.castView(view, R.id.logistics_ll, "field 'mLogisticsLl'", LinearLayout.class);
    view2131755710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymonentTime = Utils.findRequiredViewAsType(source, R.id.paymonent_time, "field 'mPaymonentTime'", TextView.class);
    target.mPaymonentDesc = Utils.findRequiredViewAsType(source, R.id.paymonent_desc, "field 'mPaymonentDesc'", TextView.class);
    target.mPaymonentCount = Utils.findRequiredViewAsType(source, R.id.paymonent_count, "field 'mPaymonentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_ll, "field 'mPaymentLl' and method 'onClick'");
    target.mPaymentLl = Utils.castView(view, R.id.payment_ll, "field 'mPaymentLl'", LinearLayout.class);
    view2131755714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderDesc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'mOrderDesc'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_ll, "field 'mOrderLl' and method 'onClick'");
    target.mOrderLl = Utils.castView(view, R.id.order_ll, "field 'mOrderLl'", LinearLayout.class);
    view2131755718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSystemTime = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'mSystemTime'", TextView.class);
    target.mSystemDesc = Utils.findRequiredViewAsType(source, R.id.system_desc, "field 'mSystemDesc'", TextView.class);
    target.mSystemCount = Utils.findRequiredViewAsType(source, R.id.system_count, "field 'mSystemCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.system_ll, "field 'mSystemLl' and method 'onClick'");
    target.mSystemLl = Utils.castView(view, R.id.system_ll, "field 'mSystemLl'", LinearLayout.class);
    view2131755721 = view;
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
    // Reading target into a local and nulling the field first makes any second unbind call hit the
    // null check and throw.
    SystemNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references into the view hierarchy.
    target.mExitButton = null;
    target.mLogisticsTime = null;
    target.mLogisticsDesc = null;
    target.mLogisticsCount = null;
    target.mLogisticsLl = null;
    target.mPaymonentTime = null;
    target.mPaymonentDesc = null;
    target.mPaymonentCount = null;
    target.mPaymentLl = null;
    target.mOrderTime = null;
    target.mOrderDesc = null;
    target.mOrderCount = null;
    target.mOrderLl = null;
    target.mSystemTime = null;
    target.mSystemDesc = null;
    target.mSystemCount = null;
    target.mSystemLl = null;

    // Removing each listener stops these views from holding the anonymous listeners, which
    // reference the target.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755710.setOnClickListener(null);
    view2131755710 = null;
    view2131755714.setOnClickListener(null);
    view2131755714 = null;
    view2131755718.setOnClickListener(null);
    view2131755718 = null;
    view2131755721.setOnClickListener(null);
    view2131755721 = null;
  }
}
