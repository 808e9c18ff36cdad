/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and routes
 * clicks on eight of them to the activity's single onClick method. The constructor does all
 * lookups and listener wiring at once; unbind later reverses it. Between the two, this object
 * holds both the activity and the clickable views, so unbind must be called once the views are no
 * longer needed.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class CardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  private CardDetailActivity target;

  /**
   * Each view7f field keeps one clickable view so unbind can remove its listener after the
   * activity's own field is nulled; this one holds the exit button.
   */
  private View view7f080300;

  private View view7f080364;

  private View view7f080362;

  private View view7f080363;

  private View view7f080361;

  private View view7f0800eb;

  private View view7f0801e5;

  private View view7f080291;

  @UiThread
  public CardDetailActivity_ViewBinding(CardDetailActivity target) {
    // Searches the activity's whole window decor view, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using the quoted description, when the id is
    // absent; castView throws when the view is not the requested class.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
    target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
    view7f080300 = view;
    // All eight listeners call the same target.onClick, so that method must tell views apart by
    // p0, for example by its id. DebouncingOnClickListener ignores a repeated click that arrives
    // before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and not kept here, since unbind
    // has no listener to remove from them.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'mCode' and method 'onClick'");
    target.mCode = Utils.castView(view, R.id.code, "field 'mCode'", ImageButton.class);
    view7f080364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPosition'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
    target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
    view7f080291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag_text, "field 'mTagText' and method 'onClick'");
    // This field is an EditText, yet its clicks go to onClick the same way the buttons' clicks do.
    target.mTagText = Utils.castView(view, R.id.tag_text, "field 'mTagText'", EditText.class);
    view7f080362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tag, "field 'mTag' and method 'onClick'");
    target.mTag = Utils.castView(view, R.id.tag, "field 'mTag'", LinearLayout.class);
    view7f080363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup order matters only for which missing id is reported first; the fields themselves are
    // independent.
    target.mInfoRecylerview = Utils.findRequiredViewAsType(source, R.id.info_recylerview, "field 'mInfoRecylerview'", RecyclerView.class);
    target.mPullText = Utils.findRequiredViewAsType(source, R.id.pull_text, "field 'mPullText'", TextView.class);
    target.mPullImg = Utils.findRequiredViewAsType(source, R.id.pull_img, "field 'mPullImg'", ImageView.class);
    target.mCompanyCount = Utils.findRequiredViewAsType(source, R.id.company_count, "field 'mCompanyCount'", TextView.class);
    target.mCompanyRecylerview = Utils.findRequiredViewAsType(source, R.id.company_recylerview, "field 'mCompanyRecylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pull_button, "field 'mPullButton' and method 'onClick'");
    target.mPullButton = Utils.castView(view, R.id.pull_button, "field 'mPullButton'", RelativeLayout.class);
    view7f080361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more, "field 'mTitleMore' and method 'onClick'");
    target.mTitleMore = Utils.castView(view, R.id.title_more, "field 'mTitleMore'", ImageButton.class);
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageButton.class);
    view7f0801e5 = view;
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
    // Reading into a local before the check lets the rest of the method use it after the field is
    // cleared; a second call throws instead of running again.
    CardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen view fields so the activity no longer holds the view hierarchy.
    target.mExitButton = null;
    target.mIcon = null;
    target.mName = null;
    target.mCode = null;
    target.mPosition = null;
    target.mCompany = null;
    target.mTitleText = null;
    target.mTagText = null;
    target.mTag = null;
    target.mInfoRecylerview = null;
    target.mPullText = null;
    target.mPullImg = null;
    target.mCompanyCount = null;
    target.mCompanyRecylerview = null;
    target.mPullButton = null;
    target.mTitleMore = null;
    target.mShareBtn = null;

    // Removing each listener is needed because the anonymous listeners capture the activity; the
    // view is still reachable here through its view7f field even though the matching activity
    // field is already null.
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
    view7f080364.setOnClickListener(null);
    view7f080364 = null;
    view7f080291.setOnClickListener(null);
    view7f080291 = null;
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
    view7f080363.setOnClickListener(null);
    view7f080363 = null;
    view7f080361.setOnClickListener(null);
    view7f080361 = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
  }
}
