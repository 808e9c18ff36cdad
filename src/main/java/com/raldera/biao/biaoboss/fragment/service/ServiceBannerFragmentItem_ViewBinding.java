/*
 * Butter Knife binding for ServiceBannerFragmentItem. The constructor finds the img view, casts it
 * into mImg and forwards its clicks to onClick; unbind reverses all three.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class ServiceBannerFragmentItem_ViewBinding implements Unbinder {
  private ServiceBannerFragmentItem target;

  private View imgView;

  @UiThread
  public ServiceBannerFragmentItem_ViewBinding(final ServiceBannerFragmentItem target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.img, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.img, "field 'mImg' and method 'onClick'");
    target.mImg = Utils.castView(view, R.id.img, "field 'mImg'", SimpleDraweeView.class);
    imgView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // burst of taps reaches onClick once.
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
    ServiceBannerFragmentItem target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;

    imgView.setOnClickListener(null);
    imgView = null;
  }
}
