/*
 * Binds the fragment's RecyclerView, SmartRefreshLayout and ProgressActivity fields to the views
 * with matching IDs in source, failing if a view is missing or has another type, and unbind sets
 * those fields back to null. unbind may run once only; a second call finds target cleared and
 * throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.fragment.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceRecordFragment_ViewBinding implements Unbinder {
  private InvoiceRecordFragment target;

  @UiThread
  public InvoiceRecordFragment_ViewBinding(InvoiceRecordFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordFragment target = this.target;
    // target also serves as the bound flag: setting it to null before the fields are cleared makes
    // any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
  }
}
