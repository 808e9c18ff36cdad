/*
 * Wires CardcaseCodeActivity's three view fields to the views in its layout and routes exit button
 * clicks to its onClick. The constructor fills the fields and sets the listener, and unbind undoes
 * both. After unbind, target is null and a second unbind fails.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardcaseCodeActivity_ViewBinding implements Unbinder {
  private CardcaseCodeActivity target;

  /**
   * Keeps the exit button so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131755231;

  @UiThread
  public CardcaseCodeActivity_ViewBinding(CardcaseCodeActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardcaseCodeActivity_ViewBinding(final CardcaseCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once with the quoted description if the layout has no exit_button,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener drops rapid repeat taps, so finish is not called several times in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardcaseCodeActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mCode = null;

    // Detaching the listener stops the released view from keeping a reference back to the
    // activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
