/*
 * Binds the drop-down menu and title of ConsultancyActivity and sends clicks on exit_button and
 * appin_btn to its onClick, where the view id picks the action. unbind clears the target first, so
 * calling it twice throws, then nulls both fields and detaches both click listeners.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class ConsultancyActivity_ViewBinding implements Unbinder {
  private ConsultancyActivity target;

  private View exitButtonView;

  private View appinButtonView;

  @UiThread
  public ConsultancyActivity_ViewBinding(ConsultancyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultancyActivity_ViewBinding(final ConsultancyActivity target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons share one onClick, which tells them apart by view id, so a button added here
    // needs a matching case there.
    view = Utils.findRequiredView(source, R.id.appin_btn, "method 'onClick'");
    appinButtonView = view;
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
    ConsultancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
    target.mTitle = null;

    // Dropping the listeners releases the anonymous listener objects, which hold a reference to
    // the activity.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    appinButtonView.setOnClickListener(null);
    appinButtonView = null;
  }
}
