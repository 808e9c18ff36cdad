/*
 * Connects MeFragment to its layout: the constructor looks up four views into the fragment's
 * fields and attaches click listeners on four others that forward to MeFragment.onClick. The
 * clickable views are kept in fields so unbind can detach their listeners and drop every
 * reference. Each binding may be unbound only once.
 */
package com.raldera.biao.biaoboss.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private MeFragment target;

  /**
   * Holds the user_userinfo view; the next three fields hold my_order, yuejie and company the same
   * way, each kept only so unbind can remove its listener.
   */
  private View view2131756064;

  private View view2131756067;

  private View view2131756068;

  private View view2131755476;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is absent from source or is not of the requested
    // type.
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'mHeadPortrait'", SimpleDraweeView.class);
    target.mUserUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'mUserUsername'", TextView.class);
    target.user_btn = Utils.findRequiredViewAsType(source, R.id.user_btn0, "field 'user_btn'", LinearLayout.class);
    target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_userinfo, "method 'onClick'");
    view2131756064 = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'onClick'");
    view2131756067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuejie, "method 'onClick'");
    view2131756068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company, "method 'onClick'");
    view2131755476 = view;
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
    MeFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners means neither the fragment nor the views keep references
    // to each other after unbinding.
    target.mHeadPortrait = null;
    target.mUserUsername = null;
    target.user_btn = null;
    target.mRecylerview = null;

    view2131756064.setOnClickListener(null);
    view2131756064 = null;
    view2131756067.setOnClickListener(null);
    view2131756067 = null;
    view2131756068.setOnClickListener(null);
    view2131756068 = null;
    view2131755476.setOnClickListener(null);
    view2131755476 = null;
  }
}
