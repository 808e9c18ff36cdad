/*
 * Looks up the views of the activity's layout, stores them in the activity's fields, and sends
 * taps on fourteen of them to the activity's single onClick handler; unbind later undoes all of
 * it. The two-argument constructor searches under a source view for each id, checks the view's
 * type, and assigns it to the matching field on target. For each clickable view it also keeps its
 * own reference, so unbind can remove that view's listener. The one-argument constructor uses the
 * window's decor view as the source, so it must run after the activity has set its content view.
 * unbind works once; a second call throws.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class BasichouseHoldCreatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null here means the binding has already
   * been cleared; unbind checks it for that reason.
   */
  private BasichouseHoldCreatActivity target;

  /**
   * These fourteen views are held only so unbind can detach their click listeners. The target
   * fields are nulled separately, and couponClickView has no matching field on target at all.
   */
  private View exitButtonView;
  private View searchView;
  private View endTimeView;
  private View tenderFilesTypeView;
  private View tenderFilesView;
  private View bankTypeView;
  private View addAddressView;
  private View comitOrderView;
  private View clearView;
  private View deleteView;
  private View chooseGuaranteeView;
  private View customTenderAddressView;
  private View customEndTimeView;
  private View couponClickView;

  @UiThread
  public BasichouseHoldCreatActivity_ViewBinding(BasichouseHoldCreatActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found beneath it. If the content view is not set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasichouseHoldCreatActivity_ViewBinding(final BasichouseHoldCreatActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, in the same four steps: find the view, cast it into the
    // target field, remember it here, then attach the listener.
    View view;
    // If the id is missing, findRequiredView throws an IllegalStateException whose message
    // includes this description string. A layout without any of these ids therefore fails at bind
    // time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView checks the found view against ImageButton and throws if the layout uses another
    // widget class for exit_button. Each castView and findRequiredViewAsType call below makes the
    // same check against its own class.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run. A quick double tap therefore reaches onClick once, which matters most for a button
    // such as comit_order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener passes the tapped view to the same onClick, so the activity must tell the
        // fourteen sources apart from the view it receives, for example by its id.
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no listener, and these are not kept in this object.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", ImageButton.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'mTenderName'", TextView.class);
    target.mTenderNum = Utils.findRequiredViewAsType(source, R.id.tenderNum, "field 'mTenderNum'", TextView.class);
    target.mTenderAddress = Utils.findRequiredViewAsType(source, R.id.tenderAddress, "field 'mTenderAddress'", TextView.class);
    target.mTenderPerson = Utils.findRequiredViewAsType(source, R.id.tenderPerson, "field 'mTenderPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endTime, "field 'mEndTime' and method 'onClick'");
    target.mEndTime = Utils.castView(view, R.id.endTime, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTenderProjectInfo = Utils.findRequiredViewAsType(source, R.id.tenderProjectInfo, "field 'mTenderProjectInfo'", LinearLayout.class);
    // Only the field is assigned for this EditText; no text or change listener is attached here.
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tender_files_type, "field 'mTenderFilesType' and method 'onClick'");
    target.mTenderFilesType = Utils.castView(view, R.id.tender_files_type, "field 'mTenderFilesType'", TextView.class);
    tenderFilesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tenderFiles, "field 'mTenderFiles' and method 'onClick'");
    target.mTenderFiles = Utils.castView(view, R.id.tenderFiles, "field 'mTenderFiles'", SimpleDraweeView.class);
    tenderFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEditBidderName = Utils.findRequiredViewAsType(source, R.id.edit_bidderName, "field 'mEditBidderName'", EditText.class);
    target.mEditContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_contactPerson, "field 'mEditContactPerson'", EditText.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contactPhone, "field 'mEditContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankType, "field 'mBankType' and method 'onClick'");
    target.mBankType = Utils.castView(view, R.id.bankType, "field 'mBankType'", TextView.class);
    bankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mNeedsubjection0 (a RadioButton) and mNeedSubjection (a TextView, bound further down) are
    // separate fields tied to different ids, needsubjection and needSubjection.
    target.mNeedsubjection0 = Utils.findRequiredViewAsType(source, R.id.needsubjection, "field 'mNeedsubjection0'", RadioButton.class);
    target.mNoneedsubjection = Utils.findRequiredViewAsType(source, R.id.noneedsubjection, "field 'mNoneedsubjection'", RadioButton.class);
    target.mSubjectionGroup = Utils.findRequiredViewAsType(source, R.id.subjection_group, "field 'mSubjectionGroup'", RadioGroup.class);
    target.mSubjectiontime = Utils.findRequiredViewAsType(source, R.id.subjection_time, "field 'mSubjectiontime'", RadioGroup.class);
    target.mLlSubjection = Utils.findRequiredViewAsType(source, R.id.ll_subjection, "field 'mLlSubjection'", LinearLayout.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bankName, "field 'mEditBankName'", EditText.class);
    target.mLlBankname = Utils.findRequiredViewAsType(source, R.id.ll_bankname, "field 'mLlBankname'", LinearLayout.class);
    // The class checked here is the support-library RecyclerView, so the layout must declare that
    // class for recylerview or the cast throws.
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'mNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = Utils.castView(view, R.id.add_address, "field 'mAddAddress'", LinearLayout.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This field name matches the id edit_v2 exactly and does not follow the m prefix used by the
    // other fields.
    target.edit_v2 = Utils.findRequiredViewAsType(source, R.id.edit_v2, "field 'edit_v2'", LinearLayout.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mCoupon'", TextView.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    target.mNeedSubjection = Utils.findRequiredViewAsType(source, R.id.needSubjection, "field 'mNeedSubjection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    comitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'mClear' and method 'onClick'");
    target.mClear = Utils.castView(view, R.id.clear, "field 'mClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseGuarantee, "field 'mChooseGuarantee' and method 'onClick'");
    target.mChooseGuarantee = Utils.castView(view, R.id.chooseGuarantee, "field 'mChooseGuarantee'", ImageButton.class);
    chooseGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mCustomTenderName = Utils.findRequiredViewAsType(source, R.id.custom_tender_name, "field 'mCustomTenderName'", EditText.class);
    target.mCustomTenderNum = Utils.findRequiredViewAsType(source, R.id.custom_tender_num, "field 'mCustomTenderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.custom_tenderAddress, "field 'mCustomTenderAddress' and method 'onClick'");
    target.mCustomTenderAddress = Utils.castView(view, R.id.custom_tenderAddress, "field 'mCustomTenderAddress'", TextView.class);
    customTenderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mCustomTenderPerson = Utils.findRequiredViewAsType(source, R.id.custom_tenderPerson, "field 'mCustomTenderPerson'", EditText.class);
    target.mProject_expiryDay = Utils.findRequiredViewAsType(source, R.id.project_expiryDay, "field 'mProject_expiryDay'", EditText.class);
    target.mIstime_layout = Utils.findRequiredViewAsType(source, R.id.istime_layout, "field 'mIstime_layout'", LinearLayout.class);
    target.mProject_expiry = Utils.findRequiredViewAsType(source, R.id.project_expiry, "field 'mProject_expiry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_endTime, "field 'mCustomEndTime' and method 'onClick'");
    target.mCustomEndTime = Utils.castView(view, R.id.custom_endTime, "field 'mCustomEndTime'", TextView.class);
    customEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mCustomTenderProjectInfo = Utils.findRequiredViewAsType(source, R.id.customTenderProjectInfo, "field 'mCustomTenderProjectInfo'", LinearLayout.class);
    // coupon_click gets a listener but no field on target, which is why the description names only
    // the method. unbind clears its listener but has no target field to null.
    view = Utils.findRequiredView(source, R.id.coupon_click, "method 'onClick'");
    couponClickView = view;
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
    // The local copy keeps the activity reachable so its fields can still be nulled after the
    // instance field is cleared.
    BasichouseHoldCreatActivity target = this.target;
    // Guards against a second unbind; the check relies on target being null only after an earlier
    // successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the other steps means that if a later step throws, the binding still
    // counts as cleared and a retry throws at the guard.
    this.target = null;

    // Nulling the target fields removes the activity's references to views from the old hierarchy.
    // Any later use of these fields inside the activity sees null, not a detached view.
    target.mExitButton = null;
    target.mTitle = null;
    target.mSearch = null;
    target.mTenderName = null;
    target.mTenderNum = null;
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
    target.mBankType = null;
    target.mNeedsubjection0 = null;
    target.mNoneedsubjection = null;
    target.mSubjectionGroup = null;
    target.mSubjectiontime = null;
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
    target.edit_v2 = null;
    target.mCoupon = null;
    target.mPaymoney = null;
    target.mNeedSubjection = null;
    target.mComitOrder = null;
    target.mClear = null;
    target.mDelete = null;
    target.mChooseGuarantee = null;
    target.mCustomTenderName = null;
    target.mCustomTenderNum = null;
    target.mCustomTenderAddress = null;
    target.mCustomTenderPerson = null;
    target.mProject_expiryDay = null;
    target.mIstime_layout = null;
    target.mProject_expiry = null;
    target.mCustomEndTime = null;
    target.mCustomTenderProjectInfo = null;

    // Each anonymous listener captures target, so removing it stops the view from holding on to
    // the activity. The local reference is then set to null so this object holds nothing either.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    tenderFilesTypeView.setOnClickListener(null);
    tenderFilesTypeView = null;
    tenderFilesView.setOnClickListener(null);
    tenderFilesView = null;
    bankTypeView.setOnClickListener(null);
    bankTypeView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    comitOrderView.setOnClickListener(null);
    comitOrderView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    chooseGuaranteeView.setOnClickListener(null);
    chooseGuaranteeView = null;
    customTenderAddressView.setOnClickListener(null);
    customTenderAddressView = null;
    customEndTimeView.setOnClickListener(null);
    customEndTimeView = null;
    // Cleared in the same way as the others, even though coupon_click never had a field on the
    // activity.
    couponClickView.setOnClickListener(null);
    couponClickView = null;
  }
}
