/*
 * Connects the views of a UserFragment layout to the fragment's fields and sends clicks on
 * fourteen views to the fragment's one onClick method. The constructor finds each view by id
 * inside the source view and assigns it, already cast, to a fragment field. For each clickable
 * view it also keeps a private reference so the listener can be removed later. unbind must run
 * only once after the constructor: it nulls the fragment's fields, detaches every stored listener
 * and drops the fragment, and a second call throws.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private UserFragment target;

  /**
   * Each view field below holds one clickable view only so unbind can remove its listener. The
   * first seven are also stored in fragment fields; the last seven are kept nowhere else.
   */
  private View view2131756084;

  private View view2131756170;

  private View view2131756169;

  private View view2131756164;

  private View view2131756165;

  private View view2131756168;

  private View view2131756171;

  private View view2131756077;

  private View view2131756163;

  private View view2131756064;

  private View view2131756080;

  private View view2131756082;

  private View view2131756086;

  private View view2131756161;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, because each one is needed both for the
    // cast and for attaching a listener.
    View view;
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'mHeadPortrait'", SimpleDraweeView.class);
    // Found first as a plain View because the same instance becomes both the typed field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.finish_order, "field 'mFinishOrder' and method 'onClick'");
    target.mFinishOrder = Utils.castView(view, R.id.finish_order, "field 'mFinishOrder'", RelativeLayout.class);
    view2131756084 = view;
    // The debouncing listener ignores a rapid repeat click before forwarding to doClick, so one
    // tap cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the fragment must
        // tell the fourteen sources apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_rl, "field 'mServiceRl' and method 'onClick'");
    target.mServiceRl = Utils.castView(view, R.id.service_rl, "field 'mServiceRl'", RelativeLayout.class);
    view2131756170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_rl, "field 'mInvoiceRl' and method 'onClick'");
    target.mInvoiceRl = Utils.castView(view, R.id.invoice_rl, "field 'mInvoiceRl'", RelativeLayout.class);
    view2131756169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'mCouponRl' and method 'onClick'");
    target.mCouponRl = Utils.castView(view, R.id.coupon_rl, "field 'mCouponRl'", RelativeLayout.class);
    view2131756164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonekook_rl, "field 'mPhonekookRl' and method 'onClick'");
    target.mPhonekookRl = Utils.castView(view, R.id.phonekook_rl, "field 'mPhonekookRl'", RelativeLayout.class);
    view2131756165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_rl, "field 'mCollectRl' and method 'onClick'");
    target.mCollectRl = Utils.castView(view, R.id.collect_rl, "field 'mCollectRl'", RelativeLayout.class);
    view2131756168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_rl, "field 'mLinkRl' and method 'onClick'");
    target.mLinkRl = Utils.castView(view, R.id.link_rl, "field 'mLinkRl'", RelativeLayout.class);
    view2131756171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views get no listener and are found and cast in one step.
    target.mUserNum1 = Utils.findRequiredViewAsType(source, R.id.user_num1, "field 'mUserNum1'", TextView.class);
    target.mUserNum2 = Utils.findRequiredViewAsType(source, R.id.user_num2, "field 'mUserNum2'", TextView.class);
    target.mPaymentCount = Utils.findRequiredViewAsType(source, R.id.payment_count, "field 'mPaymentCount'", TextView.class);
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'mUserAccount'", TextView.class);
    target.mVipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'mVipIcon'", ImageView.class);
    target.mGoodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'mGoodsCount'", TextView.class);
    target.mUserUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'mUserUsername'", TextView.class);
    // From here on, views get only a click listener and no fragment field; the private field is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.user_all_order, "method 'onClick'");
    view2131756077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wallet, "method 'onClick'");
    view2131756163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_userinfo, "method 'onClick'");
    view2131756064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_payment, "method 'onClick'");
    view2131756080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_goods, "method 'onClick'");
    view2131756082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cancel, "method 'onClick'");
    view2131756086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_setting, "method 'onClick'");
    view2131756161 = view;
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
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    UserFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its layout is gone.
    target.mHeadPortrait = null;
    target.mFinishOrder = null;
    target.mServiceRl = null;
    target.mInvoiceRl = null;
    target.mCouponRl = null;
    target.mPhonekookRl = null;
    target.mCollectRl = null;
    target.mLinkRl = null;
    target.mUserNum1 = null;
    target.mUserNum2 = null;
    target.mPaymentCount = null;
    target.mUserAccount = null;
    target.mVipIcon = null;
    target.mGoodsCount = null;
    target.mUserUsername = null;

    // Each anonymous listener captures the fragment, so removing the listeners lets the fragment
    // be released even if a view outlives the binding.
    view2131756084.setOnClickListener(null);
    view2131756084 = null;
    view2131756170.setOnClickListener(null);
    view2131756170 = null;
    view2131756169.setOnClickListener(null);
    view2131756169 = null;
    view2131756164.setOnClickListener(null);
    view2131756164 = null;
    view2131756165.setOnClickListener(null);
    view2131756165 = null;
    view2131756168.setOnClickListener(null);
    view2131756168 = null;
    view2131756171.setOnClickListener(null);
    view2131756171 = null;
    view2131756077.setOnClickListener(null);
    view2131756077 = null;
    view2131756163.setOnClickListener(null);
    view2131756163 = null;
    view2131756064.setOnClickListener(null);
    view2131756064 = null;
    view2131756080.setOnClickListener(null);
    view2131756080 = null;
    view2131756082.setOnClickListener(null);
    view2131756082 = null;
    view2131756086.setOnClickListener(null);
    view2131756086 = null;
    view2131756161.setOnClickListener(null);
    view2131756161 = null;
  }
}
