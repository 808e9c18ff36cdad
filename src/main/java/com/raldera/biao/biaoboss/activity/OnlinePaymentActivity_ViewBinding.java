/*
 * Binds OnlinePaymentActivity's layout views to its fields with ButterKnife and routes clicks on
 * nine views to the activity's single onClick(View) method. The constructor looks up each id in
 * the source view, assigns twelve fields, and attaches a DebouncingOnClickListener to each
 * clickable view, keeping that view so it can be detached later. unbind() reverses all of this and
 * may run only once per binding. Any later binding work must stay in step with both methods: a
 * view bound in the constructor but not cleared in unbind stays referenced.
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

public class OnlinePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks that the bindings were already cleared.
   */
  private OnlinePaymentActivity target;

  /**
   * Only views that received a click listener are kept here, so unbind() can detach them; views
   * bound only to a field are reached through the target instead.
   */
  private View needsubjectionView;
  private View noneedsubjectionView;
  private View comitOrderView;
  private View addAddressLaView;
  private View exitButtonView;
  private View companyAddressItemView;
  private View projectSearchView;
  private View peopleAddView;
  private View bankClickView;

  @UiThread
  public OnlinePaymentActivity_ViewBinding(OnlinePaymentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePaymentActivity_ViewBinding(final OnlinePaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description is what appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'mProjectName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mAddress'", TextView.class);
    // Views needing both a field and a click handler are first found untyped and then cast, so the
    // same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.needsubjection, "field 'mNeedsubjection' and method 'onClick'");
    target.mNeedsubjection = Utils.castView(view, R.id.needsubjection, "field 'mNeedsubjection'", TextView.class);
    needsubjectionView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished being handled, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noneedsubjection, "field 'mNoneedsubjection' and method 'onClick'");
    target.mNoneedsubjection = Utils.castView(view, R.id.noneedsubjection, "field 'mNoneedsubjection'", TextView.class);
    noneedsubjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mInputMoney = Utils.findRequiredViewAsType(source, R.id.guarantee_price, "field 'mInputMoney'", EditText.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeople'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.edit_bankName, "field 'mBankName'", TextView.class);
    target.mTouName = Utils.findRequiredViewAsType(source, R.id.tou_name, "field 'mTouName'", EditText.class);
    target.mAddAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddAddress'", TextView.class);
    target.mPaymoney = Utils.findRequiredViewAsType(source, R.id.paymoney, "field 'mPaymoney'", TextView.class);
    // This view is bound for its click only, so no target field is set and it is kept solely for
    // unbind().
    view = Utils.findRequiredView(source, R.id.comit_order, "method 'onClick'");
    comitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address_la, "method 'onClick'");
    addAddressLaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    companyAddressItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_search, "method 'onClick'");
    projectSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_add, "method 'onClick'");
    peopleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankClick, "method 'onClick'");
    bankClickView = view;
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
    OnlinePaymentActivity target = this.target;
    // A second unbind() on the same binding fails here instead of dereferencing already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mTitle = null;
    target.mProjectName = null;
    target.mAddress = null;
    target.mNeedsubjection = null;
    target.mNoneedsubjection = null;
    target.mInputMoney = null;
    target.mPeople = null;
    target.mPhone = null;
    target.mBankName = null;
    target.mTouName = null;
    target.mAddAddress = null;
    target.mPaymoney = null;

    // The anonymous listeners capture the target, so removing them breaks the reference from each
    // view back to the activity.
    needsubjectionView.setOnClickListener(null);
    needsubjectionView = null;
    noneedsubjectionView.setOnClickListener(null);
    noneedsubjectionView = null;
    comitOrderView.setOnClickListener(null);
    comitOrderView = null;
    addAddressLaView.setOnClickListener(null);
    addAddressLaView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    companyAddressItemView.setOnClickListener(null);
    companyAddressItemView = null;
    projectSearchView.setOnClickListener(null);
    projectSearchView = null;
    peopleAddView.setOnClickListener(null);
    peopleAddView = null;
    bankClickView.setOnClickListener(null);
    bankClickView = null;
  }
}
