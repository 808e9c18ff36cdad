/*
 * Links the title and exit button fields of MtestAvtivity to views under a root view and routes
 * exit button clicks to onClick. unbind undoes this once and throws if it is called again.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class MtestAvtivity_ViewBinding implements Unbinder {
  private MtestAvtivity target;

  private View view2131755231;

  @UiThread
  public MtestAvtivity_ViewBinding(MtestAvtivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MtestAvtivity_ViewBinding(final MtestAvtivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The exit button view is looked up once. It is then cast for the field and reused both for
    // the click listener and for detaching that listener in unbind.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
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
    MtestAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mExitButton = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
