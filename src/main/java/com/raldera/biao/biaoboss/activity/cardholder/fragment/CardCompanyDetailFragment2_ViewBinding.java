/*
 * Connects CardCompanyDetailFragment2's mRecylerview field to the view with id recylerview in the
 * inflated layout and clears it again on unbind.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardCompanyDetailFragment2_ViewBinding implements Unbinder {
  private CardCompanyDetailFragment2 target;

  @UiThread
  public CardCompanyDetailFragment2_ViewBinding(CardCompanyDetailFragment2 target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or that view is not a RecyclerView.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCompanyDetailFragment2 target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerview = null;
  }
}
