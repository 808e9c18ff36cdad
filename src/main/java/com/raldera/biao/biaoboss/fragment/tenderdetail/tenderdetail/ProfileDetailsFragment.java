/*
 * Fills a set of bound views with the values of a Tender received as a sticky EventBus event.
 * onEvent only stores the tender in mTender, and initData copies its values into the views. Along
 * the way it maps booleans and the announcement flag to fixed labels, indexes the project type
 * into Constants.TenderType, and passes the four time strings through UiUtils.GTMToLocal. If no
 * tender has arrived when initData runs, the views keep their layout text.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyTableRawView;

import org.greenrobot.eventbus.Subscribe;

public class ProfileDetailsFragment extends BaseFragment {
    private static final String TAG = "ProfileDetailsFragment";
    @BindView(R.id.projectNum)
    TextView mProjectNum;
    @BindView(R.id.source)
    TextView mSource;
    @BindView(R.id.isMajorProject)
    TextView mIsMajorProject;
    @BindView(R.id.engineering_project_num)
    TextView mEngineeringProjectNum;
    @BindView(R.id.projectType)
    TextView mProjectType;
    @BindView(R.id.biddingMethod)
    TextView mBiddingMethod;
    @BindView(R.id.qualificationReviewType)
    TextView mQualificationReviewType;
    @BindView(R.id.isPreElection)
    TextView mIsPreElection;
    @BindView(R.id.announceProperty)
    TextView mAnnounceProperty;
    @BindView(R.id.releaseTime)
    TextView mReleaseTime;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.questionEndTime)
    TextView mQuestionEndTime;
    @BindView(R.id.answerEndTime)
    TextView mAnswerEndTime;
    @BindView(R.id.methodOfObtaining)
    TextView mMethodOfObtaining;
    @BindView(R.id.projectName)
    MyTableRawView mProjectName;
    @BindView(R.id.tenderProjectName)
    MyTableRawView mTenderProjectName;
    @BindView(R.id.remarks)
    MyTableRawView mRemarks;
    /**
     * Set only by onEvent, and null until a Tender event is delivered.
     */
    private Tender mTender;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_profiledetail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // With no tender yet, nothing is written. A later event only replaces mTender and does not
        // refresh the views by itself.
        if (mTender != null) {
            mProjectNum.setText(UiUtils.checkString(mTender.getProjectNum()));
            mSource.setText(UiUtils.checkString(mTender.getSource()));

            // A null major-project flag leaves the view untouched. true picks the first label and
            // false the second.
            if (mTender.getMajorProject() != null) {
                if (mTender.getMajorProject()) {
                    mIsMajorProject.setText("是");
                } else {
                    mIsMajorProject.setText("否");
                }
            }


            mEngineeringProjectNum.setText(UiUtils.checkString(mTender.getTenderProjectNum()));
            int projectType = mTender.getProjectType();
            // projectType is used directly as an array index, so it must lie between 0 and
            // TenderType.length - 1. For example, 2 selects the third entry, while a negative or
            // too-large value throws.
            mProjectType.setText(Constants.TenderType[projectType]);
            mBiddingMethod.setText(UiUtils.checkString(mTender.getBiddingMethod()));
            mQualificationReviewType.setText(UiUtils.checkString(mTender.getQualificationReviewType()));
            mIsPreElection.setText(mTender.isPreElection() ? "是" : "否");
            // Only the exact string "1" selects the first label. Any other non-null value, such as
            // "2", selects the second, and null leaves the view unchanged.
            if (mTender.getAnnounceProperty() != null)
                mAnnounceProperty.setText(mTender.getAnnounceProperty().equals("1") ? "正常公告" : "补遗公告");
            // Each time value goes through GTMToLocal before display. Unlike the text fields,
            // these are not passed through checkString.
            mReleaseTime.setText(UiUtils.GTMToLocal(mTender.getReleaseTime()));
            mEndTime.setText(UiUtils.GTMToLocal(mTender.getEndTime()));
            mQuestionEndTime.setText(UiUtils.GTMToLocal(mTender.getQuestionEndTime()));
            mAnswerEndTime.setText(UiUtils.GTMToLocal(mTender.getAnswerEndTime()));
            mMethodOfObtaining.setText(UiUtils.checkString(mTender.getMethodOfObtaining()));
            mProjectName.setText(UiUtils.checkString(mTender.getProjectName()));
            mTenderProjectName.setText(UiUtils.checkString(mTender.getTenderProjectName()));
            mRemarks.setText(UiUtils.checkString(mTender.getRemarks()));

        }

    }

    /**
     * Answers true to the base class's EventBus query. onEvent below can only receive events while
     * the fragment is registered.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * With sticky = true, a Tender posted as sticky before registration is still delivered once
     * registration happens, so the data can reach mTender before initData reads it.
     */
    @Subscribe(sticky = true)
    public void onEvent(Tender tender) {
        this.mTender = tender;
    }

}
