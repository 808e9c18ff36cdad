/*
 * Connects an OfflinePaymentActivity to its layout: the constructor finds six views by resource id
 * and stores them in the activity's fields, then attaches debounced click listeners to four more
 * views that all forward to the activity's onClick. Those four views are kept so unbind can detach
 * their listeners; unbind also nulls the activity's view fields and throws if called twice.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class OfflinePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private OfflinePaymentActivity target;

  /**
   * Held only so unbind can remove the exit button's listener; the next three fields do the same
   * for the QR, address-item and project-search views.
   */
  private View view2131755231;

  private View view2131756560;

  private View view2131755304;

  private View view2131756532;

  @UiThread
  public OfflinePaymentActivity_ViewBinding(OfflinePaymentActivity target) {
    // Searches from the window's decor view, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflinePaymentActivity_ViewBinding(final OfflinePaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted name appears in that
    // error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'mProjectName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddress'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.guarantee_price, "field 'mInputMoney'", EditText.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeople'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_btn, "method 'onClick'");
    view2131756560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search, "method 'onClick'");
    view2131756532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePaymentActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProjectName = null;
    target.mAddress = null;
    target.mInputMoney = null;
    target.mPeople = null;
    target.mPhone = null;

    // Removing each listener drops its captured reference to the activity, so the views stop
    // keeping it reachable.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131756560.setOnClickListener(null);
    view2131756560 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131756532.setOnClickListener(null);
    view2131756532 = null;
  }
}
