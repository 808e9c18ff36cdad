/*
 * Binds MyCouponsNewActivity's title, exit button, list and refresh layout by id, and sends
 * exit-button clicks to the activity's onClick. unbind clears the fields and the listener and may
 * run only once.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponsNewActivity_ViewBinding implements Unbinder {
  private MyCouponsNewActivity target;

  private View view2131755231;

  @UiThread
  public MyCouponsNewActivity_ViewBinding(MyCouponsNewActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsNewActivity_ViewBinding(final MyCouponsNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debounced, so quick repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsNewActivity target = this.target;
    // A repeat unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;

    // Detaches the listener that holds the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
