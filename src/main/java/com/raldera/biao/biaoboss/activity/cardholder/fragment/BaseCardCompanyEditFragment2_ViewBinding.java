/*
 * Butter Knife view binding for the qualification fragment. The constructor finds R.id.recylerview
 * in the inflated view and stores it in the fragment's field, failing if it is missing or of the
 * wrong type.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BaseCardCompanyEditFragment2_ViewBinding implements Unbinder {
  private BaseCardCompanyEditFragment2 target;

  @UiThread
  public BaseCardCompanyEditFragment2_ViewBinding(BaseCardCompanyEditFragment2 target,
      View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCardCompanyEditFragment2 target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
