/*
 * Connects CardTagActivity's fields to views found by id under a root view, and sends taps on the
 * exit and top buttons to the activity's onClick. Each lookup is required, so a missing id fails
 * while binding. unbind reverses all of this and can succeed only once, because a second call
 * finds the target already cleared and throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardTagActivity_ViewBinding implements Unbinder {
  private CardTagActivity target;

  private View topButtonView;

  private View exitButtonView;

  @UiThread
  public CardTagActivity_ViewBinding(CardTagActivity target) {
    // With no root given, the constructor searches the activity window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTagActivity_ViewBinding(final CardTagActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a failed lookup reports what was
    // expected.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    // The view is kept in its own field so that unbind can detach the listener after the
    // activity's field is nulled.
    exitButtonView = view;
    // A debouncing listener drops taps that arrive too quickly after a previous one and then calls
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_button, "field 'mTopButton' and method 'onClick'");
    target.mTopButton = Utils.castView(view, R.id.top_button, "field 'mTopButton'", LinearLayout.class);
    topButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTagActivity target = this.target;
    // Clearing target first makes any repeated unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mTopButton = null;
    target.mRecylerview = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listener.
    topButtonView.setOnClickListener(null);
    topButtonView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
