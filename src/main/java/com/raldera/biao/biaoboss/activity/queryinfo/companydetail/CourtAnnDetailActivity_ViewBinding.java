/*
 * Binds CourtAnnDetailActivity's eight detail text views, its title and its exit-button click for
 * ButterKnife. The constructor looks up each view under the given root and stores it in the
 * activity's fields. Exit clicks are routed to the activity's onClick. unbind nulls all nine
 * fields and removes the listener, and it may run only once.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CourtAnnDetailActivity_ViewBinding implements Unbinder {
  private CourtAnnDetailActivity target;

  /**
   * Kept so that unbind can remove the listener it set on the exit button.
   */
  private View view2131755231;

  @UiThread
  public CourtAnnDetailActivity_ViewBinding(CourtAnnDetailActivity target) {
    // The decor view is the lookup root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtAnnDetailActivity_ViewBinding(final CourtAnnDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or is not a TextView, so the layout must define text0
    // through text7 and title.
    target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
    target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
    target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
    target.mText6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'mText6'", TextView.class);
    target.mText7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'mText7'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // Debounced so that a rapid double tap does not call onClick twice while the first is being
    // handled.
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
    CourtAnnDetailActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine view fields are nulled so the activity no longer holds the views after unbind.
    target.mText0 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mText4 = null;
    target.mText5 = null;
    target.mText6 = null;
    target.mText7 = null;
    target.mTitle = null;

    view2131755231.setOnClickListener(null);
    view2131755231 = null;
  }
}
