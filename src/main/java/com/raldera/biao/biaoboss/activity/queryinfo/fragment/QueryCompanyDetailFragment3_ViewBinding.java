/*
 * Finds the fragment's RecyclerView and no-data TextView in the given root by id and stores them
 * in its fields; unbind clears them again.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class QueryCompanyDetailFragment3_ViewBinding implements Unbinder {
  private QueryCompanyDetailFragment3 target;

  @UiThread
  public QueryCompanyDetailFragment3_ViewBinding(QueryCompanyDetailFragment3 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCompanyDetailFragment3 target = this.target;
    // A second unbind call fails here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mNoData = null;
  }
}
