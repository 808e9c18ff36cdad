/*
 * Looks up the three views that OrderItemFragment uses, by ID from its inflated layout, and writes
 * them into its fields, then nulls them again on unbind. The binding keeps the fragment only until
 * unbind, so a second unbind throws.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderItemFragment_ViewBinding implements Unbinder {
  private OrderItemFragment target;

  @UiThread
  public OrderItemFragment_ViewBinding(OrderItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another class, so the layout must
    // hold all three IDs.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mProgressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'mProgressview'", ProgressActivity.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemFragment target = this.target;
    // target is nulled on the first unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mProgressview = null;
    target.mRefueshView = null;
  }
}
