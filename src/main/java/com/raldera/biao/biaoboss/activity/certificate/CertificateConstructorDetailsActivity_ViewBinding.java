/*
 * Binds CertificateConstructorDetailsActivity to its views with ButterKnife. The constructor finds
 * and casts twelve display fields from the root view, then attaches debounced click listeners to
 * exit_button and item_click that call the activity's onClick. Those two clickable views are not
 * fields of the activity, so their references are kept here only for unbind. unbind nulls every
 * bound field, detaches both listeners and throws if it is called again.
 */
package com.raldera.biao.biaoboss.activity.certificate;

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

public class CertificateConstructorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private CertificateConstructorDetailsActivity target;

  /**
   * Reference to exit_button kept only so unbind can clear its listener; the next field does the
   * same for item_click.
   */
  private View view2131755231;

  private View view2131755503;

  @UiThread
  public CertificateConstructorDetailsActivity_ViewBinding(
      CertificateConstructorDetailsActivity target) {
    // The root is the window's decor view, so binding must happen after the activity's content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateConstructorDetailsActivity_ViewBinding(
      final CertificateConstructorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mlayout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mlayout_item'", RelativeLayout.class);
    target.mRight_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRight_btn'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shen_name = Utils.findRequiredViewAsType(source, R.id.shen_name, "field 'shen_name'", TextView.class);
    target.qiye_name = Utils.findRequiredViewAsType(source, R.id.qiye_name, "field 'qiye_name'", TextView.class);
    target.id_type = Utils.findRequiredViewAsType(source, R.id.id_type, "field 'id_type'", TextView.class);
    target.zhuanye_text = Utils.findRequiredViewAsType(source, R.id.zhuanye_text, "field 'zhuanye_text'", TextView.class);
    target.id_num = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'id_num'", TextView.class);
    target.yinzhang_num = Utils.findRequiredViewAsType(source, R.id.yinzhang_num, "field 'yinzhang_num'", TextView.class);
    target.fa_time = Utils.findRequiredViewAsType(source, R.id.fa_time, "field 'fa_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    // Looked up only for its click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
    view2131755231 = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call, so a quick
    // double tap on item_click does not show and then immediately hide layout_item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_click, "method 'onClick'");
    view2131755503 = view;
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
    CertificateConstructorDetailsActivity target = this.target;
    // Unbinding twice throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mlayout_item = null;
    target.mRight_btn = null;
    target.name = null;
    target.shen_name = null;
    target.qiye_name = null;
    target.id_type = null;
    target.zhuanye_text = null;
    target.id_num = null;
    target.yinzhang_num = null;
    target.fa_time = null;
    target.end_time = null;

    // Listeners are removed because each anonymous listener captures the activity.
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
  }
}
