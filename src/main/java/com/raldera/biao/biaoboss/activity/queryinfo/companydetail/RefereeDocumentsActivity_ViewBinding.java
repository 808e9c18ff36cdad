/*
 * Connects RefereeDocumentsActivity's annotated fields to views found by id and sends exit-button
 * taps to its onClick, then clears the fields and listener in unbind. The one-argument constructor
 * searches the window's decor view, so the content view must be set beforehand.
 * findRequiredViewAsType throws when an id is missing or the view has an unexpected type.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefereeDocumentsActivity_ViewBinding implements Unbinder {
  private RefereeDocumentsActivity target;

  /**
   * Held so unbind can remove the click listener from the exit button.
   */
  private View view2131755231;

  @UiThread
  public RefereeDocumentsActivity_ViewBinding(RefereeDocumentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereeDocumentsActivity_ViewBinding(final RefereeDocumentsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so finish is not
    // requested repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefereeDocumentsActivity target = this.target;
    // target is set to null below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;

    // Clearing the listener releases the anonymous class that refers to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
