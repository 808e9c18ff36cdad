/*
 * Connects NewTenderFragment's annotated fields and click handler to the views of an inflated
 * layout, and later undoes that connection. The constructor looks up each required view under
 * source by id and stores it in the matching field of target. For the load-more button and the
 * five slot containers it also installs a debouncing listener that forwards to target.onClick. It
 * keeps those six clickable views in its own fields so unbind can detach their listeners, and
 * unbind may run only once per binding.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class NewTenderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private NewTenderFragment target;

  /**
   * view2131756376 holds the load-more button and the five fields after it hold home_item1 to
   * home_item5; they are kept only so unbind can remove their listeners.
   */
  private View view2131756376;

  private View view2131755543;

  private View view2131756344;

  private View view2131756352;

  private View view2131756360;

  private View view2131756368;

  /**
   * Must run on the UI thread because it reads views and sets listeners; source is the root
   * searched for every id.
   */
  @UiThread
  public NewTenderFragment_ViewBinding(NewTenderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only feeds that error message.
    target.mHomeItemTitle1 = Utils.findRequiredViewAsType(source, R.id.home_item_title1, "field 'mHomeItemTitle1'", TextView.class);
    target.mHomeItemTypeimg1 = Utils.findRequiredViewAsType(source, R.id.home_item_typeimg1, "field 'mHomeItemTypeimg1'", ImageView.class);
    target.mHomeItemTypedesc1 = Utils.findRequiredViewAsType(source, R.id.home_item_typedesc1, "field 'mHomeItemTypedesc1'", TextView.class);
    target.mHomeItemBidder1 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder1, "field 'mHomeItemBidder1'", TextView.class);
    target.mHomeItemTime1 = Utils.findRequiredViewAsType(source, R.id.home_item_time1, "field 'mHomeItemTime1'", TextView.class);
    target.mHomeItemTitle2 = Utils.findRequiredViewAsType(source, R.id.home_item_title2, "field 'mHomeItemTitle2'", TextView.class);
    target.mHomeItemTypeimg2 = Utils.findRequiredViewAsType(source, R.id.home_item_typeimg2, "field 'mHomeItemTypeimg2'", ImageView.class);
    target.mHomeItemTypedesc2 = Utils.findRequiredViewAsType(source, R.id.home_item_typedesc2, "field 'mHomeItemTypedesc2'", TextView.class);
    target.mHomeItemBidder2 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder2, "field 'mHomeItemBidder2'", TextView.class);
    target.mHomeItemTime2 = Utils.findRequiredViewAsType(source, R.id.home_item_time2, "field 'mHomeItemTime2'", TextView.class);
    target.mHomeItemTitle3 = Utils.findRequiredViewAsType(source, R.id.home_item_title3, "field 'mHomeItemTitle3'", TextView.class);
    target.mHomeItemTypeimg3 = Utils.findRequiredViewAsType(source, R.id.home_item_typeimg3, "field 'mHomeItemTypeimg3'", ImageView.class);
    target.mHomeItemTypedesc3 = Utils.findRequiredViewAsType(source, R.id.home_item_typedesc3, "field 'mHomeItemTypedesc3'", TextView.class);
    target.mHomeItemBidder3 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder3, "field 'mHomeItemBidder3'", TextView.class);
    target.mHomeItemTime3 = Utils.findRequiredViewAsType(source, R.id.home_item_time3, "field 'mHomeItemTime3'", TextView.class);
    target.mHomeItemTitle4 = Utils.findRequiredViewAsType(source, R.id.home_item_title4, "field 'mHomeItemTitle4'", TextView.class);
    target.mHomeItemTypeimg4 = Utils.findRequiredViewAsType(source, R.id.home_item_typeimg4, "field 'mHomeItemTypeimg4'", ImageView.class);
    target.mHomeItemTypedesc4 = Utils.findRequiredViewAsType(source, R.id.home_item_typedesc4, "field 'mHomeItemTypedesc4'", TextView.class);
    target.mHomeItemBidder4 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder4, "field 'mHomeItemBidder4'", TextView.class);
    target.mHomeItemTime4 = Utils.findRequiredViewAsType(source, R.id.home_item_time4, "field 'mHomeItemTime4'", TextView.class);
    target.mHomeItemTitle5 = Utils.findRequiredViewAsType(source, R.id.home_item_title5, "field 'mHomeItemTitle5'", TextView.class);
    target.mHomeItemTypeimg5 = Utils.findRequiredViewAsType(source, R.id.home_item_typeimg5, "field 'mHomeItemTypeimg5'", ImageView.class);
    target.mHomeItemTypedesc5 = Utils.findRequiredViewAsType(source, R.id.home_item_typedesc5, "field 'mHomeItemTypedesc5'", TextView.class);
    target.mHomeItemBidder5 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder5, "field 'mHomeItemBidder5'", TextView.class);
    target.mHomeItemTime5 = Utils.findRequiredViewAsType(source, R.id.home_item_time5, "field 'mHomeItemTime5'", TextView.class);
    target.mHomeItemBidderTitle1 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder_title1, "field 'mHomeItemBidderTitle1'", TextView.class);
    target.mHomeItemBiddertitle2 = Utils.findRequiredViewAsType(source, R.id.home_item_biddertitle2, "field 'mHomeItemBiddertitle2'", TextView.class);
    target.mHomeItemBidderTitle3 = Utils.findRequiredViewAsType(source, R.id.home_item_bidder_title3, "field 'mHomeItemBidderTitle3'", TextView.class);
    target.mHomeItemBiddertitle4 = Utils.findRequiredViewAsType(source, R.id.home_item_biddertitle4, "field 'mHomeItemBiddertitle4'", TextView.class);
    target.mHomeItemBiddertitle5 = Utils.findRequiredViewAsType(source, R.id.home_item_biddertitle5, "field 'mHomeItemBiddertitle5'", TextView.class);
    // The load-more button is both a field and a click target, so it is found once as a plain
    // View, cast to Button for the field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.loadmore, "field 'mLoadmore' and method 'onClick'");
    target.mLoadmore = Utils.castView(view, R.id.loadmore, "field 'mLoadmore'", Button.class);
    view2131756376 = view;
    // DebouncingOnClickListener filters rapid repeat taps so a double tap normally reaches onClick
    // once, and it forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The slot containers are click targets only and the fragment has no field for them, so each
    // view is kept in this binding alone.
    view = Utils.findRequiredView(source, R.id.home_item1, "method 'onClick'");
    view2131755543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item2, "method 'onClick'");
    view2131756344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item3, "method 'onClick'");
    view2131756352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item4, "method 'onClick'");
    view2131756360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_item5, "method 'onClick'");
    view2131756368 = view;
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
    // target is read into a local before the field is cleared, so a second call throws at the
    // check below while the first call still has the fragment to clear.
    NewTenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the fragment drop its references to the old view tree;
    // fragment code that runs after this sees null views.
    target.mHomeItemTitle1 = null;
    target.mHomeItemTypeimg1 = null;
    target.mHomeItemTypedesc1 = null;
    target.mHomeItemBidder1 = null;
    target.mHomeItemTime1 = null;
    target.mHomeItemTitle2 = null;
    target.mHomeItemTypeimg2 = null;
    target.mHomeItemTypedesc2 = null;
    target.mHomeItemBidder2 = null;
    target.mHomeItemTime2 = null;
    target.mHomeItemTitle3 = null;
    target.mHomeItemTypeimg3 = null;
    target.mHomeItemTypedesc3 = null;
    target.mHomeItemBidder3 = null;
    target.mHomeItemTime3 = null;
    target.mHomeItemTitle4 = null;
    target.mHomeItemTypeimg4 = null;
    target.mHomeItemTypedesc4 = null;
    target.mHomeItemBidder4 = null;
    target.mHomeItemTime4 = null;
    target.mHomeItemTitle5 = null;
    target.mHomeItemTypeimg5 = null;
    target.mHomeItemTypedesc5 = null;
    target.mHomeItemBidder5 = null;
    target.mHomeItemTime5 = null;
    target.mHomeItemBidderTitle1 = null;
    target.mHomeItemBiddertitle2 = null;
    target.mHomeItemBidderTitle3 = null;
    target.mHomeItemBiddertitle4 = null;
    target.mHomeItemBiddertitle5 = null;
    target.mLoadmore = null;

    // Each listener refers to the fragment, so removing it stops the views from keeping the
    // fragment reachable; each view field is then nulled so the binding holds no views either.
    view2131756376.setOnClickListener(null);
    view2131756376 = null;
    view2131755543.setOnClickListener(null);
    view2131755543 = null;
    view2131756344.setOnClickListener(null);
    view2131756344 = null;
    view2131756352.setOnClickListener(null);
    view2131756352 = null;
    view2131756360.setOnClickListener(null);
    view2131756360 = null;
    view2131756368.setOnClickListener(null);
    view2131756368 = null;
  }
}
