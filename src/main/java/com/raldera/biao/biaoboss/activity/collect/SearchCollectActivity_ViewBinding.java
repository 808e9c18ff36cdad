/*
 * Connects SearchCollectActivity's annotated fields and click handler to its views. The
 * constructor looks up each view by id under `source`, casts it and assigns it to the target's
 * field. The delete, cancel and search-type views also get a DebouncingOnClickListener that
 * forwards to target.onClick. unbind undoes all of this once: it nulls the fields and removes the
 * three listeners, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchCollectActivity_ViewBinding implements Unbinder {
  private SearchCollectActivity target;

  /**
   * Holds the delete button so unbind can detach its click listener.
   */
  private View view2131755234;

  /**
   * Holds the cancel view so unbind can detach its click listener.
   */
  private View view2131755279;

  /**
   * Holds the search-type view so unbind can detach its click listener.
   */
  private View view2131755842;

  @UiThread
  public SearchCollectActivity_ViewBinding(SearchCollectActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCollectActivity_ViewBinding(final SearchCollectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing. The description string names the field and
    // method for that failure message.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // A debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.search_type, "field 'mSearchType' and method 'onClick'");
    target.mSearchType = Utils.castView(view, R.id.search_type, "field 'mSearchType'", TextView.class);
    view2131755842 = view;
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
    SearchCollectActivity target = this.target;
    // A null target means bindings were already cleared, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mFirstInput = null;
    target.mSearchType = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755842.setOnClickListener(null);
    view2131755842 = null;
  }
}
