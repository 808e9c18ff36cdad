/*
 * Wires a ResultListFragment to three views found under a root view: its RecyclerView, its
 * SmartRefreshLayout and its ProgressActivity view. unbind later clears those references,
 * following the ButterKnife Unbinder contract.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResultListFragment_ViewBinding implements Unbinder {
  private ResultListFragment target;

  /**
   * Each lookup must find a view with the given id and type under source.
   * Utils.findRequiredViewAsType throws when one is missing or has the wrong type, and its message
   * uses the quoted field text. The layout must therefore hold all three ids before this
   * constructor runs.
   */
  @UiThread
  public ResultListFragment_ViewBinding(ResultListFragment target, View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultListFragment target = this.target;
    // A second unbind call finds target already null and throws, instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
  }
}
