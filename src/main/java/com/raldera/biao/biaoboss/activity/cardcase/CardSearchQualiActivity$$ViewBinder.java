/*
 * Binds the selection screen's views and click handlers to a CardSearchQualiActivity and returns
 * an unbinder that later clears them. bind() looks up each required view by id, stores it in the
 * activity's field, and sends clicks on the all-select and finish views to the activity's onClick.
 * Only those two clickable views are kept in the InnerUnbinder, because their listeners must be
 * removed on unbind; the list and progress views only need their fields cleared.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class CardSearchQualiActivity$$ViewBinder<T extends CardSearchQualiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so the layout and the field must stay in step.
    view = finder.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = finder.castView(view, R.id.all_select, "field 'mAllSelect'");
    unbinder.allSelectView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so one tap cannot
    // trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onClick'");
    target.mFinish = finder.castView(view, R.id.finish, "field 'mFinish'");
    unbinder.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no listener, so it is not stored in the unbinder; unbind only nulls the
    // field.
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CardSearchQualiActivity> implements Unbinder {
    private T target;

    View allSelectView;

    View finishView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, because target is set to null only after the first one has
      // cleared everything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached before the fields are nulled, so the views no longer hold
      // references that reach the activity.
      allSelectView.setOnClickListener(null);
      target.mAllSelect = null;
      finishView.setOnClickListener(null);
      target.mFinish = null;
      target.mRecylerview = null;
      target.mProgressactivity = null;
    }
  }
}
