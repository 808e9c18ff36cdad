/*
 * Binds the views of a CardcaseAddActivity layout to its fields and sends clicks from four of them
 * (exit button, title text, gender, add-company button) to the activity's single onClick method.
 * bind looks up each view by id, casts it into the matching target field, and for each clickable
 * view also stores the view in the unbinder before attaching a listener. The returned
 * InnerUnbinder keeps the target until unbind, which removes those listeners and nulls every bound
 * field. unbind may run only once.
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

// Generated code from Butter Knife. Do not modify!
public class CardcaseAddActivity$$ViewBinder<T extends CardcaseAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    unbinder.view2131755170 = view;
    // All four listeners forward to the same target.onClick, which tells the views apart by id;
    // the debouncing base class filters out repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = finder.castView(view, R.id.title_text, "field 'mTitleText'");
    unbinder.view2131755280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.gender, "field 'mGender' and method 'onClick'");
    target.mGender = finder.castView(view, R.id.gender, "field 'mGender'");
    unbinder.view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.add_company_btn, "field 'mAddCompanyBtn' and method 'onClick'");
    target.mAddCompanyBtn = finder.castView(view, R.id.add_company_btn, "field 'mAddCompanyBtn'");
    unbinder.view2131755261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only get fields and no listener, so unbinding them needs nothing beyond
    // clearing the field.
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore'");
    target.mTitleMore = finder.castView(view, R.id.title_more, "field 'mTitleMore'");
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    return unbinder;
  }

  /**
   * Kept protected and separate from bind so that a subclass can return its own InnerUnbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CardcaseAddActivity> implements Unbinder {
    /**
     * Set to null once unbinding finishes, so it also serves as the flag that blocks a second
     * unbind.
     */
    private T target;

    /**
     * Each of these view fields holds one clickable view, so its listener can still be removed
     * after the target's fields have been cleared.
     */
    View view2131755170;

    View view2131755280;

    View view2131755258;

    View view2131755261;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches the four click listeners and nulls every field that bind set, in the same order as
     * bind.
     */
    protected void unbind(T target) {
      view2131755170.setOnClickListener(null);
      target.mExitButton = null;
      target.mTitle = null;
      view2131755280.setOnClickListener(null);
      target.mTitleText = null;
      target.mName = null;
      view2131755258.setOnClickListener(null);
      target.mGender = null;
      target.mPhone = null;
      view2131755261.setOnClickListener(null);
      target.mAddCompanyBtn = null;
      target.mRecylerview = null;
      target.mTitleMore = null;
      target.mEmail = null;
    }
  }
}
