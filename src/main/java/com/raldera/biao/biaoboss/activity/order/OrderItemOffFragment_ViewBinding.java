/*
 * Binds OrderItemOffFragment's list, state view and refresh layout from the inflated layout by id,
 * and clears them again on unbind. No click listeners are attached, so unbind only nulls the three
 * fields. If an id is missing or a view has the wrong widget type, the constructor throws.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderItemOffFragment_ViewBinding implements Unbinder {
  private OrderItemOffFragment target;

  @UiThread
  public OrderItemOffFragment_ViewBinding(OrderItemOffFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mProgressview = Utils.findRequiredViewAsType(source, R.id.progressview, "field 'mProgressview'", ProgressActivity.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemOffFragment target = this.target;
    // target also serves as the "still bound" flag, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mProgressview = null;
    target.mRefueshView = null;
  }
}
