/*
 * Finds the fragment's one text view by id and stores it in mTestview, then returns an unbinder
 * that later sets that field back to null.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class BiddingDocumentFragment$$ViewBinder<T extends BiddingDocumentFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field if source has no view with this
    // id, so the inflated layout must contain it.
    view = finder.findRequiredView(source, R.id.testview, "field 'mTestview'");
    target.mTestview = finder.castView(view, R.id.testview, "field 'mTestview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BiddingDocumentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTestview = null;
    }
  }
}
