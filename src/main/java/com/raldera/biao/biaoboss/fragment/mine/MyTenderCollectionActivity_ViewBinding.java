/*
 * Binds the activity's views from a root view: it finds the drop-down menu and title into their
 * fields and routes exit button clicks to the activity's onClick through a debouncing listener.
 * unbind reverses this and clears the target, so it can run once per binding.
 */
package com.raldera.biao.biaoboss.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class MyTenderCollectionActivity_ViewBinding implements Unbinder {
  private MyTenderCollectionActivity target;

  /**
   * Kept so unbind can detach the click listener from the exit button.
   */
  private View view2131755231;

  @UiThread
  public MyTenderCollectionActivity_ViewBinding(MyTenderCollectionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTenderCollectionActivity_ViewBinding(final MyTenderCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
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
    MyTenderCollectionActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mTitle = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
