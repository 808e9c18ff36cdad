/*
 * Connects CheckQualificationActivity to its views. The constructor puts the drop-down menu found
 * by id into the activity's field and routes clicks on the exit and search buttons to the
 * activity's onClick. unbind undoes all of it, so the pair of calls must happen in that order and
 * only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

public class CheckQualificationActivity_ViewBinding implements Unbinder {
  private CheckQualificationActivity target;

  /**
   * Button references are kept only so that unbind can remove their listeners.
   */
  private View view2131755538;

  private View view2131755231;

  @UiThread
  public CheckQualificationActivity_ViewBinding(CheckQualificationActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQualificationActivity_ViewBinding(final CheckQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent; the quoted text names the field or method in
    // that error.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", MyDropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131755538 = view;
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
    CheckQualificationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
