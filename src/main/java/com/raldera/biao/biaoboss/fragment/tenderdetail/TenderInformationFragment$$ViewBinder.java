/*
 * Binds fifteen fields of a TenderInformationFragment to views found by resource ID, and returns
 * an unbinder that later nulls the same fields. For each field, bind looks up the view with
 * findRequiredView and then casts it with castView, both against the given source. A missing ID or
 * a view of the wrong class therefore fails during bind, and the quoted field name appears in the
 * error text. The unbinder keeps the target only until its first unbind; any later call throws.
 * Subclasses can override createUnbinder to supply their own InnerUnbinder.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyTableRawView;

public class TenderInformationFragment$$ViewBinder<T extends TenderInformationFragment>
    implements ViewBinder<T> {
  /**
   * The Finder decides how source is searched. Every layout this fragment inflates must contain
   * all fifteen IDs, because each lookup is the required kind.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that the returned object clears the same target
    // these lines fill.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used to build the error message when the ID is not found.
    view = finder.findRequiredView(source, R.id.after_trial_time, "field 'mAfterTrialTime'");
    // The cast takes the same ID and description, so a view of the wrong class is reported against
    // this field.
    target.mAfterTrialTime = (TableRow) finder.castView(view, R.id.after_trial_time, "field 'mAfterTrialTime'");
    view = finder.findRequiredView(source, R.id.apply_starttime, "field 'mApplyStarttime'");
    target.mApplyStarttime = (TableRow) finder.castView(view, R.id.apply_starttime, "field 'mApplyStarttime'");
    view = finder.findRequiredView(source, R.id.apply_endtime, "field 'mApplyEndtime'");
    target.mApplyEndtime = (TableRow) finder.castView(view, R.id.apply_endtime, "field 'mApplyEndtime'");
    view = finder.findRequiredView(source, R.id.apply_address, "field 'mApplyAddress'");
    target.mApplyAddress = (TextView) finder.castView(view, R.id.apply_address, "field 'mApplyAddress'");
    view = finder.findRequiredView(source, R.id.tenderName, "field 'mTenderName'");
    // The fragment's own lookup helper starts from this field, so its type-specific views can only
    // be found after this assignment.
    target.mTenderName = (MyTableRawView) finder.castView(view, R.id.tenderName, "field 'mTenderName'");
    view = finder.findRequiredView(source, R.id.tenderNum, "field 'mTenderNum'");
    target.mTenderNum = (TextView) finder.castView(view, R.id.tenderNum, "field 'mTenderNum'");
    view = finder.findRequiredView(source, R.id.tenderValuation, "field 'mTenderValuation'");
    target.mTenderValuation = (TextView) finder.castView(view, R.id.tenderValuation, "field 'mTenderValuation'");
    view = finder.findRequiredView(source, R.id.submitEndTender, "field 'mSubmitEndTender'");
    target.mSubmitEndTender = (TextView) finder.castView(view, R.id.submitEndTender, "field 'mSubmitEndTender'");
    view = finder.findRequiredView(source, R.id.handleStartTime, "field 'mHandleStartTime'");
    target.mHandleStartTime = (TextView) finder.castView(view, R.id.handleStartTime, "field 'mHandleStartTime'");
    view = finder.findRequiredView(source, R.id.handleEndTime, "field 'mHandleEndTime'");
    target.mHandleEndTime = (TextView) finder.castView(view, R.id.handleEndTime, "field 'mHandleEndTime'");
    view = finder.findRequiredView(source, R.id.projectAddress, "field 'mProjectAddress'");
    target.mProjectAddress = (MyTableRawView) finder.castView(view, R.id.projectAddress, "field 'mProjectAddress'");
    view = finder.findRequiredView(source, R.id.isAcceptUnions, "field 'mIsAcceptUnions'");
    target.mIsAcceptUnions = (TextView) finder.castView(view, R.id.isAcceptUnions, "field 'mIsAcceptUnions'");
    view = finder.findRequiredView(source, R.id.evaluationMethod, "field 'mEvaluationMethod'");
    target.mEvaluationMethod = (TextView) finder.castView(view, R.id.evaluationMethod, "field 'mEvaluationMethod'");
    view = finder.findRequiredView(source, R.id.targetMethod, "field 'mTargetMethod'");
    target.mTargetMethod = (TextView) finder.castView(view, R.id.targetMethod, "field 'mTargetMethod'");
    view = finder.findRequiredView(source, R.id.submitTenderAddress, "field 'mSubmitTenderAddress'");
    target.mSubmitTenderAddress = (MyTableRawView) finder.castView(view, R.id.submitTenderAddress, "field 'mSubmitTenderAddress'");
    // Callers keep this to clear the bindings when the fragment's views go away.
    return unbinder;
  }

  /**
   * This is an override point, so a subclass binder can return a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TenderInformationFragment> implements Unbinder {
    /**
     * The target is nulled after the first unbind, and that null is what marks the bindings as
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so that the guard and the nulling of target always run around the
     * overridable unbind(T).
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the fields bind assigned, so the fragment no longer refers to those
     * views. It does not touch the type-specific fields the fragment finds by hand.
     */
    protected void unbind(T target) {
      target.mAfterTrialTime = null;
      target.mApplyStarttime = null;
      target.mApplyEndtime = null;
      target.mApplyAddress = null;
      target.mTenderName = null;
      target.mTenderNum = null;
      target.mTenderValuation = null;
      target.mSubmitEndTender = null;
      target.mHandleStartTime = null;
      target.mHandleEndTime = null;
      target.mProjectAddress = null;
      target.mIsAcceptUnions = null;
      target.mEvaluationMethod = null;
      target.mTargetMethod = null;
      target.mSubmitTenderAddress = null;
    }
  }
}
