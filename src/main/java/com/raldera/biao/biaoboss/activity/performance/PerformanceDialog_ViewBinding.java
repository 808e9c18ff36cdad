/*
 * Binds PerformanceDialog's three text views and its commit button from a source view tree. It
 * sends commit taps to the dialog's onClick through a debounced listener. unbind() nulls the
 * fields and removes that listener, and fails if it is called a second time.
 */
package com.raldera.biao.biaoboss.activity.performance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class PerformanceDialog_ViewBinding implements Unbinder {
  private PerformanceDialog target;

  private View view2131755362;

  @UiThread
  public PerformanceDialog_ViewBinding(PerformanceDialog target) {
    // Binds against the dialog window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceDialog_ViewBinding(final PerformanceDialog target, View source) {
    this.target = target;

    View view;
    target.mBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mBank'", TextView.class);
    target.mDeposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'mDeposit'", TextView.class);
    target.mFormalitiesFee = Utils.findRequiredViewAsType(source, R.id.formalitiesFee, "field 'mFormalitiesFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
    // Kept so unbind() can detach the commit listener.
    view2131755362 = view;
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
    PerformanceDialog target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBank = null;
    target.mDeposit = null;
    target.mFormalitiesFee = null;
    target.mCommit = null;

    view2131755362.setOnClickListener(null);
    view2131755362 = null;
  }
}
