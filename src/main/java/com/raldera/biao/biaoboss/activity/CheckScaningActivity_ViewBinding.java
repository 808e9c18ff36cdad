/*
 * Wires CheckScaningActivity's index, finish and viewpager fields to views found in the given
 * source view, by default the window's decor view. The finish button gets a debouncing click
 * listener that forwards to the activity's onClick. unbind clears those fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.raldera.biao.biaoboss.R;

public class CheckScaningActivity_ViewBinding implements Unbinder {
  private CheckScaningActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view2131755241;

  @UiThread
  public CheckScaningActivity_ViewBinding(CheckScaningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckScaningActivity_ViewBinding(final CheckScaningActivity target, View source) {
    this.target = target;

    View view;
    target.mIndex = Utils.findRequiredViewAsType(source, R.id.index, "field 'mIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", Button.class);
    view2131755241 = view;
    // Debouncing drops rapid repeat taps, so finish is not triggered several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckScaningActivity target = this.target;
    // target is nulled on the first unbind, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndex = null;
    target.mFinish = null;
    target.mViewpager = null;

    view2131755241.setOnClickListener(null);
    view2131755241 = null;
  }
}
