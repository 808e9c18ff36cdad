/*
 * Connects a BasichouseHoldOrderActivity to the views in its layout. The constructor looks up each
 * view by resource id, casts it to the field's declared type and stores it on the activity. It
 * also routes three buttons to the activity's onClick. unbind reverses this: it nulls every field
 * and detaches the listeners so the activity no longer holds the views. Binding needs the layout
 * already in place, and unbind may run only once per instance, because a second call throws.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

/**
 * Implements Unbinder so a caller can release all bindings through that interface alone, without
 * knowing the activity's fields.
 */
public class BasichouseHoldOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and a null value
   * marks the bindings as already cleared.
   */
  private BasichouseHoldOrderActivity target;

  /**
   * Keeps the exit button view so unbind can detach its click listener; the type is plain View
   * because only setOnClickListener is needed on it.
   */
  private View view2131230926;

  /**
   * Kept for the same reason as the exit button field, for the common_bottombutton view.
   */
  private View view2131230849;

  /**
   * Kept for the same reason as the exit button field, for the comit_order view.
   */
  private View view2131230851;

  /**
   * Binds against the window's decor view, so each id is searched across the whole window
   * hierarchy; the activity's content view must be set before this, or the required lookups throw.
   */
  @UiThread
  public BasichouseHoldOrderActivity_ViewBinding(BasichouseHoldOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. An id missing under it, or found with a type other
   * than the field's, makes the constructor throw partway, with the fields assigned before that
   * point left in place.
   */
  @UiThread
  public BasichouseHoldOrderActivity_ViewBinding(final BasichouseHoldOrderActivity target,
      View source) {
    this.target = target;

    // Reused for the three views that get both a field and a click listener, since each raw View
    // must also be kept for unbind.
    View view;
    // The description string only appears in the exception message when the id is missing, naming
    // both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131230926 = view;
    // A debouncing listener drops a click that arrives before an earlier debounced click has been
    // re-enabled, so a quick double tap does not run onClick twice. All three buttons call the
    // same onClick, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain fields are found and cast in one step and get no listener, so nothing in this class
    // refers to them after binding.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOrdernumTitle = Utils.findRequiredViewAsType(source, R.id.ordernum_title, "field 'mOrdernumTitle'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'mTenderName'", TextView.class);
    target.mTenderNum = Utils.findRequiredViewAsType(source, R.id.tenderNum, "field 'mTenderNum'", TextView.class);
    target.mProjectType = Utils.findRequiredViewAsType(source, R.id.projectType, "field 'mProjectType'", TextView.class);
    target.mTenderAddress = Utils.findRequiredViewAsType(source, R.id.tenderAddress, "field 'mTenderAddress'", TextView.class);
    target.mTenderPerson = Utils.findRequiredViewAsType(source, R.id.tenderPerson, "field 'mTenderPerson'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", TextView.class);
    target.mTenderFilesType = Utils.findRequiredViewAsType(source, R.id.tender_files_type, "field 'mTenderFilesType'", TextView.class);
    // Both RecyclerView fields are bound here, but this code sets no adapter or layout manager on
    // them.
    target.mTenderfiles = Utils.findRequiredViewAsType(source, R.id.tenderfiles, "field 'mTenderfiles'", RecyclerView.class);
    target.mEditBidderName = Utils.findRequiredViewAsType(source, R.id.edit_bidderName, "field 'mEditBidderName'", TextView.class);
    target.mEditBidderName0 = Utils.findRequiredViewAsType(source, R.id.edit_bidderName0, "field 'mEditBidderName0'", TextView.class);
    target.mEditContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_contactPerson, "field 'mEditContactPerson'", TextView.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contactPhone, "field 'mEditContactPhone'", TextView.class);
    target.mBankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'mBankType'", TextView.class);
    target.mBankTime = Utils.findRequiredViewAsType(source, R.id.bank_time, "field 'mBankTime'", TextView.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'mNoAddress'", TextView.class);
    target.mAddAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddAddress'", LinearLayout.class);
    target.edit_v1 = Utils.findRequiredViewAsType(source, R.id.edit_v1, "field 'edit_v1'", LinearLayout.class);
    target.edit_v2 = Utils.findRequiredViewAsType(source, R.id.edit_v2, "field 'edit_v2'", LinearLayout.class);
    target.apply_lay = Utils.findRequiredViewAsType(source, R.id.apply_lay, "field 'apply_lay'", RelativeLayout.class);
    target.mCreateAt = Utils.findRequiredViewAsType(source, R.id.createAt, "field 'mCreateAt'", TextView.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'mPayWay'", TextView.class);
    target.mPayOrderid = Utils.findRequiredViewAsType(source, R.id.pay_orderid, "field 'mPayOrderid'", TextView.class);
    target.mPayAt = Utils.findRequiredViewAsType(source, R.id.payAt, "field 'mPayAt'", TextView.class);
    target.mFinishTimeLine = Utils.findRequiredViewAsType(source, R.id.finish_time_line, "field 'mFinishTimeLine'", FrameLayout.class);
    target.mFinishTimeTab = Utils.findRequiredViewAsType(source, R.id.finish_time_tab, "field 'mFinishTimeTab'", TextView.class);
    target.mPayFinishAt = Utils.findRequiredViewAsType(source, R.id.payFinishAt, "field 'mPayFinishAt'", TextView.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'mFinishTime'", RelativeLayout.class);
    target.mOrderMore = Utils.findRequiredViewAsType(source, R.id.order_more, "field 'mOrderMore'", LinearLayout.class);
    // common_bottombutton follows the exit button's pattern: the view is stored on the activity,
    // kept in its own field for unbind, and routed to onClick.
    view = Utils.findRequiredView(source, R.id.common_bottombutton, "field 'mCommonBottombutton' and method 'onClick'");
    target.mCommonBottombutton = Utils.castView(view, R.id.common_bottombutton, "field 'mCommonBottombutton'", Button.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // comit_order is wired the same way, and a click on it reaches the same onClick as the other
    // two buttons.
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottom_btn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottom_btn'", RelativeLayout.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    target.mBank_chu = Utils.findRequiredViewAsType(source, R.id.bank_chu, "field 'mBank_chu'", TextView.class);
    target.mEnd_day = Utils.findRequiredViewAsType(source, R.id.end_day, "field 'mEnd_day'", TextView.class);
    target.mIs_need = Utils.findRequiredViewAsType(source, R.id.is_need, "field 'mIs_need'", TextView.class);
    target.mIstime_layout = Utils.findRequiredViewAsType(source, R.id.istime_layout, "field 'mIstime_layout'", LinearLayout.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so the field can be cleared before the activity's fields
    // are nulled through the local.
    BasichouseHoldOrderActivity target = this.target;
    // Guards against a repeat unbind: after the first call target is null, so a second call throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; any activity code
    // reading these fields afterwards gets null.
    target.mExitButton = null;
    target.mTitle = null;
    target.mOrdernumTitle = null;
    target.mOrderNum = null;
    target.mOrderStatus = null;
    target.mTenderName = null;
    target.mTenderNum = null;
    target.mProjectType = null;
    target.mTenderAddress = null;
    target.mTenderPerson = null;
    target.mEndTime = null;
    target.mInputMoney = null;
    target.mTenderFilesType = null;
    target.mTenderfiles = null;
    target.mEditBidderName = null;
    target.mEditBidderName0 = null;
    target.mEditContactPerson = null;
    target.mEditContactPhone = null;
    target.mBankType = null;
    target.mBankTime = null;
    target.mRecylerview = null;
    target.mAddressee = null;
    target.mAddresseePhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mNoAddress = null;
    target.mAddAddress = null;
    target.edit_v1 = null;
    target.edit_v2 = null;
    target.apply_lay = null;
    target.mCreateAt = null;
    target.mPayWay = null;
    target.mPayOrderid = null;
    target.mPayAt = null;
    target.mFinishTimeLine = null;
    target.mFinishTimeTab = null;
    target.mPayFinishAt = null;
    target.mFinishTime = null;
    target.mOrderMore = null;
    target.mCommonBottombutton = null;
    target.mComitOrder = null;
    target.bottom_btn = null;
    target.mPaymoney = null;
    target.mBank_chu = null;
    target.mEnd_day = null;
    target.mIs_need = null;
    target.mIstime_layout = null;
    target.mCoupon = null;

    // Listeners are removed before the view references are dropped. Each anonymous listener
    // captured the activity as target, so a view still holding one would keep the activity
    // reachable.
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
