/*
 * Wires an ApplyInActivity to its layout. The constructor finds each bound view by id, casts it
 * into the activity's field, and gives ten clickable views listeners that all forward to the
 * activity's single onClick. unbind undoes this once: it clears the activity's fields, detaches
 * every listener, and throws if called a second time. The constructor needs the layout already in
 * place, because a missing id makes the lookup fail.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class ApplyInActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it as the marker that the bindings are still active.
   */
  private ApplyInActivity target;

  /**
   * Each of these view fields keeps one click-bound view so unbind can remove its listener; the
   * constructor assigns them in the same order that unbind releases them.
   */
  private View view2131755231;

  private View view2131755304;

  private View view2131755311;

  private View view2131755329;

  private View view2131755323;

  private View view2131755334;

  private View view2131755346;

  private View view2131755292;

  private View view2131755294;

  private View view2131755315;

  @UiThread
  public ApplyInActivity_ViewBinding(ApplyInActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window is
    // reachable; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInActivity_ViewBinding(final ApplyInActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: the view is stored in its matching field and then given
    // its listener.
    View view;
    // findRequiredViewAsType looks the id up under source and casts it to the given class; the
    // quoted text only names the field in the failure message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLeftItem = Utils.findRequiredViewAsType(source, R.id.left_item, "field 'mLeftItem'", LinearLayout.class);
    target.mRightItem = Utils.findRequiredViewAsType(source, R.id.right_item, "field 'mRightItem'", LinearLayout.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", ImageView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
    target.mRightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'mRightName'", TextView.class);
    target.mLeftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'mLeftName'", TextView.class);
    target.mcompany_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mcompany_address'", TextView.class);
    // Field names and ids differ in places, for example mNameRange reads R.id.nameid and
    // mCompanyAddress reads company_address_deil, so match bindings by id when editing the layout.
    target.mNameRange = Utils.findRequiredViewAsType(source, R.id.nameid, "field 'mNameRange'", TextView.class);
    target.mcompany_size = Utils.findRequiredViewAsType(source, R.id.company_size, "field 'mcompany_size'", TextView.class);
    target.mservice_text = Utils.findRequiredViewAsType(source, R.id.service_text, "field 'mservice_text'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'mCompanyName'", EditText.class);
    target.mIndicatorEdit = Utils.findRequiredViewAsType(source, R.id.indicator_edit, "field 'mIndicatorEdit'", EditText.class);
    target.mAdvantageEdit = Utils.findRequiredViewAsType(source, R.id.advantage_edit, "field 'mAdvantageEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.company_phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPeopleEdit = Utils.findRequiredViewAsType(source, R.id.company_people_edit, "field 'mPeopleEdit'", EditText.class);
    target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_address_deil, "field 'mCompanyAddress'", EditText.class);
    target.mConstellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'mConstellation'", GridView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.busine_recylerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecylerviewlogo = Utils.findRequiredViewAsType(source, R.id.recylerviewlogo, "field 'mRecylerviewlogo'", RecyclerView.class);
    target.mRecylerviewcase = Utils.findRequiredViewAsType(source, R.id.recylerviewcase, "field 'mRecylerviewcase'", RecyclerView.class);
    target.mRecylerviewlicense = Utils.findRequiredViewAsType(source, R.id.recylerviewlicense, "field 'mRecylerviewlicense'", RecyclerView.class);
    // Click-bound views are only looked up, not cast, since only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // Suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so the activity's onClick must tell the views
        // apart by id.
        target.onClick(p0);
      }
    });
    // The remaining click views repeat the same find, store and listen steps with their own ids.
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_size_item, "method 'onClick'");
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_item, "method 'onClick'");
    view2131755329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_item, "method 'onClick'");
    view2131755323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_click, "method 'onClick'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_click, "method 'onClick'");
    view2131755294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131755315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a failure partway through still leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on.
    target.mTitle = null;
    target.mLeftItem = null;
    target.mRightItem = null;
    target.mLeftImg = null;
    target.mRightImg = null;
    target.mRightName = null;
    target.mLeftName = null;
    target.mcompany_address = null;
    target.mNameRange = null;
    target.mcompany_size = null;
    target.mservice_text = null;
    target.mCompanyName = null;
    target.mIndicatorEdit = null;
    target.mAdvantageEdit = null;
    target.mPhoneEdit = null;
    target.mPeopleEdit = null;
    target.mCompanyAddress = null;
    target.mConstellation = null;
    target.mRecyclerView = null;
    target.mRecylerviewlogo = null;
    target.mRecylerviewcase = null;
    target.mRecylerviewlicense = null;

    // Each anonymous listener captures target, so removing the listener breaks the view's
    // reference to the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755294.setOnClickListener(null);
    view2131755294 = null;
    view2131755315.setOnClickListener(null);
    view2131755315 = null;
  }
}
