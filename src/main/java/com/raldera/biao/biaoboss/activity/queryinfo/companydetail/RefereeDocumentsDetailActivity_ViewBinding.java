/*
 * Binds the judgment detail screen's views. The constructor finds each view by id under a root
 * view and stores it in the activity's fields. It also routes exit-button clicks to the activity's
 * onClick through a debouncing listener. unbind clears all of these references again.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class RefereeDocumentsDetailActivity_ViewBinding implements Unbinder {
  private RefereeDocumentsDetailActivity target;

  /**
   * Keeps the exit button so unbind can detach its listener later.
   */
  private View view2131755231;

  @UiThread
  public RefereeDocumentsDetailActivity_ViewBinding(RefereeDocumentsDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefereeDocumentsDetailActivity_ViewBinding(final RefereeDocumentsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails if the id is absent or the view has a different type.
    // A layout change must keep all five ids and their types.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyProgressBridgeView.class);
    target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // The anonymous listener captures the activity through the final target parameter.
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
    RefereeDocumentsDetailActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.webView = null;
    target.mText0 = null;
    target.mText1 = null;

    // Removing the listener drops the button's hold on the activity through that captured target.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
