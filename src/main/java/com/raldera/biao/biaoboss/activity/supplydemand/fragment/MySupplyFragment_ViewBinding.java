/*
 * Connects MySupplyFragment to its inflated view. The constructor finds four required views by id
 * and stores them in the fragment's fields. It also sends release-button clicks to the fragment's
 * onClick through a debouncing listener. unbind nulls those fields and removes that listener, and
 * it can run only once.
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

public class MySupplyFragment_ViewBinding implements Unbinder {
  private MySupplyFragment target;

  /**
   * The release button is kept here so that unbind can remove its click listener.
   */
  private View liJiBtnView;

  @UiThread
  public MySupplyFragment_ViewBinding(final MySupplyFragment target, View source) {
    this.target = target;

    View view;
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.noLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noLayout'", RelativeLayout.class);
    // A required lookup fails at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.liji_btn, "method 'onClick'");
    liJiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySupplyFragment target = this.target;
    // Clearing target on the first unbind makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.noLayout = null;

    liJiBtnView.setOnClickListener(null);
    liJiBtnView = null;
  }
}
