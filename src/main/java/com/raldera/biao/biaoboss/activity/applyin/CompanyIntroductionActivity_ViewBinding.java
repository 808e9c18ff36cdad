/*
 * Looks up each of the activity's views by id inside a source view, assigns them to the activity's
 * fields, and routes clicks on the btn_houqu layout and the exit button to the activity's onClick.
 * The two click views are kept here only so unbind can detach their listeners. unbind clears the
 * target before anything else, so a second call throws; it then nulls every field it set so the
 * activity no longer holds the view tree.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class CompanyIntroductionActivity_ViewBinding implements Unbinder {
  private CompanyIntroductionActivity target;

  private View houquView;

  private View exitButtonView;

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(CompanyIntroductionActivity target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroductionActivity_ViewBinding(final CompanyIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout that drops one of these ids fails as soon as binding runs.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayout_item0 = Utils.findRequiredViewAsType(source, R.id.layout_item0, "field 'mLayout_item0'", LinearLayout.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
    target.mZi = Utils.findRequiredViewAsType(source, R.id.zixun_text, "field 'mZi'", TextView.class);
    target.mJd = Utils.findRequiredViewAsType(source, R.id.jiedan_text, "field 'mJd'", TextView.class);
    target.mCompanySize = Utils.findRequiredViewAsType(source, R.id.company_size, "field 'mCompanySize'", TextView.class);
    target.mCompanyAddress = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mCompanyAddress'", TextView.class);
    target.mServiceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'mServiceAddress'", TextView.class);
    target.mAdvantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'mAdvantage'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'mIntroduction'", TextView.class);
    target.mCompanyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'mCompanyLogo'", SimpleDraweeView.class);
    // The view is fetched untyped first so the same instance can both be cast into mbtn_houqu and
    // be given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_houqu, "field 'mbtn_houqu' and method 'onClick'");
    target.mbtn_houqu = Utils.castView(view, R.id.btn_houqu, "field 'mbtn_houqu'", RelativeLayout.class);
    houquView = view;
    // A debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConstellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'mConstellation'", GridView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.noScrollgridview0, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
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
    CompanyIntroductionActivity target = this.target;
    // Target is read and cleared before the fields, so a repeated unbind fails loudly instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLayout_item0 = null;
    target.mCompanyName = null;
    target.mZi = null;
    target.mJd = null;
    target.mCompanySize = null;
    target.mCompanyAddress = null;
    target.mServiceAddress = null;
    target.mAdvantage = null;
    target.mIntroduction = null;
    target.mCompanyLogo = null;
    target.mbtn_houqu = null;
    target.mConstellation = null;
    target.mGridView = null;

    houquView.setOnClickListener(null);
    houquView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
