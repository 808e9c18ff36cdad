/*
 * Binds views from a tender detail screen's layout onto fields of TenderDetailActivity and wires
 * six clickable views to its single onClick method, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id, stores it on the activity and keeps a private
 * handle to each clicked view. unbind later reverses this by nulling the activity's fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class TenderDetailActivity_ViewBinding implements Unbinder {
  private TenderDetailActivity target;

  /**
   * Handles to the six views that received click listeners, kept so unbind can detach each
   * listener even for views that have no field on the activity.
   */
  private View exitButtonView;
  private View buyBidsView;
  private View shareBtnView;
  private View savaimgView;
  private View collectLayView;
  private View saveImgView;

  @UiThread
  public TenderDetailActivity_ViewBinding(TenderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderDetailActivity_ViewBinding(final TenderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a FrameLayout; the
    // quoted description only labels the error message.
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottom'", FrameLayout.class);
    // The view is found once and then cast separately, because the same lookup serves both the
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    exitButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing a click on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound view routes to the same target.onClick, which must tell them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_bids, "field 'mBuyBids' and method 'onClick'");
    target.mBuyBids = Utils.castView(view, R.id.buy_bids, "field 'mBuyBids'", Button.class);
    buyBidsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTenderdetailWebview = Utils.findRequiredViewAsType(source, R.id.tenderdetail_webview, "field 'mTenderdetailWebview'", MyProgressBridgeView.class);
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
    target.mCollectBtn = Utils.findRequiredViewAsType(source, R.id.collect_btn, "field 'mCollectBtn'", ImageButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.savaimg, "field 'mSavaimg' and method 'onClick'");
    target.mSavaimg = Utils.castView(view, R.id.savaimg, "field 'mSavaimg'", ImageButton.class);
    savaimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // collect_lay and save_img get only a click listener, with no activity field, so the handles
    // stored here are their only references.
    view = Utils.findRequiredView(source, R.id.collect_lay, "method 'onClick'");
    collectLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_img, "method 'onClick'");
    saveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderDetailActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottom = null;
    target.mExitButton = null;
    target.mBuyBids = null;
    target.mTenderdetailWebview = null;
    target.mShareBtn = null;
    target.mProgressactivity = null;
    target.mCollectBtn = null;
    target.mTitle = null;
    target.mSavaimg = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity from
    // the view tree.
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    buyBidsView.setOnClickListener(null);
    buyBidsView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    savaimgView.setOnClickListener(null);
    savaimgView = null;
    collectLayView.setOnClickListener(null);
    collectLayView = null;
    saveImgView.setOnClickListener(null);
    saveImgView = null;
  }
}
