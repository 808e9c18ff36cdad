/*
 * Connects a SubscribeActivity to its layout: it fills the banner, title, list, refresh layout,
 * progress view, content layout and no-data layout fields from views found under a root view. It
 * also sends clicks on the exit and subscribe buttons to the activity's onClick. The constructor
 * fills and wires everything, and unbind clears the fields and detaches both listeners, failing if
 * called twice.
 */
package com.raldera.biao.biaoboss.activity.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.banner.Banner;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  private View view2131755231;

  private View view2131756538;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressActivity = Utils.findRequiredViewAsType(source, R.id.progressActivity, "field 'mProgressActivity'", ProgressActivity.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mLayout'", LinearLayout.class);
    target.mNodate = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // Both listeners call the same onClick, which switches on the view id. The debouncing base
    // class drops a click arriving while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liji_btn, "method 'onClick'");
    view2131756538 = view;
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
    SubscribeActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressActivity = null;
    target.mLayout = null;
    target.mNodate = null;

    // Removing the listeners drops their reference to the activity; nulling the fields releases
    // the views.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131756538.setOnClickListener(null);
    view2131756538 = null;
  }
}
