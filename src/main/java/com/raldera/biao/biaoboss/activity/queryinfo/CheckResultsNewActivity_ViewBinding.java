/*
 * Connects CheckResultsNewActivity to its layout. It stores the drop-down menu in mDropDownMenu
 * and sends clicks on the exit and search buttons to the activity's onClick through debouncing
 * listeners. unbind is called once after binding: it clears the field and both listeners, and a
 * second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class CheckResultsNewActivity_ViewBinding implements Unbinder {
  private CheckResultsNewActivity target;

  private View view2131755231;

  private View view2131755538;

  @UiThread
  public CheckResultsNewActivity_ViewBinding(CheckResultsNewActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultsNewActivity_ViewBinding(final CheckResultsNewActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a missing view with this id fails here rather than later in
    // initView.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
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
    CheckResultsNewActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
