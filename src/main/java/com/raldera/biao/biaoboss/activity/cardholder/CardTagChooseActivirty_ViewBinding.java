/*
 * Connects CardTagChooseActivirty's fields to required views found by id, and sends taps on
 * all_select, title_text and top_button to the activity's onClick. The exit button, title and list
 * are bound as fields only and get no listener from here. unbind nulls every field, removes the
 * three listeners and throws IllegalStateException if it is called a second time.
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

public class CardTagChooseActivirty_ViewBinding implements Unbinder {
  private CardTagChooseActivirty target;

  private View allSelectView;

  private View titleTextView;

  private View topButtonView;

  @UiThread
  public CardTagChooseActivirty_ViewBinding(CardTagChooseActivirty target) {
    // With no root given, the constructor searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTagChooseActivirty_ViewBinding(final CardTagChooseActivirty target, View source) {
    this.target = target;

    View view;
    // A missing view fails binding, and the description string names the expected field and
    // method.
    view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
    // The clickable views are kept in their own fields so unbind can remove their listeners later.
    allSelectView = view;
    // The debouncing listener ignores taps that arrive too quickly after a previous one and then
    // calls onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click listener is attached to the exit button, which matches onClick having no case for
    // it on this screen.
    target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    titleTextView = view;
    // title_text is the confirm action, and its tap reaches onClick, which collects the chosen
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_button, "field 'mTopButton' and method 'onClick'");
    target.mTopButton = Utils.castView(view, R.id.top_button, "field 'mTopButton'", LinearLayout.class);
    topButtonView = view;
    // The top button opens the new-tag dialog through the same onClick.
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
    CardTagChooseActivirty target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSelect = null;
    target.mExitButton = null;
    target.mTitle = null;
    target.mTitleText = null;
    target.mTopButton = null;
    target.mRecylerview = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // anonymous listeners.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    topButtonView.setOnClickListener(null);
    topButtonView = null;
  }
}
