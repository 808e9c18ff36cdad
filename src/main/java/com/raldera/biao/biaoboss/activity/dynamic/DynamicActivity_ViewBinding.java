/*
 * Binds DynamicActivity's annotated fields to views found under the given root. Clicks on
 * all_select and title_text go to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's layout is set. Every lookup is required, so a missing id or a wrong view type fails
 * at bind time with the field name in the message. unbind clears the fields and listeners, and a
 * second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  /**
   * These keep the two clickable views so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View view2131755379;
  private View view2131755380;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
    view2131755379 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EmojiconEditText.class);
    target.mImglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'mImglist'", RecyclerView.class);
    target.mEmoji = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'mEmoji'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // Setting target to null right after this check is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllSelect = null;
    target.mExitButton = null;
    target.mTitleText = null;
    target.mContent = null;
    target.mImglist = null;
    target.mEmoji = null;
    target.mRootView = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
  }
}
