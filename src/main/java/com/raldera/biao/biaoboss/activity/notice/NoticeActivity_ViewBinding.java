/*
 * Connects NoticeActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view under a root view and stores it in the matching activity
 * field. For the eight clickable views it installs a debouncing listener that forwards to
 * NoticeActivity.onClick, and it keeps each of those views in its own field here. unbind reverses
 * this by clearing the activity fields and detaching those listeners. It may be called only once
 * per instance.
 */
package com.raldera.biao.biaoboss.activity.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NoticeActivity target;

  /**
   * Each of these eight View fields holds one clickable view that was given a listener, so unbind
   * can remove that listener later.
   */
  private View view2131755231;

  private View view2131755710;

  private View view2131755718;

  private View view2131755714;

  private View view2131755721;

  private View view2131755698;

  private View view2131755702;

  private View view2131755706;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view, which is cast into the activity
    // field and then kept in one of the eight fields above.
    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // the field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself after a handled
    // click, so a quick double tap on a row triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed are found and cast in one step and get no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mOpenTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'mOpenTime'", TextView.class);
    target.mOpenDesc = Utils.findRequiredViewAsType(source, R.id.open_desc, "field 'mOpenDesc'", TextView.class);
    target.mOpenCount = Utils.findRequiredViewAsType(source, R.id.open_count, "field 'mOpenCount'", TextView.class);
    // The row layouts are bound like the exit button: found, cast, kept for unbind, and given a
    // listener that calls the same onClick, which tells rows apart by view id.
    view = Utils.findRequiredView(source, R.id.open_ll, "field 'mOpenLl' and method 'onClick'");
    target.mOpenLl = Utils.castView(view, R.id.open_ll, "field 'mOpenLl'", LinearLayout.class);
    view2131755698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScalingTime = Utils.findRequiredViewAsType(source, R.id.scaling_time, "field 'mScalingTime'", TextView.class);
    target.mScalingDesc = Utils.findRequiredViewAsType(source, R.id.scaling_desc, "field 'mScalingDesc'", TextView.class);
    target.mScalingCount = Utils.findRequiredViewAsType(source, R.id.scaling_count, "field 'mScalingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scaling_ll, "field 'mScalingLl' and method 'onClick'");
    target.mScalingLl = Utils.castView(view, R.id.scaling_ll, "field 'mScalingLl'", LinearLayout.class);
    view2131755702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The win row is found in the same order as the layout groups: time, description, count, then
    // its clickable container.
    target.mWinTime = Utils.findRequiredViewAsType(source, R.id.win_time, "field 'mWinTime'", TextView.class);
    target.mWinDesc = Utils.findRequiredViewAsType(source, R.id.win_desc, "field 'mWinDesc'", TextView.class);
    target.mWinCount = Utils.findRequiredViewAsType(source, R.id.win_count, "field 'mWinCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.win_ll, "field 'mWinLl' and method 'onClick'");
    target.mWinLl = Utils.castView(view, R.id.win_ll, "field 'mWinLl'", LinearLayout.class);
    view2131755706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLogisticsTime = Utils.findRequiredViewAsType(source, R.id.logistics_time, "field 'mLogisticsTime'", TextView.class);
    target.mLogisticsDesc = Utils.findRequiredViewAsType(source, R.id.logistics_desc, "field 'mLogisticsDesc'", TextView.class);
    target.mLogisticsCount = Utils.findRequiredViewAsType(source, R.id.logistics_count, "field 'mLogisticsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logistics_ll, "field 'mLogisticsLl' and method 'onClick'");
    target.mLogisticsLl = Utils.castView(view, R.id.logistics_ll, "field 'mLogisticsLl'", LinearLayout.class);
    view2131755710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymonentTime = Utils.findRequiredViewAsType(source, R.id.paymonent_time, "field 'mPaymonentTime'", TextView.class);
    target.mPaymonentDesc = Utils.findRequiredViewAsType(source, R.id.paymonent_desc, "field 'mPaymonentDesc'", TextView.class);
    target.mPaymonentCount = Utils.findRequiredViewAsType(source, R.id.paymonent_count, "field 'mPaymonentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_ll, "field 'mPaymentLl' and method 'onClick'");
    target.mPaymentLl = Utils.castView(view, R.id.payment_ll, "field 'mPaymentLl'", LinearLayout.class);
    view2131755714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderDesc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'mOrderDesc'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_ll, "field 'mOrderLl' and method 'onClick'");
    target.mOrderLl = Utils.castView(view, R.id.order_ll, "field 'mOrderLl'", LinearLayout.class);
    view2131755718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSystemTime = Utils.findRequiredViewAsType(source, R.id.system_time, "field 'mSystemTime'", TextView.class);
    target.mSystemDesc = Utils.findRequiredViewAsType(source, R.id.system_desc, "field 'mSystemDesc'", TextView.class);
    target.mSystemCount = Utils.findRequiredViewAsType(source, R.id.system_count, "field 'mSystemCount'", TextView.class);
    // The system row is the last clickable view bound; its listener also goes to onClick, which
    // maps it to type 3.
    view = Utils.findRequiredView(source, R.id.system_ll, "field 'mSystemLl' and method 'onClick'");
    target.mSystemLl = Utils.castView(view, R.id.system_ll, "field 'mSystemLl'", LinearLayout.class);
    view2131755721 = view;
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
    // Copies target to a local variable and nulls the field before any clearing, so a repeated
    // call hits the exception instead of running twice.
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set back to null, including the display-only views, so
    // the activity holds no view references after unbinding.
    target.mExitButton = null;
    target.mTitle = null;
    target.mImageView = null;
    target.mOpenTime = null;
    target.mOpenDesc = null;
    target.mOpenCount = null;
    target.mOpenLl = null;
    target.mScalingTime = null;
    target.mScalingDesc = null;
    target.mScalingCount = null;
    target.mScalingLl = null;
    target.mWinTime = null;
    target.mWinDesc = null;
    target.mWinCount = null;
    target.mWinLl = null;
    target.mLogisticsTime = null;
    target.mLogisticsDesc = null;
    target.mLogisticsCount = null;
    target.mLogisticsLl = null;
    target.mPaymonentTime = null;
    target.mPaymonentDesc = null;
    target.mPaymonentCount = null;
    target.mPaymentLl = null;
    target.mOrderTime = null;
    target.mOrderDesc = null;
    target.mOrderCount = null;
    target.mOrderLl = null;
    target.mSystemTime = null;
    target.mSystemDesc = null;
    target.mSystemCount = null;
    target.mSystemLl = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable, and nulling the stored view drops this object's own reference.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755698.setOnClickListener(null);
    view2131755698 = null;
    view2131755702.setOnClickListener(null);
    view2131755702 = null;
    view2131755706.setOnClickListener(null);
    view2131755706 = null;
    view2131755710.setOnClickListener(null);
    view2131755710 = null;
    view2131755714.setOnClickListener(null);
    view2131755714 = null;
    view2131755718.setOnClickListener(null);
    view2131755718 = null;
    view2131755721.setOnClickListener(null);
    view2131755721 = null;
  }
}
