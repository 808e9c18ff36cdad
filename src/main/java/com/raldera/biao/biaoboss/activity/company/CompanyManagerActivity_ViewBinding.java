/*
 * Wires CompanyManagerActivity's bound fields to its layout with ButterKnife helpers. Each
 * required view is found by id and cast, and only the exit button gets a click listener, which
 * forwards to the activity's onClick. unbind clears the four fields and that listener, and it
 * throws if called twice.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.NoScollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CompanyManagerActivity_ViewBinding implements Unbinder {
  private CompanyManagerActivity target;

  private View exitButtonView;

  @UiThread
  public CompanyManagerActivity_ViewBinding(CompanyManagerActivity target) {
    // Uses the decor view as the root, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyManagerActivity_ViewBinding(final CompanyManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // Debounced listener: rapid repeat taps on exit are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Cast to NoScollViewPager; if the layout holds a view of another type, this lookup fails with
    // an exception naming mDetail.
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", NoScollViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyManagerActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mDetail = null;
    target.mTablayout = null;

    // The listener is removed so this view no longer forwards clicks to the released activity.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
