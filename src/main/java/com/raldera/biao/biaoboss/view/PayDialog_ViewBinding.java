/*
 * Binds PayDialog's amount TextView and its three payment-option rows to the dialog's fields with
 * ButterKnife lookups, and sends clicks on those rows and on the close view to the dialog's single
 * onClick(View). Each clickable view is kept in a field so that unbind can detach its listener
 * later. unbind may run only once, because a second call throws.
 */
package com.raldera.biao.biaoboss.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View view2131756004;

  private View view2131756005;

  private View view2131756006;

  private View view2131755637;

  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    // Uses the dialog window's decor view as the root to search, so the dialog's window must
    // already exist when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or is not a TextView, and uses the quoted text to
    // name the field in the error.
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'mWechatPay' and method 'onClick'");
    target.mWechatPay = Utils.castView(view, R.id.wechat_pay, "field 'mWechatPay'", LinearLayout.class);
    // Keeps the view so that unbind can remove its listener, since the dialog holds it only
    // through the cast field.
    view2131756004 = view;
    // ButterKnife's debouncing listener drops a tap that comes right after another one, so one
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_pay, "field 'mAlipayPay' and method 'onClick'");
    target.mAlipayPay = Utils.castView(view, R.id.alipay_pay, "field 'mAlipayPay'", LinearLayout.class);
    view2131756005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_pay, "field 'mWalletPay' and method 'onClick'");
    target.mWalletPay = Utils.castView(view, R.id.wallet_pay, "field 'mWalletPay'", LinearLayout.class);
    view2131756006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close view gets only a click listener and no dialog field, so this view reference is the
    // only one kept.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131755637 = view;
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
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so later calls fail at the guard above.
    this.target = null;

    target.mMoney = null;
    target.mWechatPay = null;
    target.mAlipayPay = null;
    target.mWalletPay = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer keep it alive.
    view2131756004.setOnClickListener(null);
    view2131756004 = null;
    view2131756005.setOnClickListener(null);
    view2131756005 = null;
    view2131756006.setOnClickListener(null);
    view2131756006 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
  }
}
