/*
 * Looks up every widget of the pay screen by its layout id, stores each in a field of the given
 * PayActivity, and routes the clicks of four views to the activity's single onClick handler. The
 * constructor does all lookups and listener setup in one pass, so the activity's fields are usable
 * once it returns. unbind reverses this: it clears those fields and detaches the four listeners.
 * It must be called at most once per binding, because a second call finds the target already
 * cleared and throws.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

/**
 * Holds the activity plus the four clickable views, so that unbind can reach them after the
 * activity's own fields are nulled.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private PayActivity target;

  /**
   * Kept apart from target.mExitButton because target's fields are cleared before the listeners
   * are removed in unbind.
   */
  private View exitButtonView;

  private View lookMoreView;

  private View comitOrderView;

  private View formatExplainView;

  /**
   * Searches the whole window by using the decor view as the root, so this must run after the
   * activity's content view is set, or the required lookups fail.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method in this description if the id is
    // absent under source, so a layout missing exit_button fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // Also throws if the found view is not an ImageButton, instead of a ClassCastException at some
    // later use.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onClick must tell them apart by the
        // view it receives.
        target.onClick(p0);
      }
    });
    // Combines lookup and type check in one call; it fails the same way as the pair above when the
    // id is missing or the type differs.
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'mTenderName'", TextView.class);
    target.mTenderNum = Utils.findRequiredViewAsType(source, R.id.tenderNum, "field 'mTenderNum'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    target.mApplyCompanyNum = Utils.findRequiredViewAsType(source, R.id.apply_company_num, "field 'mApplyCompanyNum'", TextView.class);
    target.mCompanyRecylerview = Utils.findRequiredViewAsType(source, R.id.company_recylerview, "field 'mCompanyRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_more, "field 'mLookMore' and method 'onClick'");
    target.mLookMore = Utils.castView(view, R.id.look_more, "field 'mLookMore'", Button.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFavoreename = Utils.findRequiredViewAsType(source, R.id.favoreename, "field 'mFavoreename'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", TextView.class);
    target.mNoScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'mNoScrollgridview'", GridView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mFavorable = Utils.findRequiredViewAsType(source, R.id.favorable, "field 'mFavorable'", TextView.class);
    target.mAlipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'mAlipay'", RadioButton.class);
    target.mWeixinpay = Utils.findRequiredViewAsType(source, R.id.weixinpay, "field 'mWeixinpay'", RadioButton.class);
    target.mBidFormat = Utils.findRequiredViewAsType(source, R.id.bid_format, "field 'mBidFormat'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPromotionMoney = Utils.findRequiredViewAsType(source, R.id.promotionMoney, "field 'mPromotionMoney'", TextView.class);
    target.mComboRequireTrue = Utils.findRequiredViewAsType(source, R.id.combo_require_true, "field 'mComboRequireTrue'", RadioButton.class);
    target.mComboRequireFalse = Utils.findRequiredViewAsType(source, R.id.combo_require_false, "field 'mComboRequireFalse'", RadioButton.class);
    target.mComboRequire = Utils.findRequiredViewAsType(source, R.id.combo_require, "field 'mComboRequire'", RadioGroup.class);
    target.mTenderCombo = Utils.findRequiredViewAsType(source, R.id.tender_combo, "field 'mTenderCombo'", RelativeLayout.class);
    target.mWalletpay = Utils.findRequiredViewAsType(source, R.id.walletpay, "field 'mWalletpay'", RadioButton.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    comitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplyAddCompany = Utils.findRequiredViewAsType(source, R.id.apply_addCompany, "field 'mApplyAddCompany'", LinearLayout.class);
    target.mAddBtnLine = Utils.findRequiredViewAsType(source, R.id.add_btn_line, "field 'mAddBtnLine'", FrameLayout.class);
    // Only a listener is attached here and no field of target is assigned, so format_explain
    // appears in unbind only through formatExplainView.
    view = Utils.findRequiredView(source, R.id.format_explain, "method 'onClick'");
    formatExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call the super version so the fields and listeners below are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind fails fast here instead of throwing a NullPointerException on the
    // already-nulled view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above sees null on any later call even though the rest of this
    // method still uses the local copy.
    this.target = null;

    target.mExitButton = null;
    target.mTenderName = null;
    target.mTenderNum = null;
    target.mEndTime = null;
    target.mApplyCompanyNum = null;
    target.mCompanyRecylerview = null;
    target.mLookMore = null;
    target.mFavoreename = null;
    target.mInputMoney = null;
    target.mNoScrollgridview = null;
    target.mAddressee = null;
    target.mAddresseePhone = null;
    target.mAddress = null;
    target.mFavorable = null;
    target.mAlipay = null;
    target.mWeixinpay = null;
    target.mBidFormat = null;
    target.mEmail = null;
    target.mPromotionMoney = null;
    target.mComboRequireTrue = null;
    target.mComboRequireFalse = null;
    target.mComboRequire = null;
    target.mTenderCombo = null;
    target.mWalletpay = null;
    target.mPaymoney = null;
    target.mComitOrder = null;
    target.mApplyAddCompany = null;
    target.mAddBtnLine = null;

    // Removing each listener drops the inner class that holds target, so a view that outlives the
    // activity no longer keeps it reachable.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    comitOrderView.setOnClickListener(null);
    comitOrderView = null;
    formatExplainView.setOnClickListener(null);
    formatExplainView = null;
  }
}
