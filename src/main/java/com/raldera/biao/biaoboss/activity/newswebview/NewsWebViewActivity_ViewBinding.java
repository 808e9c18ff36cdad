/*
 * Binds NewsWebViewActivity's fields to views found by id under a root view and routes exit-button
 * clicks to its onClick through a debouncing listener. Create it only after the layout is set,
 * since each required lookup throws when its id is absent. unbind reverses the binding.
 */
package com.raldera.biao.biaoboss.activity.newswebview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raldera.biao.biaoboss.R;

public class NewsWebViewActivity_ViewBinding implements Unbinder {
  private NewsWebViewActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View exitButtonView;

  @UiThread
  public NewsWebViewActivity_ViewBinding(NewsWebViewActivity target) {
    // The activity's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsWebViewActivity_ViewBinding(final NewsWebViewActivity target, View source) {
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
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", BridgeWebView.class);
    target.mTitleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'mTitleToolbar'", Toolbar.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsWebViewActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mWebview = null;
    target.mTitleToolbar = null;
    target.mEmpty = null;

    // Detaching the listener drops the button's reference back to the activity.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
