/*
 * Binds MySupplyDemandFragment's views from an inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's matching field, then routes liji_btn clicks
 * to the fragment's onClick through a debouncing listener. unbind reverses this once, clearing the
 * fields and the click listener.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySupplyDemandFragment_ViewBinding implements Unbinder {
  private MySupplyDemandFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view2131756538;

  @UiThread
  public MySupplyDemandFragment_ViewBinding(final MySupplyDemandFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, with the quoted field name in the
    // message.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.noLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noLayout'", RelativeLayout.class);
    // The quoted method name appears in the failure message if liji_btn is missing.
    view = Utils.findRequiredView(source, R.id.liji_btn, "method 'onClick'");
    view2131756538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySupplyDemandFragment target = this.target;
    // A null target marks bindings already cleared; because the target is nulled next, a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.noLayout = null;

    view2131756538.setOnClickListener(null);
    view2131756538 = null;
  }
}
