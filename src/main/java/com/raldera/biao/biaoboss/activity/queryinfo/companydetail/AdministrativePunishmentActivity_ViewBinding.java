/*
 * Connects the penalty list screen's title, recycler view, refresh layout and progress layout to
 * its view fields, and routes the exit button's clicks to the activity's onClick. unbind clears
 * the fields and detaches the listener.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdministrativePunishmentActivity_ViewBinding implements Unbinder {

  private AdministrativePunishmentActivity target;

  /**
   * The exit button is kept here so that unbind can clear its listener.
   */
  private View view2131755231;

  @UiThread
  public AdministrativePunishmentActivity_ViewBinding(AdministrativePunishmentActivity target) {
    // This constructor uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativePunishmentActivity_ViewBinding(final AdministrativePunishmentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    // If the refresh or progress layout is missing from the inflated layout, the lookup throws
    // instead of leaving the field null.
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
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
    AdministrativePunishmentActivity target = this.target;
    // A second unbind throws here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;

    // Removing the click listener drops the button's reference to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
