/*
 * Binds an OrderDetailActicity to its layout: the constructor looks up each required view under
 * the source view by resource id, casts it to its field's widget type and stores it on the
 * activity, then gives six of the views debounced click listeners that all forward to
 * target.onClick. The six view fields keep those clickable views so unbind can detach their
 * listeners later. unbind reverses the binding, nulling every bound field and listener, and
 * because it also clears target, a second call throws IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class OrderDetailActicity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderDetailActicity target;

  /**
   * Keeps the exit button view so unbind can remove its click listener; each of the five fields
   * below does the same for one other clickable view.
   */
  private View view2131296440;

  private View view2131296539;

  private View view2131296388;

  private View view2131296448;

  private View view2131296371;

  private View view2131296450;

  @UiThread
  public OrderDetailActicity_ViewBinding(OrderDetailActicity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActicity_ViewBinding(final OrderDetailActicity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, so if the id is missing from
    // source, the exception message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView reuses the view found above and checks that it is an ImageButton, so one lookup
    // serves both the field and the listener.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131296440 = view;
    // A debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener here routes to the same onClick, so the activity must tell the
        // buttons apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    // Views with no click handler take a single findRequiredViewAsType call, which combines the
    // lookup and the type check and throws if either fails.
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mEmailTitle = Utils.findRequiredViewAsType(source, R.id.email_title, "field 'mEmailTitle'", TextView.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mEmailText'", TextView.class);
    target.mAddressee = Utils.findRequiredViewAsType(source, R.id.addressee, "field 'mAddressee'", TextView.class);
    target.mAddresseePhone = Utils.findRequiredViewAsType(source, R.id.addressee_phone, "field 'mAddresseePhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mAddressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'mAddressLl'", LinearLayout.class);
    target.mTenderName = Utils.findRequiredViewAsType(source, R.id.tenderName, "field 'mTenderName'", TextView.class);
    target.mTenderNum = Utils.findRequiredViewAsType(source, R.id.tenderNum, "field 'mTenderNum'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
    target.mApplyCompanyNum = Utils.findRequiredViewAsType(source, R.id.apply_company_num, "field 'mApplyCompanyNum'", TextView.class);
    target.mCompanyRecylerview = Utils.findRequiredViewAsType(source, R.id.company_recylerview, "field 'mCompanyRecylerview'", RecyclerView.class);
    target.mAddBtnLine = Utils.findRequiredViewAsType(source, R.id.add_btn_line, "field 'mAddBtnLine'", FrameLayout.class);
    // Same pattern as the exit button: look up once, cast to Button for the field, keep the view
    // for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.look_more, "field 'mLookMore' and method 'onClick'");
    target.mLookMore = Utils.castView(view, R.id.look_more, "field 'mLookMore'", Button.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplyAddCompany = Utils.findRequiredViewAsType(source, R.id.apply_addCompany, "field 'mApplyAddCompany'", LinearLayout.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mFavoreename = Utils.findRequiredViewAsType(source, R.id.favoreename, "field 'mFavoreename'", TextView.class);
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mInputMoney'", TextView.class);
    target.mNoScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'mNoScrollgridview'", GridView.class);
    target.mFormalitiesFee = Utils.findRequiredViewAsType(source, R.id.formalitiesFee, "field 'mFormalitiesFee'", TextView.class);
    target.mOtherMoney = Utils.findRequiredViewAsType(source, R.id.other_money, "field 'mOtherMoney'", TextView.class);
    // The view bound here is a TextView, but it still gets a click listener, so a change of widget
    // type in the layout must keep it clickable.
    view = Utils.findRequiredView(source, R.id.common_bottomtext, "field 'mCommonBottomtext' and method 'onClick'");
    target.mCommonBottomtext = Utils.castView(view, R.id.common_bottomtext, "field 'mCommonBottomtext'", TextView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = Utils.castView(view, R.id.comit_order, "field 'mComitOrder'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    target.mFormatText = Utils.findRequiredViewAsType(source, R.id.format_text, "field 'mFormatText'", TextView.class);
    target.mCreateAt = Utils.findRequiredViewAsType(source, R.id.createAt, "field 'mCreateAt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_bottombutton, "field 'mCommonBottombutton' and method 'onClick'");
    target.mCommonBottombutton = Utils.castView(view, R.id.common_bottombutton, "field 'mCommonBottombutton'", Button.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTotalPromotion = Utils.findRequiredViewAsType(source, R.id.totalPromotion, "field 'mTotalPromotion'", TextView.class);
    target.mPayAt = Utils.findRequiredViewAsType(source, R.id.payAt, "field 'mPayAt'", TextView.class);
    target.mPayWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'mPayWay'", TextView.class);
    target.mPayOrderid = Utils.findRequiredViewAsType(source, R.id.pay_orderid, "field 'mPayOrderid'", TextView.class);
    target.mPayFinishAt = Utils.findRequiredViewAsType(source, R.id.payFinishAt, "field 'mPayFinishAt'", TextView.class);
    target.mOrderMore = Utils.findRequiredViewAsType(source, R.id.order_more, "field 'mOrderMore'", LinearLayout.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'mFinishTime'", RelativeLayout.class);
    target.mFinishTimeTab = Utils.findRequiredViewAsType(source, R.id.finish_time_tab, "field 'mFinishTimeTab'", TextView.class);
    target.mFinishTimeLine = Utils.findRequiredViewAsType(source, R.id.finish_time_line, "field 'mFinishTimeLine'", FrameLayout.class);
    // This view has a click handler but no field on the activity, so it is only looked up, with no
    // cast, and view2131296450 is the only reference that lets unbind reach it.
    view = Utils.findRequiredView(source, R.id.format_explain, "method 'onClick'");
    view2131296450 = view;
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
    OrderDetailActicity target = this.target;
    // Binding is single-use: once unbind has run, target is null and any further call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a nested or repeated unbind that starts
    // during this call also throws.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views, so nothing bound
    // remains reachable through the activity after unbind.
    target.mExitButton = null;
    target.mOrderNum = null;
    target.mOrderStatus = null;
    target.mEmailTitle = null;
    target.mEmailText = null;
    target.mAddressee = null;
    target.mAddresseePhone = null;
    target.mAddress = null;
    target.mAddressLl = null;
    target.mTenderName = null;
    target.mTenderNum = null;
    target.mEndTime = null;
    target.mApplyCompanyNum = null;
    target.mCompanyRecylerview = null;
    target.mAddBtnLine = null;
    target.mLookMore = null;
    target.mApplyAddCompany = null;
    target.mTextView3 = null;
    target.mFavoreename = null;
    target.mInputMoney = null;
    target.mNoScrollgridview = null;
    target.mFormalitiesFee = null;
    target.mOtherMoney = null;
    target.mCommonBottomtext = null;
    target.mComitOrder = null;
    target.mPaymoney = null;
    target.mFormatText = null;
    target.mCreateAt = null;
    target.mCommonBottombutton = null;
    target.mTotalPromotion = null;
    target.mPayAt = null;
    target.mPayWay = null;
    target.mPayOrderid = null;
    target.mPayFinishAt = null;
    target.mOrderMore = null;
    target.mFinishTime = null;
    target.mFinishTimeTab = null;
    target.mFinishTimeLine = null;

    // Removing the listeners also releases the anonymous listener objects, which capture target,
    // so the views no longer keep the activity reachable.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
