/*
 * Connects QualificationActivity's tab layout and view pager fields and its close_down click when
 * binding, and undoes all of it in unbind. The one-argument constructor looks views up under the
 * window's decor view, so it must run after setContentView. Each required lookup throws if its id
 * is absent from the layout.
 */
package com.raldera.biao.biaoboss.activity.qualification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  /**
   * Kept only so unbind can remove the close_down listener.
   */
  private View view2131755783;

  @UiThread
  public QualificationActivity_ViewBinding(QualificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_down, "method 'onClick'");
    view2131755783 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls onClick
    // once.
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
    QualificationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;

    view2131755783.setOnClickListener(null);
    view2131755783 = null;
  }
}
