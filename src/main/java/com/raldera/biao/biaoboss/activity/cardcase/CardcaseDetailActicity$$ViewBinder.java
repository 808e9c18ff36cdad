/*
 * Binds the detail activity's annotated view fields to the views of its inflated layout and
 * returns an Unbinder that later undoes this. bind looks up each required view by id, casts it
 * into the matching target field and, for the exit button and the title text, installs a click
 * listener that forwards to target.onClick. Only those two clickable views are kept in the
 * unbinder, because their listeners must be detached when unbinding.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it.
 */
public class CardcaseDetailActicity$$ViewBinder<T extends com.raldera.biao.biaoboss.activity.cardcase.CardcaseDetailActicity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    // Kept so unbind can clear this view's listener later; the field alone would be nulled before
    // that.
    unbinder.exitButtonView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only cast and assigned, with nothing stored on the
    // unbinder.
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
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.gender, "field 'mGender'");
    target.mGender = finder.castView(view, R.id.gender, "field 'mGender'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore'");
    target.mTitleMore = finder.castView(view, R.id.title_more, "field 'mTitleMore'");
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.head_portrait, "field 'mHeadPortrait'");
    target.mHeadPortrait = finder.castView(view, R.id.head_portrait, "field 'mHeadPortrait'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs, plus the two views whose listeners it must remove.
   */
  protected static class InnerUnbinder<T extends com.raldera.biao.biaoboss.activity.cardcase.CardcaseDetailActicity> implements Unbinder {
    private T target;

    View exitButtonView;

    View titleTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, and every bound field is cleared so the
     * activity keeps no references to its views.
     */
    protected void unbind(T target) {
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      titleTextView.setOnClickListener(null);
      target.mTitleText = null;
      target.mName = null;
      target.mGender = null;
      target.mPhone = null;
      target.mRecylerview = null;
      target.mTitleMore = null;
      target.mEmail = null;
      target.mHeadPortrait = null;
    }
  }
}
