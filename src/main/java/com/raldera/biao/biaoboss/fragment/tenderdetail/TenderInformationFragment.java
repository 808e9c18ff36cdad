/*
 * Shows one tender's details in one of nine layouts, chosen by the tender's project type.
 * initDataByTender takes the tender from the hosting TenderDetailActivity, stores its type in
 * mType and picks the matching layout from layoutId. Shared views are bound by annotation, while
 * bindViews looks up the type-specific views by ID through find. initData then fills the shared
 * rows, chooses which date rows show from the qualification review type, and calls
 * initPrivateInfo. Each case there must stay in step with the same case in bindViews. Each
 * view-finding helper has a matching fill helper (initCommonView with initCommonDate,
 * initImpCommonView with initImpCommonDate, initPartViews with initPartDates).
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyTableRawView;

import java.util.List;

/**
 * layoutResID is a field inherited from BaseFragment. It is set here through the layoutResID hook
 * before the layout is used.
 */
public class TenderInformationFragment extends BaseFragment {

    /**
     * These annotated fields are filled by the generated binder. Every one of the nine layouts
     * must contain these IDs.
     */
    @BindView(R.id.after_trial_time)
    TableRow mAfterTrialTime;
    @BindView(R.id.apply_starttime)
    TableRow mApplyStarttime;
    @BindView(R.id.apply_endtime)
    TableRow mApplyEndtime;
    @BindView(R.id.apply_address)
    TextView mApplyAddress;
    /**
     * mTender is null until initDataByTender runs. Every fill method reads it, most of them also
     * through getTenderMore().
     */
    private Tender mTender;

    //通用的
    @BindView(R.id.tenderName)
    MyTableRawView mTenderName;

    // 按项目类型选择的布局
    private int[] layoutId = {R.layout.fragment_td_type0, R.layout.fragment_td_type1, R.layout.fragment_td_type2,

            R.layout.fragment_td_type3, R.layout.fragment_td_type4, R.layout.fragment_td_type5
            , R.layout.fragment_td_type6, R.layout.fragment_td_type7, R.layout.fragment_td_type8};

    /**
     * mType holds the project type. It is both the index into layoutId and the case chosen in both
     * switches, so a value outside 0..8 throws when used as an index in initDataByTender.
     */
    private int mType;

    public TenderInformationFragment() {
        // Required empty public constructor
    }


    /**
     * The fields from here on have no annotation. Only bindViews sets them, so any field the
     * current type does not look up stays null.
     */
    MyTableRawView mOtherTenderCondition, mOtherQualifications;


    MyTableRawView mOtherClaim, mTenderContent;
    MyTableRawView mProjectEnvironment, mApplicantSimilarProjectClaim;
    /**
     * Only initCommonView sets this field.
     */
    MyTableRawView mPicQualifications;


    //情况2
    TextView mDirectorLowestQualifications;
    /**
     * This field and mDirectorClaim are found and filled only for type 2.
     */
    TextView mIsDirectorClaimQualifications;
    MyTableRawView mDirectorClaim;


    /**
     * mTenderArea is used only by type 1, and mTenderCompensate only by type 4.
     */
    TextView mTenderArea;
    MyTableRawView projectManagerLowestQualifications;
    MyTableRawView projectManagerMajor;
    MyTableRawView mTenderCompensate;


    /**
     * Types 1, 2, 4 and 5 look this field up and fill it.
     */
    MyTableRawView mApplicantLowestQualifications;

    /**
     * This field is set by initPartViews for types 1 and 2, and directly in bindViews for types 3
     * and 4.
     */
    TextView mTotalInvestment;

    /**
     * These fields are reached only through initPartViews, so only for types 1 and 2.
     */
    TextView mPlanStartDate, mPlanEndDate;


    /**
     * Used only by type 5.
     */
    TextView mIsTwoBids;

    /**
     * mProjectSurvey and mQualifications serve types 3 and 4. mTenderScope and mMainResult serve
     * only type 4.
     */
    MyTableRawView mTenderScope, mProjectSurvey, mQualifications, mMainResult;
    TextView mTenderCycle;
    MyTableRawView mBidderApplicationMaterial, mPerformanceClaim, mPerformanceProve;


    /**
     * Set by initImpCommonView, so these are used only by types 0, 6, 7 and 8.
     */
    MyTableRawView mQualifiedCondition, mApplicantProjectClaim;
    TextView mTenderRecognizance;
    @BindView(R.id.handleStartTime)
    TextView mHandleStartTime;
    @BindView(R.id.handleEndTime)
    TextView mHandleEndTime;
    @BindView(R.id.submitEndTender)
    TextView mSubmitEndTender;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.tenderValuation)
    TextView mTenderValuation;
    @BindView(R.id.projectAddress)
    MyTableRawView mProjectAddress;
    @BindView(R.id.isAcceptUnions)
    TextView mIsAcceptUnions;
    @BindView(R.id.evaluationMethod)
    TextView mEvaluationMethod;
    @BindView(R.id.targetMethod)
    TextView mTargetMethod;
    @BindView(R.id.submitTenderAddress)
    MyTableRawView mSubmitTenderAddress;
    /**
     * Holds the list read by the last call to showQualifications.
     */
    private List<Tender.QualificationsBean> mQualifications1;


    /**
     * Through initDataByTender this also runs bindViews. While mTenderName is still unset, find
     * returns null, so these lookups only take effect when initView repeats them.
     */
    @Override
    protected void initLayoutResID() {
        initDataByTender();
    }

    /**
     * This second bindViews call finds the type-specific views once mTenderName has been bound.
     */
    @Override
    protected void initView() {
        bindViews();
    }

    /**
     * Each case must find every type-specific view that the matching case in initPrivateInfo
     * writes to. A view left unfound stays null, and setText on it throws. Lookups go through this
     * fragment's own layout, so they work before it is in the activity's view tree.
     */
    private void bindViews() {
        // There is no default case. A type outside 0..8 finds no type-specific view.
        switch (mType) {

            // Types 0, 6, 7 and 8 look up the same set of views.
            case 0:
                initImpCommonView();
                break;
            case 1:
                // The shared partial set first, then the four views only type 1 fills.
                initPartViews();


                projectManagerLowestQualifications = (MyTableRawView) find(R.id.projectManagerLowestQualifications);
                mTenderArea = (TextView) find(R.id.tenderArea);
                projectManagerMajor = (MyTableRawView) find(R.id.projectManagerMajor);
                mApplicantLowestQualifications = (MyTableRawView) find(R.id.applicantLowestQualifications);
                break;
            case 2:
                initPartViews();

                mDirectorLowestQualifications = (TextView) find(R.id.directorLowestQualifications);
                mIsDirectorClaimQualifications = (TextView) find(R.id.isDirectorClaimQualifications);
                mDirectorClaim = (MyTableRawView) find(R.id.directorMajorClaim);


                mApplicantLowestQualifications = (MyTableRawView) find(R.id.applicantLowestQualifications);
                break;
            case 3:
                // Types 3, 4 and 5 start from the six common views and then add their own.
                initCommonView();

                mTotalInvestment = (TextView) find(R.id.totalInvestment);
                mTenderRecognizance = (TextView) find(R.id.tenderRecognizance);
                mProjectSurvey = (MyTableRawView) find(R.id.projectSurvey);
                mQualifications = (MyTableRawView) find(R.id.qualifications);
                mOtherQualifications = (MyTableRawView) find(R.id.otherQualifications);


                break;
            case 4:
                initCommonView();

                mTotalInvestment = (TextView) find(R.id.totalInvestment);
                mTenderScope = (MyTableRawView) find(R.id.tenderScope);
                mMainResult = (MyTableRawView) find(R.id.mainResult);
                mTenderRecognizance = (TextView) find(R.id.tenderRecognizance);
                mTenderCycle = (TextView) find(R.id.tenderCycle);
                mTenderCompensate = (MyTableRawView) find(R.id.tenderCompensate);
                mProjectSurvey = (MyTableRawView) find(R.id.projectSurvey);

                mApplicantLowestQualifications = (MyTableRawView) find(R.id.applicantLowestQualifications);
                mQualifications = (MyTableRawView) find(R.id.qualifications);
                mOtherQualifications = (MyTableRawView) find(R.id.otherQualifications);

                break;
            case 5:
                initCommonView();
                // This lookup stays in this method and is not moved into a helper, because
                // initPrivateInfo case 5 writes to the field.
                mUnionsClaim = (MyTableRawView) find(R.id.unionsClaim);
                mIsTwoBids = (TextView) find(R.id.isTwoBids);
                mApplicantLowestQualifications = (MyTableRawView) find(R.id.applicantLowestQualifications);

                break;
            case 6:
                initImpCommonView();

                break;
            case 7:
                initImpCommonView();

                break;
            case 8:
                initImpCommonView();

                break;
        }
    }

    MyTableRawView mUnionsClaim;

    /**
     * This reads the tender again and runs bindViews again before filling anything. That requires
     * the annotated fields to be bound and the type-specific lookups to succeed.
     */
    @Override
    protected void initData() {
        initDataByTender();

        // The literal sits on the left, so a null review type counts as no match rather than
        // throwing. On a match, the apply start and end rows are hidden and the submit deadline is
        // shown. Otherwise the after-trial row is hidden and the handling window is filled.
        if ("资格后审".equals(mTender.getQualificationReviewType())) {

            mApplyStarttime.setVisibility(View.GONE);
            mApplyEndtime.setVisibility(View.GONE);
            mSubmitEndTender.setText(UiUtils.getTenderInforTime(mTender.getTenderMore().getSubmitEndTender()));
            // The address label switches between two fixed literals, in step with the branch.
            mApplyAddress.setText("投标文件递交地点");
        } else {

            mAfterTrialTime.setVisibility(View.GONE);
            mHandleEndTime.setText(UiUtils.getTenderInforTime(mTender.getTenderMore().getHandleEndTime()));
            mHandleStartTime.setText(UiUtils.getTenderInforTime(mTender.getTenderMore().getHandleStartTime()));
            mApplyAddress.setText("投标报名地点");

        }
        // Every type fills these rows.
        mSubmitTenderAddress.setText(UiUtils.checkString(mTender.getSubmitTenderAddress()));
        mTenderName.setText(UiUtils.checkString(mTender.getTenderName()));

        mTenderNum.setText(UiUtils.checkString(mTender.getTenderNum()));
        // Here the unit suffix is joined to the value before checkMoney, so checkMoney receives
        // the combined string.
        mTenderValuation.setText(UiUtils.checkMoney(mTender.getTenderValuation() + " 万元"));
        mProjectAddress.setText(UiUtils.checkString(mTender.getProjectAddress()));
        // The boolean is shown as one of two fixed literals.
        mIsAcceptUnions.setText(mTender.isAcceptUnions() ? "是" : "否");
        mEvaluationMethod.setText(UiUtils.checkString(mTender.getEvaluationMethod()));
        mTargetMethod.setText(UiUtils.checkString(mTender.getTargetMethod()));
        // This runs last because it writes the type-specific views, which bindViews must already
        // have found for the same mType.
        initPrivateInfo();
    }

    /**
     * Each case writes only to views that the same case in bindViews looked up.
     */
    private void initPrivateInfo() {
        switch (mType) {
            case 0:
                initImpCommonDate();
                break;
            case 1:
                initPartDates();
                projectManagerLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getProjectManagerLowestQualifications()));
                mTenderArea.setText(UiUtils.checkString(mTender.getTenderMore().getTenderArea()));
                projectManagerMajor.setText(UiUtils.checkString(mTender.getTenderMore().getProjectManagerMajor()));
                mApplicantLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantLowestQualifications()));
                break;
            case 2:
                initPartDates();
                mDirectorLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getDirectorLowestQualifications()));
                mIsDirectorClaimQualifications.setText(mTender.getTenderMore().isDirectorClaimQualifications() ? "是" : "否");
                mApplicantLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantLowestQualifications()));
                mDirectorClaim.setText(UiUtils.checkString(mTender.getTenderMore().getDirectorMajorClaim()));
                break;
            case 3:
                initCommonDate();

                // Here the suffix is appended to the result of checkMoney.
                mTotalInvestment.setText(UiUtils.checkMoney(mTender.getTenderMore().getTotalInvestment()) + " 万元");
                mTenderRecognizance.setText(UiUtils.checkMoney(mTender.getTenderMore().getTenderRecognizance()) + " 万元");
                mProjectSurvey.setText(UiUtils.checkString(mTender.getTenderMore().getProjectSurvey()));
                showQualifications();

                break;
            case 4:
                initCommonDate();

                mTotalInvestment.setText(UiUtils.checkMoney(mTender.getTenderMore().getTotalInvestment()) + " 万元");
                mTenderScope.setText(UiUtils.checkString(mTender.getTenderMore().getTenderScope()));
                mMainResult.setText(UiUtils.checkString(mTender.getTenderMore().getMainResult()));
                mTenderRecognizance.setText(UiUtils.checkMoney(mTender.getTenderMore().getTenderRecognizance()) + " 万元");
                mTenderCycle.setText(UiUtils.checkString(mTender.getTenderMore().getTenderCycle()));
                mTenderCompensate.setText(UiUtils.checkMoney(mTender.getTenderMore().getTenderCompensate()));

                mProjectSurvey.setText(UiUtils.checkString(mTender.getTenderMore().getProjectSurvey()));

                mApplicantLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantLowestQualifications()));

                showQualifications();


                break;
            case 5:
                initCommonDate();
                // This flag comes from the tender itself, not from getTenderMore().
                mUnionsClaim.setText(mTender.isUnionsClaim() ? "是":"否");
                mIsTwoBids.setText(mTender.getTenderMore().isTwoBids() ? "是" : "否");
                mApplicantLowestQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantLowestQualifications()));
                break;
            case 6:
                initImpCommonDate();


                break;
            case 7:
                initImpCommonDate();

                break;
            case 8:
                initImpCommonDate();

                break;
        }
    }

    /** Types 3 and 4: the qualification names and the other qualifications. */
    private void showQualifications() {
        // The names are joined with no separator. For example, the names A and B give "AB". A null
        // or empty list leaves mQualifications unchanged.
        mQualifications1 = mTender.getQualifications();
        if (mQualifications1 != null && mQualifications1.size() > 0) {
            String result = "";
            for (int i = 0; i < mQualifications1.size(); i++) {
                result += mQualifications1.get(i).getName();
            }
            mQualifications.setText(result);
        }
        // This row is set whether or not the list had entries.
        mOtherQualifications.setText(UiUtils.checkString(mTender.getOtherQualifications()));
    }

    /**
     * The two extra rows come first, then the common six.
     */
    private void initImpCommonView() {
        mQualifiedCondition = (MyTableRawView) find(R.id.qualifiedCondition);
        mApplicantProjectClaim = (MyTableRawView) find(R.id.applicantProjectClaim);
        initCommonView();

    }

    /**
     * This does not call initCommonView, so mPicQualifications and the performance fields stay
     * null for types 1 and 2.
     */
    private void initPartViews() {

        mTenderContent = (MyTableRawView) find(R.id.tenderContent);
        mOtherClaim = (MyTableRawView) find(R.id.otherClaim);
        mTotalInvestment = (TextView) find(R.id.totalInvestment);
        mPlanStartDate = (TextView) find(R.id.planStartDate);
        mPlanEndDate = (TextView) find(R.id.planEndDate);
        mOtherTenderCondition = (MyTableRawView) find(R.id.otherTenderCondition);
        mProjectEnvironment = (MyTableRawView) find(R.id.projectEnvironment);
        mApplicantSimilarProjectClaim = (MyTableRawView) find(R.id.applicantSimilarProjectClaim);


    }

    /**
     * Tender content comes from the tender itself, while the other rows come from getTenderMore().
     * The plan dates are formatted by the day-level helper.
     */
    private void initPartDates() {
        mTenderContent.setText(UiUtils.checkString(mTender.getTenderContent()));
        mOtherClaim.setText(UiUtils.checkString(mTender.getTenderMore().getOtherClaim()));
        mTotalInvestment.setText(UiUtils.checkMoney(mTender.getTenderMore().getTotalInvestment()) + " 万元");
        mPlanStartDate.setText(UiUtils.getTenderInforTimeDay(mTender.getTenderMore().getPlanStartDate()));
        mPlanEndDate.setText(UiUtils.getTenderInforTimeDay(mTender.getTenderMore().getPlanEndDate()));
        mOtherTenderCondition.setText(UiUtils.checkString(mTender.getTenderMore().getOtherTenderCondition()));
        mProjectEnvironment.setText(UiUtils.checkString(mTender.getTenderMore().getProjectEnvironment()));
        mApplicantSimilarProjectClaim.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantSimilarProjectClaim()));


    }

    /**
     * This expects initImpCommonView to have run, since it writes its two rows and then the common
     * six.
     */
    private void initImpCommonDate() {

        mQualifiedCondition.setText(UiUtils.checkString(mTender.getTenderMore().getQualifiedCondition()));
        mApplicantProjectClaim.setText(UiUtils.checkString(mTender.getTenderMore().getApplicantProjectClaim()));
        initCommonDate();
    }

    /**
     * This needs initCommonView, directly or through initImpCommonView, to have run for the
     * current type.
     */
    private void initCommonDate() {
        mTenderContent.setText(UiUtils.checkString(mTender.getTenderContent()));
        mPicQualifications.setText(UiUtils.checkString(mTender.getTenderMore().getPicQualifications()));
        mPerformanceClaim.setText(UiUtils.checkString(mTender.getTenderMore().getPerformanceClaim()));
        mOtherClaim.setText(UiUtils.checkString(mTender.getTenderMore().getOtherClaim()));
        mBidderApplicationMaterial.setText(UiUtils.checkString(mTender.getTenderMore().getBidderApplicationMaterial()));
        mPerformanceProve.setText(UiUtils.checkString(mTender.getTenderMore().getPerformanceProve()));

    }


    private void initCommonView() {
        mTenderContent = (MyTableRawView) find(R.id.tenderContent);
        mPicQualifications = (MyTableRawView) find(R.id.picQualifications);
        mPerformanceClaim = (MyTableRawView) find(R.id.performanceClaim);
        mOtherClaim = (MyTableRawView) find(R.id.otherClaim);
        mBidderApplicationMaterial = (MyTableRawView) find(R.id.bidderApplicationMaterial);
        mPerformanceProve = (MyTableRawView) find(R.id.performanceProve);
    }

    /**
     * The cast ties this fragment to TenderDetailActivity. getActivity() must not be null here, or
     * the getTender call throws.
     */
    private void initDataByTender() {
        TenderDetailActivity tenderDetailActivity = (TenderDetailActivity) getActivity();
        mTender = tenderDetailActivity.getTender();
        mType = mTender.getProjectType();
        // For example, project type 3 selects layoutId[3], which is R.layout.fragment_td_type3.
        layoutResID = layoutId[mType];
        bindViews();
    }

    /** Finds a view in this fragment's layout; null while the layout is not yet inflated. */
    private View find(int id) {
        // The search starts at the topmost ancestor of mTenderName, so it covers the whole
        // hierarchy that view is attached to. It returns null when no view has the ID.
        return mTenderName == null ? null : mTenderName.getRootView().findViewById(id);
    }

}
