/*
 * Fills WebOrderDetailActivity's view fields from a root view and sends exit button clicks to its
 * onClick, and unbind clears them again. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. A missing id or wrong view type throws, naming
 * the field.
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

public class WebOrderDetailActivity_ViewBinding implements Unbinder {
  private WebOrderDetailActivity target;

  /**
   * Exit button view kept so unbind can remove its click listener; it is the only view here that
   * gets one.
   */
  private View view2131755231;

  @UiThread
  public WebOrderDetailActivity_ViewBinding(WebOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOrderDetailActivity_ViewBinding(final WebOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The exit button is looked up and cast in two steps because the same view also gets the
    // debounced listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title, more button, finish text and WebView are plain typed lookups with no listeners.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMoreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mMoreButton'", ImageButton.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", MyProgressBridgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOrderDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExitButton = null;
    target.mTitle = null;
    target.mMoreButton = null;
    target.mFinish = null;
    target.mWebview = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
