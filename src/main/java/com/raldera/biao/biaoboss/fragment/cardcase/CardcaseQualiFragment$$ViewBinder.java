/*
 * Looks up the four views CardcaseQualiFragment needs inside the given source through a
 * ButterKnife Finder, casts each to its field type and stores it on the target. It then returns an
 * unbinder that later nulls those same four fields. bind and the unbinder share only the target
 * reference, and unbind works once, because it clears that reference and a second call throws.
 */
package com.raldera.biao.biaoboss.fragment.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardcaseQualiFragment$$ViewBinder<T extends CardcaseQualiFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, through createUnbinder, so a subclass can supply its
    // own; it holds the target until unbind runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_tag, "field 'mTitleTag'");
    target.mTitleTag = finder.castView(view, R.id.title_tag, "field 'mTitleTag'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.refueshView, "field 'mRefueshView'");
    target.mRefueshView = finder.castView(view, R.id.refueshView, "field 'mRefueshView'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CardcaseQualiFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails loudly instead of being
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleTag = null;
      target.mRecylerview = null;
      target.mRefueshView = null;
      target.mProgressactivity = null;
    }
  }
}
