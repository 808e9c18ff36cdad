/*
 * The constructor stores the balance view and gives each button its own debouncing listener,
 * keeping the buttons in clicked so unbind can detach them. unbind nulls the target and the field
 * and clears the listeners; calling it a second time throws.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

/**
 * Binds WalletActivity's balance field and sends clicks on its three buttons to target.onClick.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View[] clicked;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches through the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    clicked = new View[] {
        Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.recharge, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.consumptionRecord, "method 'onClick'")};
    for (View view : clicked) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All buttons share target.onClick, which tells them apart by view id.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalance = null;
    // Dropping the listeners also drops their captured reference to the activity.
    for (View view : clicked) {
      view.setOnClickListener(null);
    }
    clicked = null;
  }
}
