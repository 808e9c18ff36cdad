/*
 * Copies the list, side-bar and progress views from CardcaseNameFragment's layout into its fields
 * by id. Each lookup uses findRequiredView, which fails when the view is missing, and castView to
 * match the field type. The returned unbinder keeps the fragment until unbind sets those three
 * fields back to null.
 */
package com.raldera.biao.biaoboss.fragment.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.nanchen.wavesidebar.WaveSideBarView;

public class CardcaseNameFragment$$ViewBinder<T extends com.raldera.biao.biaoboss.fragment.cardcase.CardcaseNameFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.main_side_bar, "field 'mMainSideBar'");
    target.mMainSideBar = finder.castView(view, R.id.main_side_bar, "field 'mMainSideBar'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.raldera.biao.biaoboss.fragment.cardcase.CardcaseNameFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one has already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference lets the check above detect repeated calls.
      target = null;
    }

    /**
     * Nulls the same three fields that bind fills. Both places must change together when a bound
     * view is added or removed.
     */
    protected void unbind(T target) {
      target.mRecylerview = null;
      target.mMainSideBar = null;
      target.mProgressactivity = null;
    }
  }
}
