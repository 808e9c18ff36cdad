/*
 * Fills WebActivity's view fields from a root view and sends clicks on the exit and share buttons
 * to WebActivity.onClick, and unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the root, so it needs the content view to be set first. Each lookup
 * throws, naming the field, when the id is absent or the view has another type.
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
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Exit button view kept so unbind can remove its click listener.
   */
  private View view2131755231;

  /**
   * Share button view kept so unbind can remove its click listener.
   */
  private View view2131755376;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyProgressBridgeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageButton.class);
    view2131755376 = view;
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
    WebActivity target = this.target;
    // Unbinding works only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTitle = null;
    target.mExitButton = null;
    target.mShareBtn = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
  }
}
