/*
 * Binds the single text view of a WinningAnnouncementFragment to R.id.testview and clears it
 * again. bind looks the view up through the Finder, casts it and stores it in mTestview. It
 * returns an InnerUnbinder that holds the fragment until its one allowed unbind call nulls the
 * field.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class WinningAnnouncementFragment$$ViewBinder<T extends WinningAnnouncementFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.testview, "field 'mTestview'");
    target.mTestview = finder.castView(view, R.id.testview, "field 'mTestview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WinningAnnouncementFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTestview = null;
    }
  }
}
