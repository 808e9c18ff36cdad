/*
 * Binds MySupplyDemandActivity's views by id: the tab layout, view pager and title go into the
 * activity's fields, and the exit button gets a debouncing click listener that calls the
 * activity's onClick. The findRequired methods throw an exception naming the field or method if a
 * view is missing from the layout. unbind clears those fields and the listener, and it may run
 * only once.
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

public class MySupplyDemandActivity_ViewBinding implements Unbinder {
  private MySupplyDemandActivity target;

  /**
   * Keeps the exit button so unbind can remove its click listener.
   */
  private View view2131755231;

  @UiThread
  public MySupplyDemandActivity_ViewBinding(MySupplyDemandActivity target) {
    // The one-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySupplyDemandActivity_ViewBinding(final MySupplyDemandActivity target, View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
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
    MySupplyDemandActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.mTitle = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
