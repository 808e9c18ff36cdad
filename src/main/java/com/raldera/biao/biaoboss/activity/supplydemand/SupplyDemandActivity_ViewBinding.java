/*
 * Connects SupplyDemandActivity's drop-down menu field and three buttons to views found in a
 * source view, which defaults to the window's decor view. Each button gets a
 * DebouncingOnClickListener that forwards to target.onClick, and a missing required view makes the
 * lookup fail. unbind undoes this by clearing the field and the listeners, and it can succeed only
 * once.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class SupplyDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SupplyDemandActivity target;

  /**
   * The bound button views are kept so that unbind can detach their listeners.
   */
  private View view2131755231;

  private View view2131755538;

  private View view2131755860;

  @UiThread
  public SupplyDemandActivity_ViewBinding(SupplyDemandActivity target) {
    // With no explicit source, the whole activity view tree under the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyDemandActivity_ViewBinding(final SupplyDemandActivity target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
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
    view = Utils.findRequiredView(source, R.id.releaseBtn, "method 'onClick'");
    view2131755860 = view;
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
    SupplyDemandActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
    view2131755860.setOnClickListener(null);
    view2131755860 = null;
  }
}
