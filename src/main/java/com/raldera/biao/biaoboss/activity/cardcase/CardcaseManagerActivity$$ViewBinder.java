/*
 * Looks up each view of a CardcaseManagerActivity by resource id and stores it, cast to its field
 * type, in the activity's fields. It also sets a click listener on four of those views that
 * forwards to the activity's onClick. bind returns an InnerUnbinder that holds those four
 * clickable views, so unbind can later detach their listeners and null every bound field on the
 * target.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class CardcaseManagerActivity$$ViewBinder<T extends CardcaseManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method that need this view, for use in the
    // failure message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.exitButtonView = view;
    // All four listeners forward to the same target.onClick, which tells the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTitle has no click handler, so its view is not kept on the unbinder and only its field is
    // cleared on unbind.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    unbinder.titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.bottom_button, "field 'mBottomButton' and method 'onClick'");
    target.mBottomButton = finder.castView(view, R.id.bottom_button, "field 'mBottomButton'");
    unbinder.bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_more, "field 'titleMore'");
    target.titleMore = finder.castView(view, R.id.title_more, "field 'titleMore'");
    view = finder.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
    target.mAllSelect = finder.castView(view, R.id.all_select, "field 'mAllSelect'");
    unbinder.allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus every view that had a listener attached, so those
   * listeners can be removed.
   */
  protected static class InnerUnbinder<T extends CardcaseManagerActivity> implements Unbinder {
    private T target;

    View exitButtonView;

    View titleTextView;

    View bottomButtonView;

    View allSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners before or alongside fields; views that only had a field bound need just the
     * null assignment.
     */
    protected void unbind(T target) {
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      titleTextView.setOnClickListener(null);
      target.mTitleText = null;
      target.mRecylerview = null;
      bottomButtonView.setOnClickListener(null);
      target.mBottomButton = null;
      target.titleMore = null;
      allSelectView.setOnClickListener(null);
      target.mAllSelect = null;
      target.mProgressactivity = null;
    }
  }
}
