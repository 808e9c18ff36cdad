/*
 * Binds the search screen's views and clicks. The constructor looks up each view by id in the
 * source view, failing if a required one is missing, and stores it in the activity's fields.
 * Clicks on the cancel and clear_text views go to the activity's onClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the source. unbind clears
 * the fields and detaches both listeners, and a second call throws because the target is already
 * null.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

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

public class BasichouseHoldSearchTenderActivity_ViewBinding implements Unbinder {
  private BasichouseHoldSearchTenderActivity target;

  /**
   * Kept so unbind can detach the cancel listener.
   */
  private View view2131755279;

  private View view2131755395;

  @UiThread
  public BasichouseHoldSearchTenderActivity_ViewBinding(
      BasichouseHoldSearchTenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasichouseHoldSearchTenderActivity_ViewBinding(
      final BasichouseHoldSearchTenderActivity target, View source) {
    this.target = target;

    View view;
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    // Looked up once, then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mHistorical = Utils.findRequiredViewAsType(source, R.id.historical_record, "field 'mHistorical'", LinearLayout.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodata'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", TagCloudLayout.class);
    // clear_text has no field and is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.clear_text, "method 'onClick'");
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
    BasichouseHoldSearchTenderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mCancel = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mHistorical = null;
    target.mNodata = null;
    target.mContainer = null;

    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
  }
}
