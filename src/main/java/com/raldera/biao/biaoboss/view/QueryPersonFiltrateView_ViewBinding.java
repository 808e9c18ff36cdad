/*
 * Finds the picker layout's left and right RecyclerViews and puts them into
 * QueryPersonFiltrateView's fields, failing at once if either is missing or of another type.
 * unbind clears both fields.
 */
package com.raldera.biao.biaoboss.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QueryPersonFiltrateView_ViewBinding implements Unbinder {
  private QueryPersonFiltrateView target;

  @UiThread
  public QueryPersonFiltrateView_ViewBinding(QueryPersonFiltrateView target, View source) {
    this.target = target;

    target.mRecyclerviewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerview_left, "field 'mRecyclerviewLeft'", RecyclerView.class);
    target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.recyclerview_right, "field 'mRecyclerviewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPersonFiltrateView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewLeft = null;
    target.mRecyclerviewRight = null;
  }
}
