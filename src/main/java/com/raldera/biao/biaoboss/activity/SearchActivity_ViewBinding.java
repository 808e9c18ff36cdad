/*
 * Wires SearchActivity's views to its fields. The constructor looks up each required view by id
 * inside the source view, casts it to the field's type and stores it in the activity. It also
 * attaches debounced click listeners to the delete and cancel views, and both forward to the
 * activity's onClick. Those two clickable views are also held in this object's own fields so that
 * unbind, called once after construction, can null the activity's fields and detach the listeners.
 */
package com.raldera.biao.biaoboss.activity;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Delete view kept here only so unbind can remove its click listener; the activity's own field
   * is nulled separately.
   */
  private View view2131755234;

  private View view2131755279;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With only an activity given, the window's decor view is the search root, so every bound id
    // must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view2131755234 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding cannot be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mFirstInput = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
  }
}
