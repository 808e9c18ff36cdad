/*
 * Butter Knife binding for CityPartnerActivity: the constructor finds the title view and the exit
 * button under the given root and wires the button through a debouncing listener to
 * target.onClick. unbind reverses both steps and may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CityPartnerActivity_ViewBinding implements Unbinder {
  private CityPartnerActivity target;

  private View view2131755231;

  @UiThread
  public CityPartnerActivity_ViewBinding(CityPartnerActivity target) {
    // With no root given, lookups start from the activity's decor view, so the content layout must
    // already be set or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPartnerActivity_ViewBinding(final CityPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    // The exit button is kept in this field so unbind can later detach its listener.
    view2131755231 = view;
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
    CityPartnerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
