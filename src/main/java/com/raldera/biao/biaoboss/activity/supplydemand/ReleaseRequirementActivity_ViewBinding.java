/*
 * Connects ReleaseRequirementActivity's title, tab layout and pager fields to its layout, and
 * routes exit_button clicks, debounced, to the activity's onClick. The exit view is kept so unbind
 * can remove its listener. unbind clears the three fields and throws if called a second time.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ReleaseRequirementActivity_ViewBinding implements Unbinder {
  private ReleaseRequirementActivity target;

  private View view2131755231;

  @UiThread
  public ReleaseRequirementActivity_ViewBinding(ReleaseRequirementActivity target) {
    // Binds against the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseRequirementActivity_ViewBinding(final ReleaseRequirementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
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
    ReleaseRequirementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTablayout = null;
    target.mViewpager = null;

    // Detaching the listener drops its reference to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
