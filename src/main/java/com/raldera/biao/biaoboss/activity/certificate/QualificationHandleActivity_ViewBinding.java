/*
 * Binds QualificationHandleActivity's title and recycler view fields and sends exit button clicks
 * to its onClick. Unbind clears the fields, detaches the listener and can succeed only once.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QualificationHandleActivity_ViewBinding implements Unbinder {
  private QualificationHandleActivity target;

  private View exitButtonView;

  @UiThread
  public QualificationHandleActivity_ViewBinding(QualificationHandleActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualificationHandleActivity_ViewBinding(final QualificationHandleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    // The exit button has no field, so only the view used for its listener is kept.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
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
    QualificationHandleActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
