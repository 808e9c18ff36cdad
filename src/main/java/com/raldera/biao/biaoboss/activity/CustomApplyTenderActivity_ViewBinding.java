/*
 * Looks up the activity's views by resource id, stores them in the activity's fields and routes
 * clicks on fourteen of those views to the activity's single onClick method. Both constructors do
 * all the binding at once, on the UI thread, and throw if any listed view is missing or has an
 * unexpected type. The view7f… fields exist only so that unbind can later detach each click
 * listener. After unbind, every bound field in the activity is null and this object cannot be
 * reused.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

/**
 * Each instance is tied to one activity for its lifetime: binding happens in the constructor, and
 * one call to unbind releases it.
 */
public class CustomApplyTenderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, where it is set to null; unbind checks this value
   * to detect a second call.
   */
  private CustomApplyTenderActivity target;

  /**
   * The view7f… fields hold the raw clickable views only so that unbind can clear their listeners.
   * Two of them, view7f1004e9 and view7f100504, have no matching activity field and are reachable
   * only here.
   */
  private View view7f090125;

  private View view7f100af9;

  private View view7f10004e;

  private View view7f1004f1;

  private View view7f1004f2;

  private View view7f100501;

  private View view7f100504;

  private View view7f100507;

  private View view7f10050b;

  private View view7f100508;

  private View view7f1004fb;

  private View view7f1004f0;

  private View view7f1004f5;

  private View view7f1004e9;

  @UiThread
  public CustomApplyTenderActivity_ViewBinding(CustomApplyTenderActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole window. The
    // layout must already be inflated into that window, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomApplyTenderActivity_ViewBinding(final CustomApplyTenderActivity target,
      View source) {
    // The target is stored before any lookup, but a lookup that throws stops the constructor,
    // leaving the activity with only the fields bound so far.
    this.target = target;

    View view;
    // For views that also get a click listener, the view is found first and cast separately, so
    // the untyped reference can be kept for unbind. The description string appears only in the
    // exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView throws if the found view is not an ImageButton. The layout's widget types must
    // therefore match the field types declared here.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view7f090125 = view;
    // DebouncingOnClickListener drops a click that arrives before it re-arms on a later
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view. That method must
        // tell the sources apart by the view's id, so an id change in the layout also needs a
        // matching change there.
        target.onClick(p0);
      }
    });
    // Views without a listener are found and cast in one call, which throws if the id is missing
    // or the type differs.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", ImageButton.class);
    view7f100af9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'mTenderName'", TextView.class);
    target.mTenderNum = Utils.findRequiredViewAsType(source, R.id.tenderNum, "field 'mTenderNum'", TextView.class);
    target.mSubjectiontime = Utils.findRequiredViewAsType(source, R.id.subjection_time, "field 'mSubjectiontime'", RadioGroup.class);
    target.mTenderAddress = Utils.findRequiredViewAsType(source, R.id.tenderAddress, "field 'mTenderAddress'", TextView.class);
    target.mTenderPerson = Utils.findRequiredViewAsType(source, R.id.tenderPerson, "field 'mTenderPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endTime, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, R.id.endTime, "field 'mEndTime'", TextView.class);
    view7f10004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTenderProjectInfo = Utils.findRequiredViewAsType(source, R.id.tenderProjectInfo, "field 'mTenderProjectInfo'", LinearLayout.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tender_files_type, "field 'mTenderFilesType' and method 'onClick'");
    target.mTenderFilesType = Utils.castView(view, R.id.tender_files_type, "field 'mTenderFilesType'", TextView.class);
    view7f1004f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tenderFiles, "field 'mTenderFiles' and method 'onClick'");
    // The tender files view must be a Fresco SimpleDraweeView in the layout, not a plain
    // ImageView. The cast fails otherwise.
    target.mTenderFiles = Utils.castView(view, R.id.tenderFiles, "field 'mTenderFiles'", SimpleDraweeView.class);
    view7f1004f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mEditBidderName is bound to the id edit_bidderName0; the id and field names
    // differ, so renaming either needs care.
    target.mEditBidderName = Utils.findRequiredViewAsType(source, R.id.edit_bidderName0, "field 'mEditBidderName'", EditText.class);
    target.mEditContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_contactPerson, "field 'mEditContactPerson'", EditText.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contactPhone, "field 'mEditContactPhone'", EditText.class);
    target.mLlSubjection = Utils.findRequiredViewAsType(source, R.id.ll_subjection, "field 'mLlSubjection'", LinearLayout.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bankName, "field 'mEditBankName'", EditText.class);
    target.mLlBankname = Utils.findRequiredViewAsType(source, R.id.ll_bankname, "field 'mLlBankname'", LinearLayout.class);
    // Only the RecyclerView reference is bound here; its adapter and layout manager must be set by
    // the activity itself.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'mNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = Utils.castView(view, R.id.add_address, "field 'mAddAddress'", LinearLayout.class);
    view7f100501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIstime_layout = Utils.findRequiredViewAsType(source, R.id.istime_layout, "field 'mIstime_layout'", LinearLayout.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mCoupon'", TextView.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    view7f100507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", TextView.class);
    view7f10050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    view7f100508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseGuarantee, "field 'mChooseGuarantee' and method 'onClick'");
    target.mChooseGuarantee = Utils.castView(view, R.id.chooseGuarantee, "field 'mChooseGuarantee'", ImageButton.class);
    view7f1004fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomTenderName = Utils.findRequiredViewAsType(source, R.id.custom_tender_name, "field 'mCustomTenderName'", EditText.class);
    target.mCustomTenderNum = Utils.findRequiredViewAsType(source, R.id.custom_tender_num, "field 'mCustomTenderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.custom_tenderAddress, "field 'mCustomTenderAddress' and method 'onClick'");
    target.mCustomTenderAddress = Utils.castView(view, R.id.custom_tenderAddress, "field 'mCustomTenderAddress'", TextView.class);
    view7f1004f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomTenderPerson = Utils.findRequiredViewAsType(source, R.id.custom_tenderPerson, "field 'mCustomTenderPerson'", EditText.class);
    target.mProject_expiryDay = Utils.findRequiredViewAsType(source, R.id.project_expiryDay, "field 'mProject_expiryDay'", EditText.class);
    target.mProject_expiry = Utils.findRequiredViewAsType(source, R.id.project_expiry, "field 'mProject_expiry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_endTime, "field 'mCustomEndTime' and method 'onClick'");
    target.mCustomEndTime = Utils.castView(view, R.id.custom_endTime, "field 'mCustomEndTime'", TextView.class);
    view7f1004f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCustomTenderProjectInfo = Utils.findRequiredViewAsType(source, R.id.customTenderProjectInfo, "field 'mCustomTenderProjectInfo'", LinearLayout.class);
    target.edit_v1 = Utils.findRequiredViewAsType(source, R.id.edit_v1, "field 'edit_v1'", LinearLayout.class);
    // coupon_click gets a click listener but no activity field, so the description mentions only
    // the method. The view survives only in view7f1004e9.
    view = Utils.findRequiredView(source, R.id.coupon_click, "method 'onClick'");
    view7f1004e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bankType works the same way: listener only, kept in view7f100504 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.bankType, "method 'onClick'");
    view7f100504 = view;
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
    CustomApplyTenderActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once,
    // typically when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are reset, so this binding no longer holds
    // the activity even while the rest of the method runs.
    this.target = null;

    // Each field set in the constructor is reset to null, so later code in the activity that
    // touches these views must check for null.
    target.mExitButton = null;
    target.mTitle = null;
    target.mSearch = null;
    target.mTenderName = null;
    target.mTenderNum = null;
    target.mSubjectiontime = null;
    target.mTenderAddress = null;
    target.mTenderPerson = null;
    target.mEndTime = null;
    target.mTenderProjectInfo = null;
    target.mInputMoney = null;
    target.mTenderFilesType = null;
    target.mTenderFiles = null;
    target.mEditBidderName = null;
    target.mEditContactPerson = null;
    target.mEditContactPhone = null;
    target.mLlSubjection = null;
    target.mEditBankName = null;
    target.mLlBankname = null;
    target.mRecylerview = null;
    target.mAddressee = null;
    target.mAddresseePhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mNoAddress = null;
    target.mAddAddress = null;
    target.mIstime_layout = null;
    target.mCoupon = null;
    target.mPaymoney = null;
    target.mComitOrder = null;
    target.mClear = null;
    target.mDelete = null;
    target.mChooseGuarantee = null;
    target.mCustomTenderName = null;
    target.mCustomTenderNum = null;
    target.mCustomTenderAddress = null;
    target.mCustomTenderPerson = null;
    target.mProject_expiryDay = null;
    target.mProject_expiry = null;
    target.mCustomEndTime = null;
    target.mCustomTenderProjectInfo = null;
    target.edit_v1 = null;

    // Each stored listener is an anonymous class that captures the activity. Clearing it removes
    // that reference from the view, and nulling the field drops this object's hold on the view.
    // These calls assume the constructor completed, since every view7f… field must be non-null
    // here.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f100af9.setOnClickListener(null);
    view7f100af9 = null;
    view7f10004e.setOnClickListener(null);
    view7f10004e = null;
    view7f1004f1.setOnClickListener(null);
    view7f1004f1 = null;
    view7f1004f2.setOnClickListener(null);
    view7f1004f2 = null;
    view7f100501.setOnClickListener(null);
    view7f100501 = null;
    view7f100507.setOnClickListener(null);
    view7f100507 = null;
    view7f10050b.setOnClickListener(null);
    view7f10050b = null;
    view7f100508.setOnClickListener(null);
    view7f100508 = null;
    view7f1004fb.setOnClickListener(null);
    view7f1004fb = null;
    view7f1004f0.setOnClickListener(null);
    view7f1004f0 = null;
    view7f1004f5.setOnClickListener(null);
    view7f1004f5 = null;
    view7f1004e9.setOnClickListener(null);
    view7f1004e9 = null;
    // The order of listener removal differs from the binding order, but each clear acts on its own
    // view, so the order has no effect.
    view7f100504.setOnClickListener(null);
    view7f100504 = null;
  }
}
