/*
 * Connects a PerformanceBondActivity to its layout. The two-argument constructor looks up eight
 * required views by resource id and stores them in the activity's fields. It then attaches
 * debounced click listeners to four more views, and every one of them forwards to the activity's
 * single onClick(View). This binding keeps those four views in its own View fields so that unbind
 * can detach their listeners later. unbind clears everything it set and may run only once.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class PerformanceBondActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private PerformanceBondActivity target;

  private View view2131755586;

  private View view2131755582;

  private View view2131755600;

  private View view2131755593;

  @UiThread
  public PerformanceBondActivity_ViewBinding(PerformanceBondActivity target) {
    // The search root is the window's decor view, so every bound id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerformanceBondActivity_ViewBinding(final PerformanceBondActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception that names the quoted field if the id
    // is absent or the view has the wrong class, so a layout change fails here instead of causing
    // a null later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'mProjectName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddress'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.guarantee_price, "field 'mInputMoney'", EditText.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeople'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mProject_expiryDay = Utils.findRequiredViewAsType(source, R.id.project_expiryDay, "field 'mProject_expiryDay'", EditText.class);
    target.mRecylerviewcase = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerviewcase'", RecyclerView.class);
    // Views that only carry a click handler are not stored on the activity. They are kept in this
    // binding so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.qr_btn, "method 'onClick'");
    view2131755586 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search, "method 'onClick'");
    view2131755600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    view2131755593 = view;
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
    PerformanceBondActivity target = this.target;
    // target is read into a local before this.target is nulled. As a result, a repeated call
    // throws IllegalStateException instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProjectName = null;
    target.mAddress = null;
    target.mInputMoney = null;
    target.mPeople = null;
    target.mPhone = null;
    target.mProject_expiryDay = null;
    target.mRecylerviewcase = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable.
    view2131755586.setOnClickListener(null);
    view2131755586 = null;
    view2131755582.setOnClickListener(null);
    view2131755582 = null;
    view2131755600.setOnClickListener(null);
    view2131755600 = null;
    view2131755593.setOnClickListener(null);
    view2131755593 = null;
  }
}
