/*
 * Binds the fragment's RecyclerView by ID when the view is created and clears that field on
 * unbind. The binding holds the fragment only until unbind.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class TenderChooseItemFragment_ViewBinding implements Unbinder {
  private TenderChooseItemFragment target;

  @UiThread
  public TenderChooseItemFragment_ViewBinding(TenderChooseItemFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderChooseItemFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
