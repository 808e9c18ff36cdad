/*
 * Connects CertificateGueryActivity's annotated fields and its click handler to its layout. The
 * constructor looks up each view by id and stores it in the matching activity field. For the seven
 * clickable ids it installs a DebouncingOnClickListener that forwards to the activity's onClick,
 * which filters rapid repeated clicks. The clickable views are also kept here so that unbind can
 * detach their listeners and null the activity fields; unbind may be called only once.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CertificateGueryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CertificateGueryActivity target;

  /**
   * Each field below holds one clickable view from the constructor so that unbind can remove its
   * listener.
   */
  private View view2131755513;

  private View view2131755518;

  private View view2131755521;

  private View view2131755524;

  private View view2131755231;

  private View view2131755438;

  private View view2131755525;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity layout.
   */
  @UiThread
  public CertificateGueryActivity_ViewBinding(CertificateGueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateGueryActivity_ViewBinding(final CertificateGueryActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEdit0 = Utils.findRequiredViewAsType(source, R.id.edit0, "field 'mEdit0'", TextView.class);
    target.mEdit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'mEdit1'", EditText.class);
    target.mshen_edit = Utils.findRequiredViewAsType(source, R.id.shen_edit, "field 'mshen_edit'", TextView.class);
    target.mEdit2 = Utils.findRequiredViewAsType(source, R.id.edit2, "field 'mEdit2'", EditText.class);
    target.mEdit3 = Utils.findRequiredViewAsType(source, R.id.edit3, "field 'mEdit3'", EditText.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'mBtn2'", RelativeLayout.class);
    // A view that is both a field and a click target is found once, cast for the field and then
    // given the listener. The same local variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.shen_btn, "field 'shen_btn' and method 'onClick'");
    target.shen_btn = Utils.castView(view, R.id.shen_btn, "field 'shen_btn'", RelativeLayout.class);
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_01, "field 'mClean_01' and method 'onClick'");
    target.mClean_01 = Utils.castView(view, R.id.clean_01, "field 'mClean_01'", ImageView.class);
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_02, "field 'mClean_02' and method 'onClick'");
    target.mClean_02 = Utils.castView(view, R.id.clean_02, "field 'mClean_02'", ImageView.class);
    view2131755521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_03, "field 'mClean_03' and method 'onClick'");
    target.mClean_03 = Utils.castView(view, R.id.clean_03, "field 'mClean_03'", ImageView.class);
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRight_btn0 = Utils.findRequiredViewAsType(source, R.id.right_btn0, "field 'mRight_btn0'", ImageView.class);
    target.mRight_btn1 = Utils.findRequiredViewAsType(source, R.id.right_btn1, "field 'mRight_btn1'", ImageView.class);
    // exit_button, btn0 and btn4 have no field in the activity, so only the listener and the
    // stored reference are set.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn0, "method 'onClick'");
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onClick'");
    view2131755525 = view;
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
    CertificateGueryActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEdit0 = null;
    target.mEdit1 = null;
    target.mshen_edit = null;
    target.mEdit2 = null;
    target.mEdit3 = null;
    target.mBtn2 = null;
    target.shen_btn = null;
    target.mClean_01 = null;
    target.mClean_02 = null;
    target.mClean_03 = null;
    target.mRight_btn0 = null;
    target.mRight_btn1 = null;

    // Removing the listeners means the views no longer hold callbacks that reference the activity.
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755521.setOnClickListener(null);
    view2131755521 = null;
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
  }
}
