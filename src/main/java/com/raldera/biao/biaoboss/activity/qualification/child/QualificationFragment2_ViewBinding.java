/*
 * Looks up each view of QualificationFragment2's layout by id, stores it in the fragment's fields,
 * and forwards clicks on the delete button to the fragment's onClick. unbind clears those fields
 * and the listener. Each lookup is a required one, so a missing id or a view of another type fails
 * at construction.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QualificationFragment2_ViewBinding implements Unbinder {
  private QualificationFragment2 target;

  /**
   * Kept so unbind can detach the listener set on the delete button.
   */
  private View view2131755234;

  @UiThread
  public QualificationFragment2_ViewBinding(final QualificationFragment2 target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationFragment2 target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mDelete = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
  }
}
