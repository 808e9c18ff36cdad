/*
 * Connects each view field of CardcaseCompanyEditActivity to its view in the layout, and later
 * clears those links again. bind looks up every view through the Finder, casts it into the
 * matching field, and for the six clickable views installs a click listener that forwards to the
 * activity's onClick. Those six views are also kept in the InnerUnbinder. unbind may run only
 * after bind and only once: it detaches the listeners from the kept views and nulls each field
 * that bind filled, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Works for CardcaseCompanyEditActivity and any subclass of it, since T is bounded by that type.
 * The Unbinder returned from bind is the only handle for undoing the binding.
 */
public class CardcaseCompanyEditActivity$$ViewBinder<T extends com.raldera.biao.biaoboss.activity.cardcase.CardcaseCompanyEditActivity> implements ViewBinder<T> {
  /**
   * Looks every view up in source through the Finder. A missing view stops binding with an error
   * built from the description text, which names the field and, where there is one, the click
   * method.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for each lookup, so it only ever holds the view being wired
    // right now.
    View view;
    view = finder.findRequiredView(source, R.id.exit_button, "field 'exitButton' and method 'onClick'");
    target.exitButton = finder.castView(view, R.id.exit_button, "field 'exitButton'");
    // The view is kept on the unbinder because unbind nulls target.exitButton and still has to
    // reach this view to remove its listener.
    unbinder.view2131755170 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, and the activity tells the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to the activity; nothing about them is kept
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onClick'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    unbinder.view2131755280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_more, "field 'titleMore'");
    target.titleMore = finder.castView(view, R.id.title_more, "field 'titleMore'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.legalperson_name, "field 'legalpersonName'");
    target.legalpersonName = finder.castView(view, R.id.legalperson_name, "field 'legalpersonName'");
    view = finder.findRequiredView(source, R.id.position, "field 'position'");
    target.position = finder.castView(view, R.id.position, "field 'position'");
    view = finder.findRequiredView(source, R.id.register_address, "field 'registerAddress' and method 'onClick'");
    target.registerAddress = finder.castView(view, R.id.register_address, "field 'registerAddress'");
    unbinder.view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_money, "field 'registerMoney'");
    target.registerMoney = finder.castView(view, R.id.register_money, "field 'registerMoney'");
    view = finder.findRequiredView(source, R.id.tagflowlayout, "field 'tagflowlayout'");
    target.tagflowlayout = finder.castView(view, R.id.tagflowlayout, "field 'tagflowlayout'");
    view = finder.findRequiredView(source, R.id.recylerview, "field 'mRecylerview'");
    target.mRecylerview = finder.castView(view, R.id.recylerview, "field 'mRecylerview'");
    view = finder.findRequiredView(source, R.id.add_qualication, "field 'addQualication' and method 'onClick'");
    target.addQualication = finder.castView(view, R.id.add_qualication, "field 'addQualication'");
    unbinder.view2131755277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'mTitleToolbar'");
    target.mTitleToolbar = finder.castView(view, R.id.title_toolbar, "field 'mTitleToolbar'");
    view = finder.findRequiredView(source, R.id.comapnyaddress, "field 'mComapnyaddress'");
    target.mComapnyaddress = finder.castView(view, R.id.comapnyaddress, "field 'mComapnyaddress'");
    view = finder.findRequiredView(source, R.id.recylerview1, "field 'mRecylerview1'");
    target.mRecylerview1 = finder.castView(view, R.id.recylerview1, "field 'mRecylerview1'");
    view = finder.findRequiredView(source, R.id.rl_cards, "field 'mRlCards'");
    target.mRlCards = finder.castView(view, R.id.rl_cards, "field 'mRlCards'");
    view = finder.findRequiredView(source, R.id.search_qua, "field 'mSearchQua' and method 'onClick'");
    target.mSearchQua = finder.castView(view, R.id.search_qua, "field 'mSearchQua'");
    unbinder.view2131755276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_company, "field 'mSearchCompany' and method 'onClick'");
    target.mSearchCompany = finder.castView(view, R.id.search_company, "field 'mSearchCompany'");
    unbinder.view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Supplies the unbinder that bind fills with the clickable views. It is protected so a subclass
   * binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and the six clickable views until unbind. The field names carry no meaning
   * beyond pairing each view with its listener.
   */
  protected static class InnerUnbinder<T extends com.raldera.biao.biaoboss.activity.cardcase.CardcaseCompanyEditActivity> implements Unbinder {
    /**
     * A null target marks bindings that were already cleared.
     */
    private T target;

    /**
     * First of the six clickable views that bind stores here. Only through these fields can unbind
     * still reach the views after the activity's own fields are nulled.
     */
    View view2131755170;

    View view2131755280;

    View view2131755266;

    View view2131755277;

    View view2131755276;

    View view2131755274;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of running into fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes any later call throw, and this object no longer holds the
      // activity.
      target = null;
    }

    /**
     * For each clickable view the listener is removed before the field is nulled. This needs all
     * six stored views to be set, which bind always does before returning.
     */
    protected void unbind(T target) {
      view2131755170.setOnClickListener(null);
      target.exitButton = null;
      target.title = null;
      view2131755280.setOnClickListener(null);
      target.titleText = null;
      target.titleMore = null;
      target.companyName = null;
      target.legalpersonName = null;
      target.position = null;
      view2131755266.setOnClickListener(null);
      target.registerAddress = null;
      target.registerMoney = null;
      target.tagflowlayout = null;
      target.mRecylerview = null;
      view2131755277.setOnClickListener(null);
      target.addQualication = null;
      target.mTitleToolbar = null;
      target.mComapnyaddress = null;
      target.mRecylerview1 = null;
      target.mRlCards = null;
      view2131755276.setOnClickListener(null);
      target.mSearchQua = null;
      view2131755274.setOnClickListener(null);
      target.mSearchCompany = null;
    }
  }
}
