/*
 * Wires the company detail screen's views to its fields: bind looks up each required view id in
 * the source, casts it to the field's type and stores it on the target activity. For four tappable
 * views it also installs a debounced listener that forwards to the activity's single onClick. The
 * returned InnerUnbinder keeps those four views so that unbind can detach their listeners and null
 * every field again. It can be used once, and the target's fields are valid only between bind and
 * unbind.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type bound to T must declare every field assigned here with at least package access, since
 * bind writes them directly.
 */
public class CardCompanyDetailActivity$$ViewBinder<T extends com.raldera.biao.biaoboss.activity.cardcase.CardCompanyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as it is
    // bound; a subclass can override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, using the quoted description
    // in its error, so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = (ImageButton) finder.castView(view, R.id.exit_button, "field 'mExitButton'");
    // Kept on the unbinder so unbind can remove this listener later; the field itself is cleared
    // separately.
    unbinder.exitButtonView = view;
    // The debouncing listener drops rapid repeat taps, then hands the tapped view to the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only cast and assigned; castView fails if the view is not
    // of the field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = (TextView) finder.castView(view, R.id.title_text, "field 'mTitleText'");
    unbinder.titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'");
    target.mCompanyName = (TextView) finder.castView(view, R.id.company_name, "field 'mCompanyName'");
    view = finder.findRequiredView(source, R.id.legalperson_name, "field 'mLegalpersonName'");
    target.mLegalpersonName = (TextView) finder.castView(view, R.id.legalperson_name, "field 'mLegalpersonName'");
    view = finder.findRequiredView(source, R.id.position, "field 'mPosition'");
    target.mPosition = (TextView) finder.castView(view, R.id.position, "field 'mPosition'");
    view = finder.findRequiredView(source, R.id.register_address, "field 'mRegisterAddress'");
    target.mRegisterAddress = (TextView) finder.castView(view, R.id.register_address, "field 'mRegisterAddress'");
    view = finder.findRequiredView(source, R.id.register_money, "field 'mRegisterMoney'");
    target.mRegisterMoney = (TextView) finder.castView(view, R.id.register_money, "field 'mRegisterMoney'");
    view = finder.findRequiredView(source, R.id.companytype_title, "field 'mCompanytypeTitle'");
    target.mCompanytypeTitle = (TextView) finder.castView(view, R.id.companytype_title, "field 'mCompanytypeTitle'");
    view = finder.findRequiredView(source, R.id.tagflowlayout, "field 'mTagflowlayout'");
    target.mTagflowlayout = (TagFlowLayout) finder.castView(view, R.id.tagflowlayout, "field 'mTagflowlayout'");
    view = finder.findRequiredView(source, R.id.no_qualification, "field 'mNoQualification'");
    target.mNoQualification = (TextView) finder.castView(view, R.id.no_qualification, "field 'mNoQualification'");
    // The two lists are bound separately; the activity later fills one with qualification rows and
    // the other with card rows.
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = (RecyclerView) finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.recylerview1, "field 'mRecylerview1'");
    target.mRecylerview1 = (RecyclerView) finder.castView(view, R.id.recylerview1, "field 'mRecylerview1'");
    view = finder.findRequiredView(source, R.id.unfold, "field 'mUnfold' and method 'onClick'");
    target.mUnfold = (TextView) finder.castView(view, R.id.unfold, "field 'mUnfold'");
    unbinder.unfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.more_people, "field 'mMorePeople' and method 'onClick'");
    target.mMorePeople = (Button) finder.castView(view, R.id.more_people, "field 'mMorePeople'");
    unbinder.morePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = (RelativeLayout) finder.castView(view, R.id.bottom_layout, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.title_more, "field 'mTitleMore'");
    target.mTitleMore = (ImageButton) finder.castView(view, R.id.title_more, "field 'mTitleMore'");
    view = finder.findRequiredView(source, R.id.company_address, "field 'mCompanyAddress'");
    target.mCompanyAddress = (TextView) finder.castView(view, R.id.company_address, "field 'mCompanyAddress'");
    // The caller must call unbind once when these views are no longer used.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views; target becomes null after unbinding, which marks
   * this unbinder as spent.
   */
  protected static class InnerUnbinder<T extends CardCompanyDetailActivity> implements Unbinder {
    private T target;

    View exitButtonView;

    View titleTextView;

    View unfoldView;

    View morePeopleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is nulled only after the overridable unbind(T) returns, so a subclass still sees
      // the activity while clearing it.
      unbind(target);
      target = null;
    }

    /**
     * Clears the listeners on the four recorded views along with the matching fields, so those
     * views no longer hold listeners that reach the activity.
     */
    protected void unbind(T target) {
      exitButtonView.setOnClickListener(null);
      target.mExitButton = null;

      target.mTitle = null;
      titleTextView.setOnClickListener(null);
      target.mTitleText = null;

      target.mCompanyName = null;
      target.mLegalpersonName = null;
      target.mPosition = null;
      target.mRegisterAddress = null;
      target.mRegisterMoney = null;
      target.mCompanytypeTitle = null;
      target.mTagflowlayout = null;
      target.mNoQualification = null;
      target.mRecylerview = null;
      target.mRecylerview1 = null;
      unfoldView.setOnClickListener(null);
      target.mUnfold = null;
      morePeopleView.setOnClickListener(null);
      target.mMorePeople = null;
      target.mBottomLayout = null;
      target.mTitleMore = null;
      target.mCompanyAddress = null;
    }
  }
}
