/*
 * Connects the activity's layout views to its fields and sends taps on the exit and search buttons
 * to its onClick through debouncing listeners. The binding keeps the target and both clicked views
 * so that unbind can clear the fields and remove the listeners, and unbind may run only once.
 */
package com.raldera.biao.biaoboss.activity.affiche;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QueryAfficheActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private QueryAfficheActivity target;

  /**
   * Keeps the exit button so unbind can detach its listener.
   */
  private View view2131755231;

  private View view2131755538;

  @UiThread
  public QueryAfficheActivity_ViewBinding(QueryAfficheActivity target) {
    // Binds against the activity's window decor view, so every required id must exist in its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryAfficheActivity_ViewBinding(final QueryAfficheActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener drops a tap that arrives while another click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mModel = Utils.findRequiredViewAsType(source, R.id.model, "field 'mModel'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131755538 = view;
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
    QueryAfficheActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mDropDownMenu = null;
    target.mModel = null;

    // Removing the listeners stops the buttons from holding the activity after unbinding.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
