/*
 * Connects the nine TextView fields of BascInformationFragment to views in an inflated layout and
 * detaches them again. The constructor looks up each id under source and assigns it to the
 * matching field. unbind clears the target reference and nulls every field, so a second unbind
 * call throws because the target is already null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BascInformationFragment_ViewBinding implements Unbinder {
  private BascInformationFragment target;

  @UiThread
  public BascInformationFragment_ViewBinding(BascInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a TextView, and the
    // quoted field name identifies which binding failed.
    target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
    target.mName3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'mName3'", TextView.class);
    target.mName4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'mName4'", TextView.class);
    target.mName5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'mName5'", TextView.class);
    target.mName6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'mName6'", TextView.class);
    target.mName7 = Utils.findRequiredViewAsType(source, R.id.name7, "field 'mName7'", TextView.class);
    target.mName8 = Utils.findRequiredViewAsType(source, R.id.name8, "field 'mName8'", TextView.class);
    target.mName9 = Utils.findRequiredViewAsType(source, R.id.name9, "field 'mName9'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BascInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the null check above.
    this.target = null;

    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mName4 = null;
    target.mName5 = null;
    target.mName6 = null;
    target.mName7 = null;
    target.mName8 = null;
    target.mName9 = null;
  }
}
