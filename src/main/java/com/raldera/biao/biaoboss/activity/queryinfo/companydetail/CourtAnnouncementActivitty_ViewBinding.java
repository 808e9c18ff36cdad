/*
 * Binds CourtAnnouncementActivitty's title, list, refresh layout and progress view, plus its
 * exit-button click, for ButterKnife. The constructor looks up each view under the given root,
 * stores it in the activity, and forwards exit clicks to the activity's onClick. unbind clears
 * those four fields and the listener, and a second call throws.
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

public class CourtAnnouncementActivitty_ViewBinding implements Unbinder {
  private CourtAnnouncementActivitty target;

  /**
   * Keeps the exit button so that its listener can be detached in unbind.
   */
  private View view2131755231;

  @UiThread
  public CourtAnnouncementActivitty_ViewBinding(CourtAnnouncementActivitty target) {
    // Binding against the decor view lets the ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtAnnouncementActivitty_ViewBinding(final CourtAnnouncementActivitty target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, so the layout must contain all four ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // The debouncing listener drops a repeat click that comes in while an earlier one is being
    // handled, so onClick runs once per tap.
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
    CourtAnnouncementActivitty target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
