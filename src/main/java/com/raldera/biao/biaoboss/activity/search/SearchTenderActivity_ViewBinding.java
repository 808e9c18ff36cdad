/*
 * Connects SearchTenderActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields, and routes clicks on the input, cancel and clear-history views to the
 * activity's onClick through a debouncing listener. The three clickable views are kept so unbind
 * can detach their listeners. unbind nulls every field and can run only once.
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

public class SearchTenderActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SearchTenderActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewInput;
  private View viewCancel;
  private View viewClearText;

  @UiThread
  public SearchTenderActivity_ViewBinding(SearchTenderActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTenderActivity_ViewBinding(final SearchTenderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the described field if the id is missing from the
    // layout or the view has the wrong type.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    // For clickable views the lookup and the cast are separate steps so the plain View can also
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onClick'");
    target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
    viewInput = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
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
    viewClearText = view;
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
    SearchTenderActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their references to the activity.
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewClearText.setOnClickListener(null);
    viewClearText = null;
  }
}
