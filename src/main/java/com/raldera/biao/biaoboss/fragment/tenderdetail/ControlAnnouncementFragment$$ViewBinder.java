/*
 * Binds the five views of ControlAnnouncementFragment from the source and sends clicks on the two
 * tab rows to the fragment's onClick through debouncing listeners. Those two clickable views are
 * also kept on the unbinder, so unbind can detach their listeners before clearing the target's
 * fields. The unbinder works once; a second unbind throws.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class ControlAnnouncementFragment$$ViewBinder<T extends ControlAnnouncementFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.indicator1, "field 'mIndicator1'");
    target.mIndicator1 = finder.castView(view, R.id.indicator1, "field 'mIndicator1'");
    view = finder.findRequiredView(source, R.id.controlprice_details, "field 'mRL1' and method 'onClick'");
    target.mRL1 = finder.castView(view, R.id.controlprice_details, "field 'mRL1'");
    // Kept here so unbind can still reach the view to remove its listener after the target's mRL1
    // has been nulled.
    unbinder.controlpriceDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indicator2, "field 'mIndicator2'");
    target.mIndicator2 = finder.castView(view, R.id.indicator2, "field 'mIndicator2'");
    view = finder.findRequiredView(source, R.id.accessory_information, "field 'mRL2' and method 'onClick'");
    target.mRL2 = finder.castView(view, R.id.accessory_information, "field 'mRL2'");
    unbinder.accessoryInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_detail, "field 'mFragmentDetail'");
    target.mFragmentDetail = finder.castView(view, R.id.fragment_detail, "field 'mFragmentDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ControlAnnouncementFragment> implements Unbinder {
    private T target;

    /**
     * Views that received click listeners in bind; held apart from the target because its fields
     * are nulled during unbind.
     */
    View controlpriceDetailsView;

    View accessoryInformationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Null target means unbind already ran; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIndicator1 = null;
      // Listeners are removed before the fields are cleared, so these views stop calling into the
      // fragment once it is unbound.
      controlpriceDetailsView.setOnClickListener(null);
      target.mRL1 = null;
      target.mIndicator2 = null;
      accessoryInformationView.setOnClickListener(null);
      target.mRL2 = null;
      target.mFragmentDetail = null;
    }
  }
}
