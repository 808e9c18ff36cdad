/*
 * Binds a CouponsNewActivity to its layout: each required view is found by id, checked against the
 * field's type and stored in the activity. The exit button and the rules row also get listeners
 * that pass clicks to the activity's onClick. The constructor needs the content view to be set
 * already, since every lookup searches it, and unbind undoes all of this exactly once.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponsNewActivity_ViewBinding implements Unbinder {
  private CouponsNewActivity target;

  private View view2131755231;

  private View view2131755578;

  @UiThread
  public CouponsNewActivity_ViewBinding(CouponsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsNewActivity_ViewBinding(final CouponsNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, so a layout mismatch fails at bind time
    // instead of causing a later null.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    // Kept only so unbind can detach the listener from this view.
    view2131755231 = view;
    // The debouncing listener drops quick repeat clicks, so one double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_rules, "field 'mRules' and method 'onClick'");
    target.mRules = Utils.castView(view, R.id.activity_rules, "field 'mRules'", RelativeLayout.class);
    view2131755578 = view;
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
    CouponsNewActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mRules = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
  }
}
