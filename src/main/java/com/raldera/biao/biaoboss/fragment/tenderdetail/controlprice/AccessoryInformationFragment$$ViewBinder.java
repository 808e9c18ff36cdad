/*
 * Binds the attachment container of an AccessoryInformationFragment to R.id.accessory_list and
 * releases it again. bind finds the view through the Finder, casts it to the LinearLayout field
 * and returns an InnerUnbinder that keeps the fragment.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class AccessoryInformationFragment$$ViewBinder<T extends AccessoryInformationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the source has no view with this id, and the message names
    // mAccessoryList.
    view = finder.findRequiredView(source, R.id.accessory_list, "field 'mAccessoryList'");
    target.mAccessoryList = finder.castView(view, R.id.accessory_list, "field 'mAccessoryList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AccessoryInformationFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the field reference is dropped; the rows already added to the LinearLayout stay inside
     * it.
     */
    protected void unbind(T target) {
      target.mAccessoryList = null;
    }
  }
}
