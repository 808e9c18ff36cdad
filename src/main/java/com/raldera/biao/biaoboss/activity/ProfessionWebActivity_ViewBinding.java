/*
 * Binds ProfessionWebActivity's seven view fields, including webView, which is typed as
 * MyProgressBridgeView. It attaches debounced click listeners to four of them, exit_button,
 * finish, return_home and more_button, and all four forward to the same onClick(View), which must
 * tell them apart by id. This binding also keeps those four views in its own View fields so that
 * unbind can detach their listeners. unbind clears every field and may run only once.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class ProfessionWebActivity_ViewBinding implements Unbinder {
  private ProfessionWebActivity target;

  private View view2131755231;

  private View view2131755263;

  private View view2131755420;

  private View view2131755414;

  @UiThread
  public ProfessionWebActivity_ViewBinding(ProfessionWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionWebActivity_ViewBinding(final ProfessionWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast. castView throws, naming the field, if the view has the wrong class.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The webview id must refer to a MyProgressBridgeView or a subclass of it, otherwise binding
    // throws here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyProgressBridgeView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
    view2131755263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_home, "field 'mReturnHome' and method 'onClick'");
    target.mReturnHome = Utils.castView(view, R.id.return_home, "field 'mReturnHome'", Button.class);
    view2131755420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // result_page has no click handler, so it is bound only as a field and unbind needs no
    // listener cleanup for it.
    target.mResultPage = Utils.findRequiredViewAsType(source, R.id.result_page, "field 'mResultPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'mMoreButton' and method 'onClick'");
    target.mMoreButton = Utils.castView(view, R.id.more_button, "field 'mMoreButton'", ImageButton.class);
    view2131755414 = view;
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
    ProfessionWebActivity target = this.target;
    // Guards against a double unbind. Because this.target is cleared first, a repeated call throws
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mExitButton = null;
    target.webView = null;
    target.mFinish = null;
    target.mReturnHome = null;
    target.mResultPage = null;
    target.mMoreButton = null;

    // Every listener is removed before its reference is dropped, so none of the four keeps the
    // activity reachable.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;
    view2131755420.setOnClickListener(null);
    view2131755420 = null;
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
  }
}
