/*
 * Connects CardSearchQualiaActivity's views to its fields and sends exit-button clicks to its
 * onClick. The constructor finds and casts each required view under the source root. unbind nulls
 * the fields, removes the exit listener, and throws if it is run twice.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardSearchQualiaActivity_ViewBinding implements Unbinder {
  private CardSearchQualiaActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View exitButtonView;

  @UiThread
  public CardSearchQualiaActivity_ViewBinding(CardSearchQualiaActivity target) {
    // Uses the decor view as the root, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardSearchQualiaActivity_ViewBinding(final CardSearchQualiaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSearchQualiaActivity target = this.target;
    // The first unbind nulls target, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mValue = null;
    target.mRecylerview = null;

    // Removing the listener drops the view's reference to the activity.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
