/*
 * Binds a RechargeActivity's widgets from a view tree and sends their clicks to the activity's
 * single onClick, then undoes both in unbind. The constructor looks up each required id under
 * source, casts it to the widget type and stores it in the target's field. For each clickable
 * widget it also keeps the view in a private field and sets a debouncing listener that forwards to
 * target.onClick. unbind clears the target's fields and then each kept view's listener, so it can
 * run only once after construction; a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target is how unbind detects that the
   * bindings were already cleared.
   */
  private RechargeActivity target;

  /**
   * Each view field keeps one clickable view only so unbind can remove its listener; pay_way and
   * progressactivity get no such field because they have no click handler.
   */
  private View view2131755231;

  private View view2131755793;

  private View view2131755795;

  private View view2131755796;

  private View view2131755797;

  private View view2131755798;

  private View view2131755799;

  private View view2131755800;

  private View view2131755801;

  private View view2131755653;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The listener goes through ButterKnife's debouncing base class, which filters rapid repeat
    // taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick, which must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumptionRecord, "field 'mConsumptionRecord' and method 'onClick'");
    target.mConsumptionRecord = Utils.castView(view, R.id.consumptionRecord, "field 'mConsumptionRecord'", TextView.class);
    view2131755793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six radiobtn ids are cast to Button, so any layout view that is not a Button makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.radiobtn1, "field 'mRadiobtn1' and method 'onClick'");
    target.mRadiobtn1 = Utils.castView(view, R.id.radiobtn1, "field 'mRadiobtn1'", Button.class);
    view2131755795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobtn2, "field 'mRadiobtn2' and method 'onClick'");
    target.mRadiobtn2 = Utils.castView(view, R.id.radiobtn2, "field 'mRadiobtn2'", Button.class);
    view2131755796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobtn3, "field 'mRadiobtn3' and method 'onClick'");
    target.mRadiobtn3 = Utils.castView(view, R.id.radiobtn3, "field 'mRadiobtn3'", Button.class);
    view2131755797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobtn4, "field 'mRadiobtn4' and method 'onClick'");
    target.mRadiobtn4 = Utils.castView(view, R.id.radiobtn4, "field 'mRadiobtn4'", Button.class);
    view2131755798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobtn5, "field 'mRadiobtn5' and method 'onClick'");
    target.mRadiobtn5 = Utils.castView(view, R.id.radiobtn5, "field 'mRadiobtn5'", Button.class);
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobtn6, "field 'mRadiobtn6' and method 'onClick'");
    target.mRadiobtn6 = Utils.castView(view, R.id.radiobtn6, "field 'mRadiobtn6'", Button.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; findRequiredViewAsType does the lookup and the cast in one call.
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'mPayWay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'mRecharge' and method 'onClick'");
    target.mRecharge = Utils.castView(view, R.id.recharge, "field 'mRecharge'", Button.class);
    view2131755801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "field 'mService' and method 'onClick'");
    target.mService = Utils.castView(view, R.id.service, "field 'mService'", LinearLayout.class);
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The progress view is bound last and, like pay_way, gets no click listener.
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    // Nulling the activity's fields stops it from holding widgets from a view tree that is being
    // torn down.
    target.mExitButton = null;
    target.mConsumptionRecord = null;
    target.mRadiobtn1 = null;
    target.mRadiobtn2 = null;
    target.mRadiobtn3 = null;
    target.mRadiobtn4 = null;
    target.mRadiobtn5 = null;
    target.mRadiobtn6 = null;
    target.mPayWay = null;
    target.mRecharge = null;
    target.mService = null;
    target.mProgressactivity = null;

    // Each listener captured target, so removing it keeps the view from holding the activity
    // through the listener.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
    view2131755795.setOnClickListener(null);
    view2131755795 = null;
    view2131755796.setOnClickListener(null);
    view2131755796 = null;
    view2131755797.setOnClickListener(null);
    view2131755797 = null;
    view2131755798.setOnClickListener(null);
    view2131755798 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755801.setOnClickListener(null);
    view2131755801 = null;
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
  }
}
