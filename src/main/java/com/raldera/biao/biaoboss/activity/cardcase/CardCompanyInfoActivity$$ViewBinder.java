/*
 * Connects the activity's view fields to the views in its layout and sends clicks on three of them
 * to the activity's onClick, then returns an unbinder that undoes all of it. bind looks up each
 * view by id through the Finder, casts it to the field's type and assigns it to the target. For
 * the exit, delete and add buttons it also attaches a click listener and keeps the view in the
 * unbinder so that listener can be removed later. unbind may run only once, because it clears its
 * target reference and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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

public class CardCompanyInfoActivity$$ViewBinder<T extends CardCompanyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored in it as soon as its
    // listener is attached.
    CardCompanyInfoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method in that error message.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.<ImageButton>castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.view2131755170 = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding the
    // click to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only assigned, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.<TextView>castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.input, "field 'mInput'");
    target.mInput = finder.<EditText>castView(view, R.id.input, "field 'mInput'");
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.<ImageButton>castView(view, R.id.delete, "field 'mDelete'");
    unbinder.view2131755173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.<RecyclerView>castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.refueshView, "field 'mRefueshView'");
    target.mRefueshView = finder.<SmartRefreshLayout>castView(view, R.id.refueshView, "field 'mRefueshView'");
    view = finder.findRequiredView(source, R.id.progressactivity, "field 'mProgressactivity'");
    target.mProgressactivity = finder.<ProgressActivity>castView(view, R.id.progressactivity, "field 'mProgressactivity'");
    view = finder.findRequiredView(source, R.id.addconpanyinfo, "field 'mAddconpanyinfo' and method 'onClick'");
    target.mAddconpanyinfo = finder.<Button>castView(view, R.id.addconpanyinfo, "field 'mAddconpanyinfo'");
    unbinder.view2131755285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass binder can return its own unbinder type.
   */
  protected CardCompanyInfoActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new CardCompanyInfoActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CardCompanyInfoActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; null is how a repeated unbind is detected.
     */
    private T target;

    View view2131755170;

    View view2131755173;

    View view2131755285;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached from the stored views before the fields are nulled, so those views no
     * longer reach the activity through the anonymous listeners.
     */
    protected void unbind(T target) {
      view2131755170.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      target.mInput = null;
      view2131755173.setOnClickListener(null);
      target.mDelete = null;
      target.mRecylerview = null;
      target.mRefueshView = null;
      target.mProgressactivity = null;
      view2131755285.setOnClickListener(null);
      target.mAddconpanyinfo = null;
    }
  }
}
