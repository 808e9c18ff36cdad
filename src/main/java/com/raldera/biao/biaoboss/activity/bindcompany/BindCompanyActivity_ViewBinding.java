/*
 * Connects BindCompanyActivity's view fields to the views with matching ids inside a source view,
 * and routes clicks on the exit button, the notice switch and the add-company button to the
 * activity's onClick through debouncing listeners. The one-argument constructor uses the activity
 * window's decor view as the source. unbind may be called only once: it nulls the activity's view
 * fields and detaches the three listeners.
 */
package com.raldera.biao.biaoboss.activity.bindcompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class BindCompanyActivity_ViewBinding implements Unbinder {
  private BindCompanyActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131755231;

  private View view2131755244;

  private View view2131755416;

  @UiThread
  public BindCompanyActivity_ViewBinding(BindCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyActivity_ViewBinding(final BindCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The exit button serves both a field and a click method, so it is looked up once and then
    // cast to ImageButton.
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
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = Utils.castView(view, R.id.switch_view, "field 'mSwitchView'", SwitchView.class);
    view2131755416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompanyList = Utils.findRequiredViewAsType(source, R.id.companyList, "field 'mCompanyList'", RecyclerView.class);
    target.mProgressActivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressActivity'", ProgressActivity.class);
    // The add-company button is only a click target, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.add_company, "method 'onClick'");
    view2131755244 = view;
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
    BindCompanyActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mSwitchView = null;
    target.mCompanyList = null;
    target.mProgressActivity = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755416.setOnClickListener(null);
    view2131755416 = null;
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
  }
}
