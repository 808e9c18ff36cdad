/*
 * ButterKnife binding for CompanyDetailActivity. The constructor looks up each bound field and
 * each click id in the view tree, assigns the fields on the target, and gives every click id a
 * debouncing listener that forwards to target.onClick. It keeps the clickable views in its own
 * fields so that unbind can detach their listeners and drop the references after clearing the
 * target's fields. unbind may run only once; a second call throws.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

/**
 * 企业详情
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, and a null here is how a repeated unbind is detected.
   */
  private CompanyDetailActivity target;

  /**
   * One field per click id, 18 in all, kept only so unbind can remove the listener set on that
   * view.
   */
  private View companyAuthenticatioView;
  private View errorBtnView;
  private View exitButtonView;
  private View gxLayoutView;
  private View qyLayoutView;
  private View ryLayoutView;
  private View zhiLayoutView;
  private View azLayoutView;
  private View xyLayoutView;
  private View tbLayout1View;
  private View fxLayout1View;
  private View fxLayout2View;
  private View fxLayout3View;
  private View fxLayout4View;
  private View fxLayout5View;
  private View qtLayoutView;
  private View tbLayout2View;
  private View tbLayout3View;

  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must appear somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    // Reused for each lookup; each view is copied into its own field before the next lookup
    // overwrites this variable.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that message.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRegCapital = Utils.findRequiredViewAsType(source, R.id.regCapital, "field 'mRegCapital'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAuthenText = Utils.findRequiredViewAsType(source, R.id.authenText, "field 'mAuthenText'", TextView.class);
    // companyAuthenticatio is both a field and a click target, so it is found once, cast to
    // RelativeLayout and then given a listener.
    view = Utils.findRequiredView(source, R.id.companyAuthenticatio, "field 'mCompanyAuthenticatio' and method 'onClick'");
    target.mCompanyAuthenticatio = Utils.castView(view, R.id.companyAuthenticatio, "field 'mCompanyAuthenticatio'", RelativeLayout.class);
    companyAuthenticatioView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the view on to onClick, which
    // tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAuthenImg = Utils.findRequiredViewAsType(source, R.id.authenImg, "field 'mAuthenImg'", ImageView.class);
    // The remaining click ids have no field in the activity, so only a listener is attached, and
    // the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.error_btn, "method 'onClick'");
    errorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // exit_button is one of the ids that onClick still handles before the company has loaded.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gx_layout, "method 'onClick'");
    gxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_layout, "method 'onClick'");
    qyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ry_layout, "method 'onClick'");
    ryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhi_layout, "method 'onClick'");
    zhiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.az_layout, "method 'onClick'");
    azLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups are independent, so their order does not matter; each id only has to be present
    // in the layout.
    view = Utils.findRequiredView(source, R.id.xy_layout, "method 'onClick'");
    xyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_layout1, "method 'onClick'");
    tbLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_layout1, "method 'onClick'");
    fxLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_layout2, "method 'onClick'");
    fxLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_layout3, "method 'onClick'");
    fxLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fx_layout4 is another id that onClick handles without a loaded company.
    view = Utils.findRequiredView(source, R.id.fx_layout4, "method 'onClick'");
    fxLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_layout5, "method 'onClick'");
    fxLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qt_layout, "method 'onClick'");
    qtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_layout2, "method 'onClick'");
    tbLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click binding. A new click id needs a lookup and a field here plus a
    // matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.tb_layout3, "method 'onClick'");
    tbLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called once per binding; afterwards the target holds null view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // Fails fast on a second call instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so the view tree is not kept reachable through
    // them after unbinding.
    target.mCompanyName = null;
    target.mName = null;
    target.mRegCapital = null;
    target.mTime = null;
    target.mCount1 = null;
    target.mCount2 = null;
    target.mCount3 = null;
    target.mPhone = null;
    target.mAuthenText = null;
    target.mCompanyAuthenticatio = null;
    target.mAuthenImg = null;

    // Each listener is removed before its field is cleared, because the field is this class's only
    // handle to that view.
    companyAuthenticatioView.setOnClickListener(null);
    companyAuthenticatioView = null;
    errorBtnView.setOnClickListener(null);
    errorBtnView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    gxLayoutView.setOnClickListener(null);
    gxLayoutView = null;
    qyLayoutView.setOnClickListener(null);
    qyLayoutView = null;
    ryLayoutView.setOnClickListener(null);
    ryLayoutView = null;
    zhiLayoutView.setOnClickListener(null);
    zhiLayoutView = null;
    azLayoutView.setOnClickListener(null);
    azLayoutView = null;
    xyLayoutView.setOnClickListener(null);
    xyLayoutView = null;
    tbLayout1View.setOnClickListener(null);
    tbLayout1View = null;
    fxLayout1View.setOnClickListener(null);
    fxLayout1View = null;
    fxLayout2View.setOnClickListener(null);
    fxLayout2View = null;
    fxLayout3View.setOnClickListener(null);
    fxLayout3View = null;
    fxLayout4View.setOnClickListener(null);
    fxLayout4View = null;
    fxLayout5View.setOnClickListener(null);
    fxLayout5View = null;
    qtLayoutView.setOnClickListener(null);
    qtLayoutView = null;
    tbLayout2View.setOnClickListener(null);
    tbLayout2View = null;
    // tb_layout3 is the last of the 18 click views; each view that got a listener in the
    // constructor is reset here.
    tbLayout3View.setOnClickListener(null);
    tbLayout3View = null;
  }
}
