/*
 * Wires the six tenderee and agent views of a TendererAgentFragment to their layout ids and later
 * clears them again. bind looks up each id in the source through the Finder, casts the view to the
 * field's type and stores it on the fragment. It then returns an InnerUnbinder that holds that
 * fragment. Calling unbind on that object nulls the same six fields, and it accepts only one such
 * call.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyTableRawView;

public class TendererAgentFragment$$ViewBinder<T extends TendererAgentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subclass here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the source has no view with this id, and the quoted description
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.tendereeCompany, "field 'mTendereeCompany'");
    target.mTendereeCompany = finder.castView(view, R.id.tendereeCompany, "field 'mTendereeCompany'");
    view = finder.findRequiredView(source, R.id.tendereeManager, "field 'mTendereeManager'");
    target.mTendereeManager = finder.castView(view, R.id.tendereeManager, "field 'mTendereeManager'");
    view = finder.findRequiredView(source, R.id.tendereePhone, "field 'mTendereePhone'");
    target.mTendereePhone = finder.castView(view, R.id.tendereePhone, "field 'mTendereePhone'");
    view = finder.findRequiredView(source, R.id.agentAgency, "field 'mAgentAgency'");
    target.mAgentAgency = finder.castView(view, R.id.agentAgency, "field 'mAgentAgency'");
    view = finder.findRequiredView(source, R.id.agent, "field 'mAgent'");
    target.mAgent = finder.castView(view, R.id.agent, "field 'mAgent'");
    view = finder.findRequiredView(source, R.id.agentPhone, "field 'mAgentPhone'");
    target.mAgentPhone = finder.castView(view, R.id.agentPhone, "field 'mAgentPhone'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TendererAgentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws here and each unbinder
      // clears its fragment exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTendereeCompany = null;
      target.mTendereeManager = null;
      target.mTendereePhone = null;
      target.mAgentAgency = null;
      target.mAgent = null;
      target.mAgentPhone = null;
    }
  }
}
