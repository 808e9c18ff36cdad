/*
 * Binds CardCompanyDetailFragment4's list, sticky header container, title, count and arrow views,
 * plus the mLayoutItem1 row, from the inflated layout. It also wires a click on that row to the
 * fragment's onClick. unbind reverses this by nulling the fields and removing the listener.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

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

public class CardCompanyDetailFragment4_ViewBinding implements Unbinder {
  private CardCompanyDetailFragment4 target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View layoutItem1View;

  @UiThread
  public CardCompanyDetailFragment4_ViewBinding(final CardCompanyDetailFragment4 target,
      View source) {
    this.target = target;

    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mShc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'mShc'", StickyHeadContainer.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mConut = Utils.findRequiredViewAsType(source, R.id.conut, "field 'mConut'", TextView.class);
    target.mPull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'mPull'", ImageView.class);
    View view;
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.layout_item1, "field 'mLayoutItem1' and method 'onClick'");
    target.mLayoutItem1 = Utils.castView(view, R.id.layout_item1, "field 'mLayoutItem1'", LinearLayout.class);
    layoutItem1View = view;
    // The debouncing listener drops clicks that arrive in quick succession. If the fragment later
    // sets its own listener on this view, as its initRecylerView does, that listener replaces this
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCompanyDetailFragment4 target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
    target.mShc = null;
    target.mTitle = null;
    target.mConut = null;
    target.mPull = null;
    target.mLayoutItem1 = null;

    // Removing the listener drops the reference that the anonymous listener holds to the fragment.
    layoutItem1View.setOnClickListener(null);
    layoutItem1View = null;
  }
}
