/*
 * Binds the card case screen's views and click handlers to a CardcaseActivity and returns an
 * unbinder that later clears them. bind() looks up each required view by id and stores it in the
 * activity's field. The exit button, the search-type label and the more button get debounced
 * listeners that forward to the activity's onClick. Those three views are kept in the
 * InnerUnbinder so their listeners can be removed; the title, input and content views only have
 * their fields cleared on unbind.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class CardcaseActivity$$ViewBinder<T extends CardcaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    // The view is kept in the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.exitButtonView = view;
    // The debouncing listener ignores a click that comes too soon after another, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the input field and the content frame are bound without listeners, so only their
    // fields are nulled on unbind.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.search_name, "field 'mSearchName' and method 'onClick'");
    target.mSearchName = finder.castView(view, R.id.search_name, "field 'mSearchName'");
    unbinder.searchNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_edit, "field 'mInput'");
    target.mInput = finder.castView(view, R.id.input_edit, "field 'mInput'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore' and method 'onClick'");
    target.mTitleMore = finder.castView(view, R.id.title_more, "field 'mTitleMore'");
    unbinder.titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CardcaseActivity> implements Unbinder {
    private T target;

    View exitButtonView;

    View searchNameView;

    View titleMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, because target is nulled only after the first one has cleared
      // the bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the stored views stop referring
      // back to the activity.
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      searchNameView.setOnClickListener(null);
      target.mSearchName = null;
      target.mInput = null;
      titleMoreView.setOnClickListener(null);
      target.mTitleMore = null;
      target.mContent = null;
    }
  }
}
