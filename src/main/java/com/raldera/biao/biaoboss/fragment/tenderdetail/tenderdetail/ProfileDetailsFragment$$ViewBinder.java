/*
 * Binds seventeen views of the profile layout to the fragment's fields and returns an unbinder
 * that nulls the same seventeen fields. bind looks each id up in source in a fixed order, casts
 * the view to the field's declared type, and assigns it. The first missing id stops binding with
 * an error, leaving the earlier fields set and the later ones unset. The unbinder holds the
 * fragment until unbind is called once.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyTableRawView;

public class ProfileDetailsFragment$$ViewBinder<T extends ProfileDetailsFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created up front through the overridable createUnbinder hook. It holds only
    // the target, not the views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One View variable is reused for every lookup. Each value is consumed by the castView on the
    // next line before being overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.projectNum, "field 'mProjectNum'");
    target.mProjectNum = finder.castView(view, R.id.projectNum, "field 'mProjectNum'");
    view = finder.findRequiredView(source, R.id.source, "field 'mSource'");
    target.mSource = finder.castView(view, R.id.source, "field 'mSource'");
    view = finder.findRequiredView(source, R.id.isMajorProject, "field 'mIsMajorProject'");
    target.mIsMajorProject = finder.castView(view, R.id.isMajorProject, "field 'mIsMajorProject'");
    // The id here is engineering_project_num while the field is mEngineeringProjectNum. The quoted
    // string names the field and is used only in error messages.
    view = finder.findRequiredView(source, R.id.engineering_project_num, "field 'mEngineeringProjectNum'");
    target.mEngineeringProjectNum = finder.castView(view, R.id.engineering_project_num, "field 'mEngineeringProjectNum'");
    view = finder.findRequiredView(source, R.id.projectType, "field 'mProjectType'");
    target.mProjectType = finder.castView(view, R.id.projectType, "field 'mProjectType'");
    view = finder.findRequiredView(source, R.id.biddingMethod, "field 'mBiddingMethod'");
    target.mBiddingMethod = finder.castView(view, R.id.biddingMethod, "field 'mBiddingMethod'");
    view = finder.findRequiredView(source, R.id.qualificationReviewType, "field 'mQualificationReviewType'");
    target.mQualificationReviewType = finder.castView(view, R.id.qualificationReviewType, "field 'mQualificationReviewType'");
    view = finder.findRequiredView(source, R.id.isPreElection, "field 'mIsPreElection'");
    target.mIsPreElection = finder.castView(view, R.id.isPreElection, "field 'mIsPreElection'");
    view = finder.findRequiredView(source, R.id.announceProperty, "field 'mAnnounceProperty'");
    target.mAnnounceProperty = finder.castView(view, R.id.announceProperty, "field 'mAnnounceProperty'");
    view = finder.findRequiredView(source, R.id.releaseTime, "field 'mReleaseTime'");
    target.mReleaseTime = finder.castView(view, R.id.releaseTime, "field 'mReleaseTime'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.endTime, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.questionEndTime, "field 'mQuestionEndTime'");
    target.mQuestionEndTime = finder.castView(view, R.id.questionEndTime, "field 'mQuestionEndTime'");
    view = finder.findRequiredView(source, R.id.answerEndTime, "field 'mAnswerEndTime'");
    target.mAnswerEndTime = finder.castView(view, R.id.answerEndTime, "field 'mAnswerEndTime'");
    view = finder.findRequiredView(source, R.id.methodOfObtaining, "field 'mMethodOfObtaining'");
    target.mMethodOfObtaining = finder.castView(view, R.id.methodOfObtaining, "field 'mMethodOfObtaining'");
    // From here the fields are MyTableRawView, not TextView. castView takes its target type from
    // the assignment, so a layout view of another class fails at the cast with a message naming
    // this field.
    view = finder.findRequiredView(source, R.id.projectName, "field 'mProjectName'");
    target.mProjectName = finder.castView(view, R.id.projectName, "field 'mProjectName'");
    view = finder.findRequiredView(source, R.id.tenderProjectName, "field 'mTenderProjectName'");
    target.mTenderProjectName = finder.castView(view, R.id.tenderProjectName, "field 'mTenderProjectName'");
    view = finder.findRequiredView(source, R.id.remarks, "field 'mRemarks'");
    target.mRemarks = finder.castView(view, R.id.remarks, "field 'mRemarks'");
    // Returned only after all seventeen fields are set. The caller must keep it to clear them
    // later.
    return unbinder;
  }

  /**
   * Overridable hook: a subclass can return its own InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProfileDetailsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so calling again throws rather than touching a
      // released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, in the same order, so the fragment keeps no view
     * references afterwards. It is protected so a subclass unbinder can extend it.
     */
    protected void unbind(T target) {
      target.mProjectNum = null;
      target.mSource = null;
      target.mIsMajorProject = null;
      target.mEngineeringProjectNum = null;
      target.mProjectType = null;
      target.mBiddingMethod = null;
      target.mQualificationReviewType = null;
      target.mIsPreElection = null;
      target.mAnnounceProperty = null;
      target.mReleaseTime = null;
      target.mEndTime = null;
      target.mQuestionEndTime = null;
      target.mAnswerEndTime = null;
      target.mMethodOfObtaining = null;
      target.mProjectName = null;
      target.mTenderProjectName = null;
      target.mRemarks = null;
    }
  }
}
