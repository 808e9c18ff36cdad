/*
 * Wires the activity's views to its fields and its click handling. bind looks up each required
 * view in the source and casts it into the matching field of the target. For the exit, pull-down
 * and search buttons it also keeps the view and installs a listener that forwards to the target's
 * onClick. The returned unbinder holds the target and those three views, and its unbind reverses
 * every assignment. bind must run before unbind, and unbind may run only once per bind.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckAfficheActivity$$ViewBinder<T extends CheckAfficheActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; unbind needs those references to detach the listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so every view
    // listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.exitButtonView = view;
    // The debouncing listener calls doClick, so all three buttons share the target's single
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTablayout'");
    target.mTablayout = finder.castView(view, R.id.tablayout, "field 'mTablayout'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.refueshView, "field 'mRefueshView'");
    target.mRefueshView = finder.castView(view, R.id.refueshView, "field 'mRefueshView'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.pulldown_view, "field 'mPulldownView' and method 'onClick'");
    target.mPulldownView = finder.castView(view, R.id.pulldown_view, "field 'mPulldownView'");
    unbinder.pulldownViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'mFlowlayout'");
    target.mFlowlayout = finder.castView(view, R.id.flowlayout, "field 'mFlowlayout'");
    view = finder.findRequiredView(source, R.id.all, "field 'mAll'");
    target.mAll = finder.castView(view, R.id.all, "field 'mAll'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore' and method 'onClick'");
    target.mTitleMore = finder.castView(view, R.id.title_more, "field 'mTitleMore'");
    unbinder.titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the three clickable views captured during bind, so unbind can remove
   * their listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends CheckAfficheActivity> implements Unbinder {
    private T target;

    View exitButtonView;

    View pulldownViewView;

    View titleMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second call fails instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the fields are reset is what lets the check above catch any
      // later call.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled; afterwards the activity holds no
     * references to its bound views, and any code reading these fields sees null.
     */
    protected void unbind(T target) {
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      target.mTablayout = null;
      target.mRecylerview = null;
      target.mRefueshView = null;
      target.mProgressactivity = null;
      target.mViewpager = null;
      pulldownViewView.setOnClickListener(null);
      target.mPulldownView = null;
      target.mFlowlayout = null;
      target.mAll = null;
      titleMoreView.setOnClickListener(null);
      target.mTitleMore = null;
    }
  }
}
