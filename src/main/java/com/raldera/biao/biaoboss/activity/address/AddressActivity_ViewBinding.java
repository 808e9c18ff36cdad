/*
 * Binds AddressActivity's views by id from a root view and routes the exit and add buttons to its
 * onClick through debouncing click listeners. The one-argument constructor takes the window's
 * decor view as that root. unbind clears the target's view fields and both listeners and may run
 * once; a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Held so unbind can detach the exit button's listener.
   */
  private View view2131755231;

  /**
   * Held so unbind can detach the add button's listener.
   */
  private View view2131755261;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the description names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTenderdetailToolbar = Utils.findRequiredViewAsType(source, R.id.tenderdetail_toolbar, "field 'mTenderdetailToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = Utils.castView(view, R.id.add_address, "field 'mAddAddress'", Button.class);
    view2131755261 = view;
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
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
    this.target = null;

    target.mExitButton = null;
    target.mTenderdetailToolbar = null;
    target.mAddAddress = null;
    target.mRecylerview = null;
    target.mProgressactivity = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755261.setOnClickListener(null);
    view2131755261 = null;
  }
}
