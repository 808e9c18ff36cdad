/*
 * Connects the fragment's annotated drop-down menu field to its view and releases that link on
 * unbind.
 */
package com.raldera.biao.biaoboss.activity.calendar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class TenderCalenderFragment_ViewBinding implements Unbinder {
  private TenderCalenderFragment target;

  @UiThread
  public TenderCalenderFragment_ViewBinding(TenderCalenderFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderCalenderFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
