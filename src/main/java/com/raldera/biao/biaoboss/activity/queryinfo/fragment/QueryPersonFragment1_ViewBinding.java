/*
 * Binds the single RecyclerView field of QueryPersonFragment1 to the view with id recylerview, and
 * clears it on unbind.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QueryPersonFragment1_ViewBinding implements Unbinder {
  private QueryPersonFragment1 target;

  @UiThread
  public QueryPersonFragment1_ViewBinding(QueryPersonFragment1 target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPersonFragment1 target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
