/*
 * Copies four views from CardcaseCompanyFragment's layout into its fields and returns an unbinder
 * that clears them again. bind looks up each id with findRequiredView, which fails when the view
 * is absent, and then castView converts it to the field's type. The unbinder holds the target
 * until unbind nulls those same fields.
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

public class CardcaseCompanyFragment$$ViewBinder<T extends com.raldera.biao.biaoboss.fragment.cardcase.CardcaseCompanyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned once all four views have
    // been found and cast.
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
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.raldera.biao.biaoboss.fragment.cardcase.CardcaseCompanyFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once. After the first call target is null, so a second call throws instead
      // of touching a fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference is what makes the guard above catch a repeated unbind.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns. A field added to bind needs a matching line
     * here, or the fragment keeps holding that view after unbind.
     */
    protected void unbind(T target) {
      target.mTitleTag = null;
      target.mRecylerview = null;
      target.mRefueshView = null;
      target.mProgressactivity = null;
    }
  }
}
