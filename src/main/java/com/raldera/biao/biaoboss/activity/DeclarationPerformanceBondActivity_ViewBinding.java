/*
 * Connects DeclarationPerformanceBondActivity to its layout: each annotated field is looked up by
 * id in the source view and assigned, and four buttons get listeners that forward to
 * target.onClick. unbind undoes this, nulling the activity's view fields and detaching each
 * listener so the views stop referring to the activity. unbind can run only once per instance.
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

public class DeclarationPerformanceBondActivity_ViewBinding implements Unbinder {
  private DeclarationPerformanceBondActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View view2131756560;

  private View view2131755231;

  private View view2131756532;

  private View view2131755304;

  @UiThread
  public DeclarationPerformanceBondActivity_ViewBinding(DeclarationPerformanceBondActivity target) {
    // The window's decor view acts as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclarationPerformanceBondActivity_ViewBinding(final DeclarationPerformanceBondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted string
    // names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'mProjectName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddress'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.guarantee_price, "field 'mInputMoney'", EditText.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeople'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mProject_expiryDay = Utils.findRequiredViewAsType(source, R.id.project_expiryDay, "field 'mProject_expiryDay'", EditText.class);
    target.mRecylerviewcase = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerviewcase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qr_btn, "method 'onClick'");
    view2131756560 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press of submit sends at most one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search, "method 'onClick'");
    view2131756532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    view2131755304 = view;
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
    DeclarationPerformanceBondActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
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

    // Clearing the listeners releases the anonymous classes that keep a reference to the activity.
    view2131756560.setOnClickListener(null);
    view2131756560 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131756532.setOnClickListener(null);
    view2131756532 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
  }
}
