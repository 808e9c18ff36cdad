/*
 * Connects the detail screen's fields and exit button to views in its layout. The constructor
 * looks up each view by id and assigns it to the activity, then routes exit-button clicks through
 * a debouncing listener to the activity's onClick. unbind reverses this by clearing every assigned
 * field and detaching the click listener.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class AdministrativeDetailActivity_ViewBinding implements Unbinder {

  private AdministrativeDetailActivity target;

  /**
   * The exit button is kept here so that unbind can remove its listener.
   */
  private View view2131755231;

  @UiThread
  public AdministrativeDetailActivity_ViewBinding(AdministrativeDetailActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeDetailActivity_ViewBinding(final AdministrativeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A "required" lookup fails with an exception naming the field if the id is absent from the
    // layout or the view has a different type.
    target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, so
    // rapid taps call onClick once.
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
    AdministrativeDetailActivity target = this.target;
    // Nulling the target first makes a second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText0 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mTitle = null;

    // The listener is detached so the button no longer holds the inner class that references the
    // activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
