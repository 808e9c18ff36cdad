/*
 * Binds the views of the tender application screen to the activity's fields and routes seven of
 * them to the activity's single onClick handler. bind looks up each required view by id, casts it
 * to the field's type and stores it on the target. For the clickable views it also keeps the view
 * in an InnerUnbinder and attaches a debouncing listener. The returned unbinder reverses all of
 * this once: it detaches those listeners and nulls every field, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyTableRawView;
import com.raldera.biao.biaoboss.view.ProgressActivity;

/**
 * Binder for TenderApplyActivity or a subclass of it, so the same field assignments work for any T
 * that extends the activity.
 */
public class TenderApplyActivity$$ViewBinder<T extends TenderApplyActivity> implements ViewBinder<T> {
  /**
   * source is the object views are searched in, normally the activity's own window. The field
   * assignments follow layout order, and each clickable view is stored on the unbinder before its
   * listener is set. That way unbind can later clear exactly the listeners added here.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView makes the binding fail when an id is absent from the layout. The quoted
    // text names the field and method in that failure message. castView then casts the found view
    // to the declared field type (RecyclerView, LinearLayout, custom views and so on).
    view = finder.findRequiredView(source, R.id.company_recylerview, "field 'mCompanyRecylerview'");
    target.mCompanyRecylerview = finder.castView(view, R.id.company_recylerview, "field 'mCompanyRecylerview'");
    view = finder.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onClick'");
    target.mAddBtn = finder.castView(view, R.id.add_btn, "field 'mAddBtn'");
    // The unbinder keeps its own reference because the activity field is nulled on unbind, yet the
    // listener still has to be removed from this same view.
    unbinder.addBtnView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // on the add button triggers onClick only once. The same pattern repeats for every view bound
    // with a method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_company_num, "field 'mApplyCompanyNum'");
    target.mApplyCompanyNum = finder.castView(view, R.id.apply_company_num, "field 'mApplyCompanyNum'");
    view = finder.findRequiredView(source, R.id.tenderName, "field 'mTenderName'");
    target.mTenderName = finder.castView(view, R.id.tenderName, "field 'mTenderName'");
    view = finder.findRequiredView(source, R.id.tenderNum, "field 'mTenderNum'");
    target.mTenderNum = finder.castView(view, R.id.tenderNum, "field 'mTenderNum'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.endTime, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.comit_order, "field 'mComitOrder' and method 'onClick'");
    target.mComitOrder = finder.castView(view, R.id.comit_order, "field 'mComitOrder'");
    unbinder.comitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.favoreename, "field 'mFavoreename'");
    target.mFavoreename = finder.castView(view, R.id.favoreename, "field 'mFavoreename'");
    view = finder.findRequiredView(source, R.id.input_money, "field 'mInputMoney'");
    target.mInputMoney = finder.castView(view, R.id.input_money, "field 'mInputMoney'");
    view = finder.findRequiredView(source, R.id.addressee, "field 'mAddressee'");
    target.mAddressee = finder.castView(view, R.id.addressee, "field 'mAddressee'");
    view = finder.findRequiredView(source, R.id.addressee_phone, "field 'mAddresseePhone'");
    target.mAddresseePhone = finder.castView(view, R.id.addressee_phone, "field 'mAddresseePhone'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.paymoney, "field 'mPaymoney'");
    target.mPaymoney = finder.castView(view, R.id.paymoney, "field 'mPaymoney'");
    view = finder.findRequiredView(source, R.id.no_address, "field 'mNoAddress'");
    target.mNoAddress = finder.castView(view, R.id.no_address, "field 'mNoAddress'");
    view = finder.findRequiredView(source, R.id.spinner_format, "field 'mSpinnerFormat'");
    target.mSpinnerFormat = finder.castView(view, R.id.spinner_format, "field 'mSpinnerFormat'");
    view = finder.findRequiredView(source, R.id.address_ll, "field 'mAddressLl'");
    target.mAddressLl = finder.castView(view, R.id.address_ll, "field 'mAddressLl'");
    view = finder.findRequiredView(source, R.id.add_address, "field 'mAddAddress' and method 'onClick'");
    target.mAddAddress = finder.castView(view, R.id.add_address, "field 'mAddAddress'");
    unbinder.addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'mCoupon'");
    target.mCoupon = finder.castView(view, R.id.coupon, "field 'mCoupon'");
    view = finder.findRequiredView(source, R.id.integral, "field 'mIntegral'");
    target.mIntegral = finder.castView(view, R.id.integral, "field 'mIntegral'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'mInputEmail'");
    target.mInputEmail = finder.castView(view, R.id.input_email, "field 'mInputEmail'");
    view = finder.findRequiredView(source, R.id.tenderApply_deal, "field 'mTenderApplyDeal' and method 'onClick'");
    target.mTenderApplyDeal = finder.castView(view, R.id.tenderApply_deal, "field 'mTenderApplyDeal'");
    unbinder.tenderApplyDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.format_explain, "field 'mFormatExplain' and method 'onClick'");
    target.mFormatExplain = finder.castView(view, R.id.format_explain, "field 'mFormatExplain'");
    unbinder.formatExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_company, "field 'mNoCompany' and method 'onClick'");
    target.mNoCompany = finder.castView(view, R.id.no_company, "field 'mNoCompany'");
    unbinder.noCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_addCompany, "field 'mApplyAddCompany'");
    target.mApplyAddCompany = finder.castView(view, R.id.apply_addCompany, "field 'mApplyAddCompany'");
    view = finder.findRequiredView(source, R.id.no_company_more, "field 'mNoCompanyMore'");
    target.mNoCompanyMore = finder.castView(view, R.id.no_company_more, "field 'mNoCompanyMore'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    // The caller has to keep this unbinder and call unbind when the views go away.
    return unbinder;
  }

  /**
   * Factory for the unbinder. It is protected so a subclass binder can return its own
   * InnerUnbinder subtype that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven views that received click listeners, so that the bindings can
   * be undone later.
   */
  protected static class InnerUnbinder<T extends TenderApplyActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    /**
     * Click-bound views, one per onClick id; each is set in bind right before its listener.
     */
    View addBtnView;

    View comitOrderView;

    View addAddressView;

    View exitButtonView;

    View tenderApplyDealView;

    View formatExplainView;

    View noCompanyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so subclasses cannot skip the one-time guard; they extend unbind(T) instead.
     */
    @Override public final void unbind() {
      // A second call finds target null and throws, so each binding can be cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Walks the same order as bind: it removes each stored listener and nulls each field.
     * Afterwards the activity holds no view references and the views no longer call back into it.
     */
    protected void unbind(T target) {
      target.mCompanyRecylerview = null;
      // Clearing the listener drops the anonymous listener's hold on the target.
      addBtnView.setOnClickListener(null);
      target.mAddBtn = null;
      target.mApplyCompanyNum = null;
      target.mTenderName = null;
      target.mTenderNum = null;
      target.mEndTime = null;
      comitOrderView.setOnClickListener(null);
      target.mComitOrder = null;
      target.mFavoreename = null;
      target.mInputMoney = null;
      target.mAddressee = null;
      target.mAddresseePhone = null;
      target.mAddress = null;
      target.mPaymoney = null;
      target.mNoAddress = null;
      target.mSpinnerFormat = null;
      target.mAddressLl = null;
      addAddressView.setOnClickListener(null);
      target.mAddAddress = null;
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mProgressactivity = null;
      target.mCoupon = null;
      target.mIntegral = null;
      target.mInputEmail = null;
      tenderApplyDealView.setOnClickListener(null);
      target.mTenderApplyDeal = null;
      formatExplainView.setOnClickListener(null);
      target.mFormatExplain = null;
      noCompanyView.setOnClickListener(null);
      target.mNoCompany = null;
      target.mApplyAddCompany = null;
      target.mNoCompanyMore = null;
      target.mRecylerview = null;
      target.noScrollgridview = null;
    }
  }
}
