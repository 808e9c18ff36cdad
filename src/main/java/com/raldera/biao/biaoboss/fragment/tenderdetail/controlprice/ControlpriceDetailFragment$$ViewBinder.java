/*
 * Connects the seven control-price views of a ControlpriceDetailFragment to their layout ids and
 * releases them again. bind visits the ids in a fixed order, finding each through the Finder,
 * casting it to its field's type and storing it on the fragment. It then hands back an
 * InnerUnbinder that holds that fragment. unbind on that object nulls all seven fields, and a
 * second call throws because the held fragment is cleared after the first.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;

public class ControlpriceDetailFragment$$ViewBinder<T extends ControlpriceDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass may supply its own InnerUnbinder subclass here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id stops binding at that point with a failure that names the field in quotes, and
    // the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    view = finder.findRequiredView(source, R.id.bidAuditUnit, "field 'mBidAuditUnit'");
    target.mBidAuditUnit = finder.castView(view, R.id.bidAuditUnit, "field 'mBidAuditUnit'");
    view = finder.findRequiredView(source, R.id.examinationPrice, "field 'mExaminationPrice'");
    target.mExaminationPrice = finder.castView(view, R.id.examinationPrice, "field 'mExaminationPrice'");
    view = finder.findRequiredView(source, R.id.bidPrice, "field 'mBidPrice'");
    target.mBidPrice = finder.castView(view, R.id.bidPrice, "field 'mBidPrice'");
    view = finder.findRequiredView(source, R.id.floatPoint, "field 'mFloatPoint'");
    target.mFloatPoint = finder.castView(view, R.id.floatPoint, "field 'mFloatPoint'");
    view = finder.findRequiredView(source, R.id.preControlprice, "field 'mPreControlprice'");
    target.mPreControlprice = finder.castView(view, R.id.preControlprice, "field 'mPreControlprice'");
    view = finder.findRequiredView(source, R.id.totalNonCompetitiveFee, "field 'mTotalNonCompetitiveFee'");
    target.mTotalNonCompetitiveFee = finder.castView(view, R.id.totalNonCompetitiveFee, "field 'mTotalNonCompetitiveFee'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ControlpriceDetailFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind set, so the two lists must change together whenever a
     * view is added or removed.
     */
    protected void unbind(T target) {
      target.mType = null;
      target.mBidAuditUnit = null;
      target.mExaminationPrice = null;
      target.mBidPrice = null;
      target.mFloatPoint = null;
      target.mPreControlprice = null;
      target.mTotalNonCompetitiveFee = null;
    }
  }
}
