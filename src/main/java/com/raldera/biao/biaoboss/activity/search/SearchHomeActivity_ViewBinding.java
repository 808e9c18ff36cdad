/*
 * Binds SearchHomeActivity's annotated fields to the views with matching ids, failing if a view is
 * missing or of the wrong type, and sends clicks on the input, cancel and clear views to
 * target.onClick. The three clickable views are kept in fields so unbind can detach their
 * listeners later. unbind then sets every bound field to null and may be called only once per
 * binding.
 */
package com.raldera.biao.biaoboss.activity.search;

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

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  private View view2131755279;

  private View view2131755395;

  private View view2131755278;

  @UiThread
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    // Looked up as a plain View first so the same reference can be cast for the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onClick'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    view2131755278 = view;
    // DebouncingOnClickListener suppresses taps that arrive in quick succession before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFirstInput = Utils.findRequiredViewAsType(source, R.id.first_input, "field 'mFirstInput'", TextView.class);
    target.mHistorical = Utils.findRequiredViewAsType(source, R.id.historical_record, "field 'mHistorical'", LinearLayout.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodata'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", TagCloudLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_text, "field 'mClear_text' and method 'onClick'");
    target.mClear_text = Utils.castView(view, R.id.clear_text, "field 'mClear_text'", TextView.class);
    view2131755395 = view;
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
    SearchHomeActivity target = this.target;
    // A second call fails here because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy.
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mFirstInput = null;
    target.mHistorical = null;
    target.mNodata = null;
    target.mContainer = null;
    target.mClear_text = null;

    // Detaching the listeners stops taps on these views from reaching the released activity.
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
  }
}
