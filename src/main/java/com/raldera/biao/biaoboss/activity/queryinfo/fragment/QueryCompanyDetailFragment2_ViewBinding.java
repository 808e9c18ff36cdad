/*
 * Binds QueryCompanyDetailFragment2's recycler view and certificate-type grid to their layout ids
 * and clears both in unbind. A second unbind throws because the first one drops the target
 * reference.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyGridView;

public class QueryCompanyDetailFragment2_ViewBinding implements Unbinder {
  private QueryCompanyDetailFragment2 target;

  @UiThread
  public QueryCompanyDetailFragment2_ViewBinding(QueryCompanyDetailFragment2 target, View source) {
    this.target = target;

    // Each lookup casts the view to the declared type. A missing id raises an error that names the
    // quoted field.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mConstellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'mConstellation'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCompanyDetailFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mConstellation = null;
  }
}
