/*
 * Binds ChooseAddressActivity's views by id from a root view and routes the exit button and manage
 * link to its onClick through debouncing click listeners. The one-argument constructor takes the
 * window's decor view as that root. unbind nulls the view fields and detaches both listeners, and
 * throws IllegalStateException if called a second time.
 */
package com.raldera.biao.biaoboss.activity.address;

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

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Held so unbind can detach the exit button's listener.
   */
  private View view2131755231;

  /**
   * Held so unbind can detach the manage link's listener.
   */
  private View view2131755548;

  @UiThread
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The manage link is a TextView but is bound to the same onClick as the exit button.
    view = Utils.findRequiredView(source, R.id.manage_address, "field 'mManageAddress' and method 'onClick'");
    target.mManageAddress = Utils.castView(view, R.id.manage_address, "field 'mManageAddress'", TextView.class);
    view2131755548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
    this.target = null;

    target.mExitButton = null;
    target.mManageAddress = null;
    target.mRecylerview = null;
    target.mProgressactivity = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755548.setOnClickListener(null);
    view2131755548 = null;
  }
}
