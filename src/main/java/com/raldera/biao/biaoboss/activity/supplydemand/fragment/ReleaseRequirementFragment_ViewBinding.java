/*
 * Binds ReleaseRequirementFragment's annotated fields and click handler to the views under a given
 * root, and undoes this on unbind. The constructor looks up seven views by id and stores them into
 * the fragment's fields. It then attaches a debouncing click listener to four more ids, all
 * forwarding to target.onClick, which switches on the view id. Those four views are kept here so
 * unbind can detach their listeners; unbind also clears the fragment's fields and may run only
 * once.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class ReleaseRequirementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReleaseRequirementFragment target;

  /**
   * This and the next three fields hold the four click targets only so unbind can remove their
   * listeners.
   */
  private View view2131756612;

  private View view2131755304;

  private View view2131755117;

  private View view2131755118;

  @UiThread
  public ReleaseRequirementFragment_ViewBinding(final ReleaseRequirementFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type; the
    // text argument names the field in that error.
    target.mcompany_address = Utils.findRequiredViewAsType(source, R.id.company_address, "field 'mcompany_address'", TextView.class);
    target.mcompany_type = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'mcompany_type'", TextView.class);
    target.mCompany_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompany_name'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mContent_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContent_edit'", EditText.class);
    target.mRecylerviewcase = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerviewcase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.company_type_item, "method 'onClick'");
    view2131756612 = view;
    // Clicks arriving right after another click are dropped, and the rest go to the fragment's
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_address_item, "method 'onClick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    view2131755117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    view2131755118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseRequirementFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mcompany_address = null;
    target.mcompany_type = null;
    target.mCompany_name = null;
    target.mName = null;
    target.mPhone = null;
    target.mContent_edit = null;
    target.mRecylerviewcase = null;

    // Detaching listeners means the views no longer reference the fragment through them.
    view2131756612.setOnClickListener(null);
    view2131756612 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755117.setOnClickListener(null);
    view2131755117 = null;
    view2131755118.setOnClickListener(null);
    view2131755118 = null;
  }
}
