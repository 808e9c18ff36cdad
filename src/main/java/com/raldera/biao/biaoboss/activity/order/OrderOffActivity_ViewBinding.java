/*
 * Connects OrderOffActivity's annotated fields and its onClick handler to views found in an
 * inflated hierarchy. The constructor finds each view by id, casts it to the field's type and
 * assigns it. For the nine clickable ids it installs a debouncing listener that forwards to
 * target.onClick. Clickable views are also kept in this object's own fields, so unbind can detach
 * their listeners after nulling the activity's fields. A second unbind throws.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OrderOffActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker that makes a repeated unbind fail.
   */
  private OrderOffActivity target;

  /**
   * These references survive unbind's nulling of target fields, which is what allows the listeners
   * to be removed. moreSearchView has no matching activity field.
   */
  private View allOrderTabView;
  private View allOrderTab0View;
  private View paymentTabView;
  private View goodsTabView;
  private View finishTabView;
  private View cancelTabView;
  private View exitButtonView;
  private View titleView;
  private View moreSearchView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's window can be found.
   */
  @UiThread
  public OrderOffActivity_ViewBinding(OrderOffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below. findRequiredView fails with the given description when an
   * id is missing, and castView fails when the view is not the field's type.
   */
  @UiThread
  public OrderOffActivity_ViewBinding(final OrderOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.all_order_tab, "field 'mAllOrderTab' and method 'onClick'");
    target.mAllOrderTab = Utils.castView(view, R.id.all_order_tab, "field 'mAllOrderTab'", RelativeLayout.class);
    allOrderTabView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_order_tab0, "field 'mAllOrderTab0' and method 'onClick'");
    target.mAllOrderTab0 = Utils.castView(view, R.id.all_order_tab0, "field 'mAllOrderTab0'", RelativeLayout.class);
    allOrderTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_tab, "field 'mPaymentTab' and method 'onClick'");
    target.mPaymentTab = Utils.castView(view, R.id.payment_tab, "field 'mPaymentTab'", RelativeLayout.class);
    paymentTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_tab, "field 'mGoodTab' and method 'onClick'");
    target.mGoodTab = Utils.castView(view, R.id.goods_tab, "field 'mGoodTab'", RelativeLayout.class);
    goodsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tab, "field 'mFinishTab' and method 'onClick'");
    target.mFinishTab = Utils.castView(view, R.id.finish_tab, "field 'mFinishTab'", RelativeLayout.class);
    finishTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tab, "field 'mCancleTab' and method 'onClick'");
    target.mCancleTab = Utils.castView(view, R.id.cancle_tab, "field 'mCancleTab'", RelativeLayout.class);
    cancelTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no listener.
    target.mOrderFragment = Utils.findRequiredViewAsType(source, R.id.order_fragment, "field 'mOrderFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onClick'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text1, "field 'mTabText1'", TextView.class);
    target.mTabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text2, "field 'mTabText2'", TextView.class);
    target.mTabText3 = Utils.findRequiredViewAsType(source, R.id.tab_text3, "field 'mTabText3'", TextView.class);
    target.mTabText4 = Utils.findRequiredViewAsType(source, R.id.tab_text4, "field 'mTabText4'", TextView.class);
    target.mTabText5 = Utils.findRequiredViewAsType(source, R.id.tab_text5, "field 'mTabText5'", TextView.class);
    target.mTabText0 = Utils.findRequiredViewAsType(source, R.id.tab_text0, "field 'mTabText0'", TextView.class);
    // more_search is only wired for clicks; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.more_search, "method 'onClick'");
    moreSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, or their base bindings stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderOffActivity target = this.target;
    // Throws on a second call because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllOrderTab = null;
    target.mAllOrderTab0 = null;
    target.mPaymentTab = null;
    target.mGoodTab = null;
    target.mFinishTab = null;
    target.mCancleTab = null;
    target.mOrderFragment = null;
    target.mExitButton = null;
    target.mTitle = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mTabText1 = null;
    target.mTabText2 = null;
    target.mTabText3 = null;
    target.mTabText4 = null;
    target.mTabText5 = null;
    target.mTabText0 = null;

    // Clearing each listener drops the captured activity reference before the view reference
    // itself is released.
    allOrderTabView.setOnClickListener(null);
    allOrderTabView = null;
    allOrderTab0View.setOnClickListener(null);
    allOrderTab0View = null;
    paymentTabView.setOnClickListener(null);
    paymentTabView = null;
    goodsTabView.setOnClickListener(null);
    goodsTabView = null;
    finishTabView.setOnClickListener(null);
    finishTabView = null;
    cancelTabView.setOnClickListener(null);
    cancelTabView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    moreSearchView.setOnClickListener(null);
    moreSearchView = null;
  }
}
