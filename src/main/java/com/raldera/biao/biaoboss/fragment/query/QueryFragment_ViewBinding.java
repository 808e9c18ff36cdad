/*
 * Connects the three view fields of QueryFragment to views inside a root view, and clears them
 * again. findRequiredViewAsType fails when an id is absent or holds another view type; unbind
 * nulls the fields after dropping target.
 */
package com.raldera.biao.biaoboss.fragment.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.textBannerView.TextBannerView;
import com.stx.xhb.xbanner.XBanner;

public class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  @UiThread
  public QueryFragment_ViewBinding(QueryFragment target, View source) {
    this.target = target;

    target.mService = Utils.findRequiredViewAsType(source, R.id.service, "field 'mService'", RecyclerView.class);
    target.mXbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXbanner'", XBanner.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind call reaches the null check and
    // throws.
    this.target = null;

    target.mService = null;
    target.mXbanner = null;
    target.mTvBanner = null;
  }
}
