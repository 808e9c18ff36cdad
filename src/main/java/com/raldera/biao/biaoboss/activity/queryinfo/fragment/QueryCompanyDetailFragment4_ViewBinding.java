/*
 * Binds the fragment's six views by id, routes clicks on layout_item1 to the fragment's onClick,
 * and on unbind nulls every field and removes that listener. unbind may run only once, and the
 * constructor is marked for the UI thread.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class QueryCompanyDetailFragment4_ViewBinding implements Unbinder {
  private QueryCompanyDetailFragment4 target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View layoutItem1View;

  @UiThread
  public QueryCompanyDetailFragment4_ViewBinding(final QueryCompanyDetailFragment4 target,
      View source) {
    this.target = target;

    View view;
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConut = Utils.findRequiredViewAsType(source, R.id.conut, "field 'mConut'", TextView.class);
    target.mPull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'mPull'", ImageView.class);
    // Found untyped first so the same view can both be cast into the field and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_item1, "field 'mLayoutItem1' and method 'onClick'");
    target.mLayoutItem1 = Utils.castView(view, R.id.layout_item1, "field 'mLayoutItem1'", LinearLayout.class);
    layoutItem1View = view;
    // The debouncing listener filters rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'mShc'", StickyHeadContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCompanyDetailFragment4 target = this.target;
    // Guards against a second unbind, which would otherwise reach a null layoutItem1View.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mTitle = null;
    target.mConut = null;
    target.mPull = null;
    target.mLayoutItem1 = null;
    target.mShc = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    layoutItem1View.setOnClickListener(null);
    layoutItem1View = null;
  }
}
