/*
 * Sets the activity's annotated view fields from views found by id under a root view, and routes
 * clicks on the cancel, pull-down and overlay views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and removes the
 * three click listeners. A second unbind call throws, because target is already null.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SearchNewAfficheActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SearchNewAfficheActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131755462;

  private View view2131755274;

  private View view2131755279;

  @UiThread
  public SearchNewAfficheActivity_ViewBinding(SearchNewAfficheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNewAfficheActivity_ViewBinding(final SearchNewAfficheActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails at bind time if the id is missing or the view is of the wrong
    // type.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInput'", EditText.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageButton.class);
    // For clickable views the view is found once, then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131755279 = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.pulldown_view, "field 'mPulldownView' and method 'onClick'");
    target.mPulldownView = Utils.castView(view, R.id.pulldown_view, "field 'mPulldownView'", ImageButton.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mAll = Utils.findRequiredViewAsType(source, R.id.all, "field 'mAll'", TextView.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
    view = Utils.findRequiredView(source, R.id.model, "field 'mModel' and method 'onClick'");
    target.mModel = Utils.castView(view, R.id.model, "field 'mModel'", FrameLayout.class);
    view2131755462 = view;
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
    SearchNewAfficheActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
    target.mDelete = null;
    target.mCancel = null;
    target.mTablayout = null;
    target.mPulldownView = null;
    target.mViewpager = null;
    target.mDropDownMenu = null;
    target.mAll = null;
    target.mGridview = null;
    target.mModel = null;

    // Removing listeners stops the views from keeping the activity reachable through them.
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
  }
}
