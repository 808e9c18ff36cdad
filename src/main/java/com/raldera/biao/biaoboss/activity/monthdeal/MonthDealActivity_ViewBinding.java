/*
 * Binds the month-deal screen's views to fields of MonthDealActivity with Butter Knife and sends
 * clicks on four of those views to the activity's onClick. The constructor looks up each view by
 * id under the given root, casts it to the field's type and stores it on the target. It also keeps
 * the four clickable views in this object's own fields, so their listeners can be removed later.
 * unbind undoes both steps and may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.monthdeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind clears it; a null value marks the binding as already released.
 */
public class MonthDealActivity_ViewBinding implements Unbinder {
  private MonthDealActivity target;

  /**
   * These four fields keep the clickable views (exit button, pay button, time filter and
   * month-deal button), so unbind can still detach their listeners after the activity's fields are
   * nulled.
   */
  private View view2131755231;

  private View view2131755685;

  private View view2131755682;

  private View view2131755290;

  /**
   * Uses the activity window's decor view as the lookup root, so the content view must already be
   * set or the required-view lookups below fail.
   */
  @UiThread
  public MonthDealActivity_ViewBinding(MonthDealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthDealActivity_ViewBinding(final MonthDealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a fast double tap calls onClick once. All four listeners call the same onClick,
    // which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mFinishOrder = Utils.findRequiredViewAsType(source, R.id.finishOrder, "field 'mFinishOrder'", TextView.class);
    target.mOrderTotal = Utils.findRequiredViewAsType(source, R.id.orderTotal, "field 'mOrderTotal'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", Button.class);
    view2131755685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeScreen, "field 'mTimeScreen' and method 'onClick'");
    target.mTimeScreen = Utils.castView(view, R.id.timeScreen, "field 'mTimeScreen'", TextView.class);
    view2131755682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMonth_deal_no = Utils.findRequiredViewAsType(source, R.id.month_deal_no, "field 'mMonth_deal_no'", LinearLayout.class);
    target.mModel = Utils.findRequiredViewAsType(source, R.id.model, "field 'mModel'", FrameLayout.class);
    // The month-deal button is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.month_deal_btn, "method 'onClick'");
    view2131755290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the null check and the field clearing use one reference.
    MonthDealActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mFinishOrder = null;
    target.mOrderTotal = null;
    target.mMoney = null;
    target.mPay = null;
    target.mTimeScreen = null;
    target.mMonth_deal_no = null;
    target.mModel = null;

    // Listeners are removed through the stored views, since the activity's fields were nulled just
    // above and the month-deal button never had a field.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755685.setOnClickListener(null);
    view2131755685 = null;
    view2131755682.setOnClickListener(null);
    view2131755682 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
  }
}
