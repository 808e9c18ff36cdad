/*
 * Connects a SystemNoticeListActivity to its layout. The constructor looks up six views under a
 * root view, stores them in the activity's fields, and routes clicks on the exit button and the
 * text button to the activity's onClick. unbind reverses all of this and may run only once after
 * construction.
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

public class SystemNoticeListActivity_ViewBinding implements Unbinder {
  private SystemNoticeListActivity target;

  /**
   * Holds the exit button so unbind can remove its click listener; the next field does the same
   * for the text button.
   */
  private View view2131755231;

  private View view2131755861;

  @UiThread
  public SystemNoticeListActivity_ViewBinding(SystemNoticeListActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoticeListActivity_ViewBinding(final SystemNoticeListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent under source, this throws with a message naming the field and method, so
    // a layout missing any bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // Debouncing lets only one of several quick taps reach onClick.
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
    SystemNoticeListActivity target = this.target;
    // Throws on a second call, since the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mTextbutton = null;

    // Without this, the buttons would keep listeners that still refer to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755861.setOnClickListener(null);
    view2131755861 = null;
  }
}
