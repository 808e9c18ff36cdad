/*
 * Binds QualificationNewAddActivity's tab layout, view pager and close_down click using the same
 * ids as QualificationActivity's binding. unbind nulls those fields and detaches the listener so
 * that neither side keeps references to the other.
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

public class QualificationNewAddActivity_ViewBinding implements Unbinder {
  private QualificationNewAddActivity target;

  /**
   * Held only so unbind can clear the close_down listener.
   */
  private View view2131755783;

  @UiThread
  public QualificationNewAddActivity_ViewBinding(QualificationNewAddActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationNewAddActivity_ViewBinding(final QualificationNewAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_down, "method 'onClick'");
    view2131755783 = view;
    // Rapid repeat taps are suppressed by the debouncing listener, so finish runs once per burst.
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
    QualificationNewAddActivity target = this.target;
    // Nulling target before clearing fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;

    view2131755783.setOnClickListener(null);
    view2131755783 = null;
  }
}
