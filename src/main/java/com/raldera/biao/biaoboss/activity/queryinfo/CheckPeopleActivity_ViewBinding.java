/*
 * Connects CheckPeopleActivity to its layout. It looks up dropDownMenu and input into the
 * activity's fields and routes clicks on exit_button and search_btn to its onClick through
 * debouncing listeners. It keeps both clicked views so unbind can detach their listeners and null
 * the fields; unbind may run only once.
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

public class CheckPeopleActivity_ViewBinding implements Unbinder {
  private CheckPeopleActivity target;

  private View view2131755231;

  private View view2131755538;

  @UiThread
  public CheckPeopleActivity_ViewBinding(CheckPeopleActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPeopleActivity_ViewBinding(final CheckPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.input, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131755538 = view;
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
    CheckPeopleActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mText = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
