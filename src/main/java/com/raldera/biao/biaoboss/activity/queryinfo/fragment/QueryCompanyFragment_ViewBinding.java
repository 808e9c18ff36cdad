/*
 * Binds the fragment's drop-down menu field, sends clicks on the exit button to the fragment's
 * onClick, and undoes both in unbind.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class QueryCompanyFragment_ViewBinding implements Unbinder {
  private QueryCompanyFragment target;

  /**
   * Kept so that unbind can remove the click listener from the exit button.
   */
  private View view2131755231;

  @UiThread
  public QueryCompanyFragment_ViewBinding(final QueryCompanyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, so the layout
    // must contain a MyDropDownMenu with this id.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryCompanyFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    // Removing the listener stops the exit button from holding a reference to the fragment after
    // unbinding.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
