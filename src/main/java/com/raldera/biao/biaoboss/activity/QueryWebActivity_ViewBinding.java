/*
 * Binds QueryWebActivity's views and clicks: the constructor looks up the WebView, title and two
 * buttons by id and stores them in the activity's fields, then wires exit_button, share_btn and
 * savaimg to the activity's onClick through debouncing listeners. The one-argument constructor
 * searches the activity's decor view. unbind clears those fields and listeners and may run only
 * once; a second call throws IllegalStateException.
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

public class QueryWebActivity_ViewBinding implements Unbinder {
  private QueryWebActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View exitButtonView;

  private View shareBtnView;

  private View savaimgView;

  @UiThread
  public QueryWebActivity_ViewBinding(QueryWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryWebActivity_ViewBinding(final QueryWebActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when an id is missing or has the wrong type, naming the
    // field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyProgressBridgeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener collapses rapid repeated taps so onClick doesn't run twice for one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // savaimg has no field in the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.savaimg, "method 'onClick'");
    savaimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTitle = null;
    target.mExitButton = null;
    target.mShareBtn = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    savaimgView.setOnClickListener(null);
    savaimgView = null;
  }
}
