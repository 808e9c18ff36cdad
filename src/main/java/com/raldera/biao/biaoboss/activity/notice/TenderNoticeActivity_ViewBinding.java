/*
 * Binds TenderNoticeActivity to its views. The constructor fills the six @BindView fields from a
 * root view and sends clicks on the exit and text buttons, through a debouncing listener, to the
 * activity's @OnClick method. unbind clears those fields and listeners and may be called once
 * only.
 */
package com.raldera.biao.biaoboss.activity.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TenderNoticeActivity_ViewBinding implements Unbinder {
  private TenderNoticeActivity target;

  /**
   * Retained only so unbind can clear this button's listener; the same holds for the field below.
   */
  private View view2131755231;

  private View view2131755861;

  @UiThread
  public TenderNoticeActivity_ViewBinding(TenderNoticeActivity target) {
    // Uses the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderNoticeActivity_ViewBinding(final TenderNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Any id absent from source throws here, naming the field and the method, rather than leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.textbutton, "field 'mTextbutton' and method 'onClick'");
    target.mTextbutton = Utils.castView(view, R.id.textbutton, "field 'mTextbutton'", TextView.class);
    view2131755861 = view;
    // Debounced, so close repeated taps on the text button do not start readAll more than once.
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
    TenderNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mTextbutton = null;

    // Removing the listeners drops their reference to the activity, which they captured as target.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755861.setOnClickListener(null);
    view2131755861 = null;
  }
}
