/*
 * Connects CertificateActivity to its layout views with ButterKnife. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. For the four
 * clickable views it attaches listeners that forward to the activity's onClick, and it keeps those
 * views in its own fields so that unbind can detach the listeners later. unbind clears every
 * activity field and listener and works only once; a second call throws.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; unbind treats null as a sign that it has already
   * run.
   */
  private CertificateActivity target;

  /**
   * Holds the exit button so its listener can be removed in unbind; the other three view fields do
   * the same for banli, submit and contact.
   */
  private View view2131755231;

  private View view2131755493;

  private View view2131755497;

  private View view2131755498;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set and
    // must contain every looked-up id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // without exit_button makes binding fail.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    // castView checks that the found view is an ImageButton before it is stored in the field.
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view2131755231 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept here, because
    // unbind has no listener to remove from them.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'mImg1'", SimpleDraweeView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'mImg2'", SimpleDraweeView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'mImg3'", SimpleDraweeView.class);
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'mImg4'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.banli, "field 'mBanli' and method 'onClick'");
    target.mBanli = Utils.castView(view, R.id.banli, "field 'mBanli'", ImageButton.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    view2131755497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "field 'mContact' and method 'onClick'");
    target.mContact = Utils.castView(view, R.id.contact, "field 'mContact'", LinearLayout.class);
    view2131755498 = view;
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
    CertificateActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mExitButton = null;
    target.mTitle = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mBanli = null;
    target.mName = null;
    target.mPhone = null;
    target.mSubmit = null;
    target.mContact = null;

    // Each anonymous listener captures target, so it is removed before the stored view reference
    // is dropped.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755497.setOnClickListener(null);
    view2131755497 = null;
    view2131755498.setOnClickListener(null);
    view2131755498 = null;
  }
}
