/*
 * Attaches the RecyclerView, SmartRefreshLayout and ProgressActivity of an inflated layout to an
 * EquityStructureFragment, casting each view found by id to the field's type, and detaches all
 * three in unbind.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquityStructureFragment_ViewBinding implements Unbinder {
  private EquityStructureFragment target;

  @UiThread
  public EquityStructureFragment_ViewBinding(EquityStructureFragment target, View source) {
    this.target = target;

    // These assignments must finish before the fragment's initView runs, since that code passes
    // mProgressactivity on and configures the other two.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityStructureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the first unbind succeeds; later calls throw.
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
  }
}
