/*
 * Wires an OrderOffDeailActivity to its layout. The constructor looks up each required view by id
 * under a root view, casts it to the expected widget type and stores it directly in the activity's
 * fields. It also attaches click listeners to three views, and all three forward to the activity's
 * onClick(View). unbind() reverses this: it nulls every stored field, detaches the three
 * listeners, and may be called only once per binding instance. Every lookup is required, so the
 * layout must already be in place when the binding is built.
 */
package com.raldera.biao.biaoboss.activity.order;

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

public class OrderOffDeailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() clears it; unbind() checks it for
   * null to reject a second call.
   */
  private OrderOffDeailActivity target;

  /**
   * Keeps the exit button so unbind() can remove its click listener. The two fields below do the
   * same for the other clickable views.
   */
  private View view2131755231;

  private View view2131755402;

  private View view2131755393;

  /**
   * Searches the whole window by using the decor view as the root, so any view in the activity's
   * content can be found.
   */
  @UiThread
  public OrderOffDeailActivity_ViewBinding(OrderOffDeailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must be called on the UI thread. Each lookup below throws if the id is absent under source, or
   * if the view is not of the requested class. A layout missing any of these ids therefore fails
   * here rather than later with a null field.
   */
  @UiThread
  public OrderOffDeailActivity_ViewBinding(final OrderOffDeailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the lookup or cast fails.
    // The exit button is both stored and clickable, so it is found untyped first and then cast,
    // keeping the plain View for the listener and the holder field.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick. The
    // anonymous class captures target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views land in the same onClick, which receives the clicked view so
        // the activity can tell them apart by id.
        target.onClick(p0);
      }
    });
    // Display-only fields use a single typed lookup each. The lookups do not depend on one
    // another, so their order here carries no meaning.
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
    // Only the RecyclerView reference is stored, both here and for mRecylerview below; no adapter
    // or layout manager is set in this class.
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
    // These fields are assigned directly from this class, so the activity must declare them
    // non-private for the assignments to compile.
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
    // Follows the exit button's pattern: the bottom button is stored in a field, kept for
    // unbind(), and forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.common_bottombutton, "field 'mCommonBottombutton' and method 'onClick'");
    target.mCommonBottombutton = Utils.castView(view, R.id.common_bottombutton, "field 'mCommonBottombutton'", Button.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third clickable view; unbind() removes its listener through view2131755393.
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.bottom_btn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'bottom_btn'", RelativeLayout.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    target.mBank_chu = Utils.findRequiredViewAsType(source, R.id.bank_chu, "field 'mBank_chu'", TextView.class);
    target.mEnd_day = Utils.findRequiredViewAsType(source, R.id.end_day, "field 'mEnd_day'", TextView.class);
    target.mIs_need = Utils.findRequiredViewAsType(source, R.id.is_need, "field 'mIs_need'", TextView.class);
    target.mIstime_layout = Utils.findRequiredViewAsType(source, R.id.istime_layout, "field 'mIstime_layout'", LinearLayout.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'mCoupon'", TextView.class);
    target.y_hui = Utils.findRequiredViewAsType(source, R.id.y_hui, "field 'y_hui'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and then clears the field, so the null check makes any repeated
    // unbind() throw instead of running again.
    OrderOffDeailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views of a layout that is being torn
    // down. Any field added to the constructor needs a matching line here.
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
    target.y_hui = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, and the
    // holder fields are then cleared. A newly added clickable view needs its own holder field and
    // a pair of lines here.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
  }
}
