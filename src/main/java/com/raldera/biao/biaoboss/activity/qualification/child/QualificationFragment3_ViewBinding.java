/*
 * Looks up the recycler view and the submit button of QualificationFragment3's layout and stores
 * them in the fragment's fields. Submit clicks are forwarded to the fragment's onClick through a
 * debouncing listener. unbind clears the fields and the listener, and can be called once.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QualificationFragment3_ViewBinding implements Unbinder {
  private QualificationFragment3 target;

  /**
   * Kept so unbind can remove the submit button's click listener.
   */
  private View view2131755497;

  @UiThread
  public QualificationFragment3_ViewBinding(final QualificationFragment3 target, View source) {
    this.target = target;

    View view;
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131755497 = view;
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
    QualificationFragment3 target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mSubmit = null;

    view2131755497.setOnClickListener(null);
    view2131755497 = null;
  }
}
