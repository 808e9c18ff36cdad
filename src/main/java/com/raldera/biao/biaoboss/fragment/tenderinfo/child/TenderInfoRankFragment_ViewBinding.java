/*
 * Binds TenderInfoRankFragment's drop-down menu field and routes clicks on its save button to the
 * fragment's onClick; unbind removes that listener and clears both references.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class TenderInfoRankFragment_ViewBinding implements Unbinder {
  private TenderInfoRankFragment target;

  /**
   * Kept so unbind can detach the click listener from the save button.
   */
  private View view2131755888;

  @UiThread
  public TenderInfoRankFragment_ViewBinding(final TenderInfoRankFragment target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.save_img, "method 'onClick'");
    view2131755888 = view;
    // The debouncing listener drops a click that follows another in quick succession, so one tap
    // cannot open the preview twice.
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
    TenderInfoRankFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    view2131755888.setOnClickListener(null);
    view2131755888 = null;
  }
}
