/*
 * Binds and releases the fragment's drop-down menu for ButterKnife: the constructor finds
 * R.id.dropDownMenu in the source view and stores it in mDropDownMenu, failing if the view is
 * missing or has another type. unbind clears both references.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class TenderOpenInfoFragment_ViewBinding implements Unbinder {
  private TenderOpenInfoFragment target;

  @UiThread
  public TenderOpenInfoFragment_ViewBinding(TenderOpenInfoFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderOpenInfoFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
