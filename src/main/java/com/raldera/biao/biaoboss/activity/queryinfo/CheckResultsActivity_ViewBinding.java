/*
 * Connects CheckResultsActivity to its layout. The constructor looks up the dropdown menu and
 * input views in the given root view, stores them in the activity's fields, and routes clicks on
 * the exit and search buttons to the activity's onClick through debouncing listeners. The
 * one-argument form uses the window's decor view as the root. unbind clears those fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class CheckResultsActivity_ViewBinding implements Unbinder {
  private CheckResultsActivity target;

  /**
   * Button references kept only so unbind can remove their click listeners.
   */
  private View view2131755231;

  private View view2131755538;

  @UiThread
  public CheckResultsActivity_ViewBinding(CheckResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultsActivity_ViewBinding(final CheckResultsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131755538 = view;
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
    CheckResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mDropDownMenu = null;
    target.mInput = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
