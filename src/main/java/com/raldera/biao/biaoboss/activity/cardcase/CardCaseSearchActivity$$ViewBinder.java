/*
 * Connects a CardCaseSearchActivity to its layout. bind looks up each required view by id, casts
 * it into the matching target field, and gives the exit button a debounced click listener that
 * forwards to target.onClick. The returned unbinder keeps the exit button view, so unbind can
 * detach that listener and then null every bound field. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardCaseSearchActivity$$ViewBinder<T extends CardCaseSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so a missing exit_button
    // view produces an error that names what needed it.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = (ImageButton) finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    // The view is stored here so unbind can remove its click listener without looking it up again.
    unbinder.exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.input, "field 'mInput'");
    target.mInput = (EditText) finder.castView(view, R.id.input, "field 'mInput'");
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete'");
    target.mDelete = (ImageButton) finder.castView(view, R.id.delete, "field 'mDelete'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = (RecyclerView) finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.refueshView, "field 'mRefueshView'");
    target.mRefueshView = (SmartRefreshLayout) finder.castView(view, R.id.refueshView, "field 'mRefueshView'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = (ProgressActivity) finder.castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own unbinder that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CardCaseSearchActivity> implements Unbinder {
    private T target;

    View exitButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, which is why a repeated call throws instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the fields are nulled, and this is what makes the next
      // call throw.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached first so a late click cannot reach an activity whose fields are
      // already null.
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      target.mInput = null;
      target.mDelete = null;
      target.mRecylerview = null;
      target.mRefueshView = null;
      target.mProgressactivity = null;
    }
  }
}
