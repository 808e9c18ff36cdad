/*
 * Connects a PersonInfoDetailActivity to its layout. The constructor finds each required view
 * under a root view and stores it in the activity's fields, and sends exit-button clicks to the
 * activity's onClick through a debouncing listener. unbind reverses this once: it clears the
 * fields and detaches the listener.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PersonInfoDetailActivity_ViewBinding implements Unbinder {
  private PersonInfoDetailActivity target;

  /**
   * Keeps the exit button so unbind can detach its click listener after the activity's own field
   * has been cleared.
   */
  private View view2131755231;

  @UiThread
  public PersonInfoDetailActivity_ViewBinding(PersonInfoDetailActivity target) {
    // By default the window's decor view is the root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoDetailActivity_ViewBinding(final PersonInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. A layout without exit_button fails here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoDetailActivity target = this.target;
    // A second unbind, or one after a failed bind, throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTablayout = null;
    target.mViewpager = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
