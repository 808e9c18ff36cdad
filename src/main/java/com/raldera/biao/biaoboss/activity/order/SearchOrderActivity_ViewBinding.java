/*
 * Connects the search screen's view fields to views found under a given root, and sends clicks on
 * the cancel and clear-history views to the activity's onClick; unbind reverses both steps. The
 * one-argument constructor uses the activity window's decor view as that root. A missing view or
 * one of the wrong type makes the lookup fail with a message naming the field or method.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View cancelButtonView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fills the matching field on the activity directly.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    // The cancel view is looked up once and used both as the mCancel field and as a click source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelButtonView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mHistorical = Utils.findRequiredViewAsType(source, R.id.historical_record, "field 'mHistorical'", LinearLayout.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodata'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", TagCloudLayout.class);
    // clear_text is bound only for its clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.clear_text, "method 'onClick'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Declared after the constructor but set inside it, and used by unbind.
   */
  private View clearTextView;

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbind.
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mHistorical = null;
    target.mNodata = null;
    target.mContainer = null;

    // Listeners are removed before the view references are dropped.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    clearTextView.setOnClickListener(null);
    clearTextView = null;
  }
}
