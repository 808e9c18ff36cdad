/*
 * Connects TenderOrderSearchActivity's annotated fields and click handler to the views in its
 * layout, and releases them again on unbind. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor looks up each required view by id, casts it to
 * the field's type, and routes delete and cancel clicks to target.onClick through debouncing
 * listeners.
 */
package com.raldera.biao.biaoboss.activity.order;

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

public class TenderOrderSearchActivity_ViewBinding implements Unbinder {
  private TenderOrderSearchActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set on these views.
   */
  private View viewDelete;

  private View viewCancel;

  @UiThread
  public TenderOrderSearchActivity_ViewBinding(TenderOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderOrderSearchActivity_ViewBinding(final TenderOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the text passed in names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mFirstInput = Utils.findRequiredViewAsType(source, R.id.first_input, "field 'mFirstInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderOrderSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mTenderProgressActivity = null;
    target.mInput = null;
    target.mCancel = null;
    target.mFirstInput = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
