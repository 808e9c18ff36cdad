/*
 * Six fields are filled from the view tree and five views get click forwards. target and clicked
 * carry that state from the constructor to unbind, which clears both and works only once.
 */
package com.raldera.biao.biaoboss.activity.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

/**
 * Binds TenderCalenderActivity's title, drop-down menu and four status tabs, and sends clicks on
 * the back button and the tabs to target.onClick.
 */
public class TenderCalenderActivity_ViewBinding implements Unbinder {
  /**
   * The four tab ids appear both here and among the bound fields, so each tab view is stored and
   * also forwards its clicks.
   */
  private static final int[] CLICKS = {R.id.exit_button, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};

  private TenderCalenderActivity target;

  private View[] clicked = new View[CLICKS.length];

  @UiThread
  public TenderCalenderActivity_ViewBinding(TenderCalenderActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderCalenderActivity_ViewBinding(final TenderCalenderActivity target, View source) {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The view with id dropDownMenu must be a MyDropDownMenu, or the lookup throws.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", TextView.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", TextView.class);
    target.mTab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'mTab3'", TextView.class);
    target.mTab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'mTab4'", TextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderCalenderActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTitle = null;
    target.mDropDownMenu = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;
    target.mTab4 = null;
    // clicked[i] matches CLICKS[i]; each listener is detached, then the array itself is dropped.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
