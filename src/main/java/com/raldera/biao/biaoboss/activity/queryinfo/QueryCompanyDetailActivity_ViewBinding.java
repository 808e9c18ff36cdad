/*
 * Connects a QueryCompanyDetailActivity to its layout. The constructor finds each required view
 * under a root view, stores ten of them in the activity's fields, and gives three clickable views
 * a debouncing listener that forwards to the activity's single onClick. unbind clears the fields
 * and those three listeners, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QueryCompanyDetailActivity_ViewBinding implements Unbinder {
  private QueryCompanyDetailActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners. error_btn
   * has no field on the activity, so its field here is the only reference to it.
   */
  private View view2131755231;

  private View view2131755471;

  private View view2131755472;

  @UiThread
  public QueryCompanyDetailActivity_ViewBinding(QueryCompanyDetailActivity target) {
    // The decor view is the default root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryCompanyDetailActivity_ViewBinding(final QueryCompanyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required id throws at once, with the quoted text naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // All three listeners call the same onClick, which tells the views apart by id, and the
    // debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRegCapital = Utils.findRequiredViewAsType(source, R.id.regCapital, "field 'mRegCapital'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mAuthenText = Utils.findRequiredViewAsType(source, R.id.authenText, "field 'mAuthenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.companyAuthenticatio, "field 'mCompanyAuthenticatio' and method 'onClick'");
    target.mCompanyAuthenticatio = Utils.castView(view, R.id.companyAuthenticatio, "field 'mCompanyAuthenticatio'", RelativeLayout.class);
    view2131755472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAuthenImg = Utils.findRequiredViewAsType(source, R.id.authenImg, "field 'mAuthenImg'", ImageView.class);
    // Only the click listener is bound for error_btn, and no field is set.
    view = Utils.findRequiredView(source, R.id.error_btn, "method 'onClick'");
    view2131755471 = view;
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
    QueryCompanyDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mCompanyName = null;
    target.mName = null;
    target.mRegCapital = null;
    target.mTime = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mAuthenText = null;
    target.mCompanyAuthenticatio = null;
    target.mAuthenImg = null;

    // Detaching the listeners releases their references to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755471.setOnClickListener(null);
    view2131755471 = null;
  }
}
