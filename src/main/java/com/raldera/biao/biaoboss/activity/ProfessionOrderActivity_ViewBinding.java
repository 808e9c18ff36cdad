/*
 * Binds ProfessionOrderActivity's five annotated view fields from its layout. It routes
 * exit_button clicks through a debounced listener to the activity's onClick(View). unbind reverses
 * all of this and may run only once.
 */
package com.raldera.biao.biaoboss.activity;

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
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfessionOrderActivity_ViewBinding implements Unbinder {
  private ProfessionOrderActivity target;

  private View view2131755231;

  @UiThread
  public ProfessionOrderActivity_ViewBinding(ProfessionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionOrderActivity_ViewBinding(final ProfessionOrderActivity target, View source) {
    this.target = target;

    View view;
    // exit_button is both a field and a click target, so it is looked up once and then cast for
    // the field. The description string names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    // The untyped reference is kept here so that unbind can remove the listener after the activity
    // field has been nulled.
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionOrderActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mTitle = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
