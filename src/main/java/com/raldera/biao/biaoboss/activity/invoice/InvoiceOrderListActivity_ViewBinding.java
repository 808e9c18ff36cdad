/*
 * Looks up the activity's views by id, assigns them to its fields, and routes clicks on the exit
 * button, next button and select-all row to its onClick. Each required lookup throws if the view
 * is absent or has the wrong type. unbind reverses all of this. The three clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvoiceOrderListActivity_ViewBinding implements Unbinder {
  private InvoiceOrderListActivity target;

  private View exitButtonView;

  private View nextView;

  private View selectedAllView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public InvoiceOrderListActivity_ViewBinding(InvoiceOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderListActivity_ViewBinding(final InvoiceOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.selectImg, "field 'mSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectedAll, "field 'mSelectedAll' and method 'onClick'");
    target.mSelectedAll = Utils.castView(view, R.id.selectedAll, "field 'mSelectedAll'", LinearLayout.class);
    selectedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first call. Fields are cleared before
   * the listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mRecylerview = null;
    target.mRefueshView = null;
    target.mProgressactivity = null;
    target.mOrderCount = null;
    target.mMoney = null;
    target.mSelectImg = null;
    target.mNext = null;
    target.mSelectedAll = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    selectedAllView.setOnClickListener(null);
    selectedAllView = null;
  }
}
