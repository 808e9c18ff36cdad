/*
 * Wires CardCompanyDetailActivity's eight view fields to its layout and sends clicks on the exit
 * button and the title text to the same onClick, which then chooses by view id. The constructor
 * looks up and casts each required view, keeps the two clickable views in fields, and sets
 * debouncing listeners on them. unbind nulls the activity's fields, removes both listeners, and
 * can run only once.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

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

public class CardCompanyDetailActivity_ViewBinding implements Unbinder {
  private CardCompanyDetailActivity target;

  /**
   * Holds the exit button so unbind can remove its listener.
   */
  private View view2131755231;

  /**
   * Holds the title text view, the second clickable view, for the same reason.
   */
  private View view2131755380;

  @UiThread
  public CardCompanyDetailActivity_ViewBinding(CardCompanyDetailActivity target) {
    // With no source view given, every lookup searches the activity's window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCompanyDetailActivity_ViewBinding(final CardCompanyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed exit_button fails here with the quoted field and method names,
    // not later as a null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_text is both a bound field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view2131755380 = view;
    // Both listeners call the same onClick, which tells exit and title taps apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest are plain field bindings with no listeners, so unbind only nulls them.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRegCapital = Utils.findRequiredViewAsType(source, R.id.regCapital, "field 'mRegCapital'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCompanyDetailActivity target = this.target;
    // A cleared target means bindings were already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitleText = null;
    target.mCompanyName = null;
    target.mName = null;
    target.mRegCapital = null;
    target.mTime = null;
    target.mTablayout = null;
    target.mViewpager = null;

    // Removing the listeners stops the views from calling back into a finished activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
  }
}
