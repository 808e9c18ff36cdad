/*
 * Binds the fragment's drop-down menu field: the constructor looks up R.id.dropDownMenu in the
 * source view, failing if it is absent, and unbind sets the field back to null.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class TenderBidInfoFragment_ViewBinding implements Unbinder {
  private TenderBidInfoFragment target;

  @UiThread
  public TenderBidInfoFragment_ViewBinding(TenderBidInfoFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderBidInfoFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
