/*
 * Shows the detail page of one tender: header fields, a five-step progress bar, and three tabs
 * that swap child fragments into a frame. initData first simulates a click on the profile details
 * tab, then reads the Tender from the hosting TenderDetailActivity, fills the text views and calls
 * initProgressView. initProgressView finds the last reached step by walking back from step 5,
 * marks each unreached step's icon and title as selected, writes the step times, and resizes the
 * progress view after layout. onClick hides all three indicators, puts the tab's cached child
 * fragment into the frame and shows that tab's indicator.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.BiddingDocumentFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.OtherInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.ProfileDetailsFragment;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyTableRawView;

public class TenderDetailFragment extends BaseFragment {
    private static final String TAG = "TenderDetailFragment";
    @BindView(R.id.tender_progress_view)
    View mTenderProgressView;
    @BindView(R.id.imageView1)
    ImageView mImageView1;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.imageView3)
    ImageView mImageView3;
    @BindView(R.id.imageView4)
    ImageView mImageView4;
    @BindView(R.id.indicator1)
    ImageView mIndicator1;
    @BindView(R.id.profile_details)
    RelativeLayout mProfileDetails;
    @BindView(R.id.indicator2)
    ImageView mIndicator2;
    @BindView(R.id.bidding_document)
    RelativeLayout mBiddingDocument;
    @BindView(R.id.indicator3)
    ImageView mIndicator3;
    @BindView(R.id.other_information)
    RelativeLayout mOtherInformation;
    @BindView(R.id.tenderdetail_fragmentlayout)
    FrameLayout mTenderdetailFragmentlayout;
    @BindView(R.id.tenderName)
    MyTableRawView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.tendereeCompany)
    TextView mTendereeCompany;
    @BindView(R.id.evaluationMethod)
    TextView mEvaluationMethod;
    @BindView(R.id.announceProperty)
    TextView mAnnounceProperty;
    @BindView(R.id.imageView5)
    ImageView mImageView5;
    @BindView(R.id.tender_time1)
    TextView mTenderTime1;
    @BindView(R.id.tender_time2)
    TextView mTenderTime2;
    @BindView(R.id.tender_time3)
    TextView mTenderTime3;
    @BindView(R.id.tender_time4)
    TextView mTenderTime4;
    @BindView(R.id.tender_time5)
    TextView mTenderTime5;
    @BindView(R.id.tenderValuation)
    TextView mTenderValuation;
    @BindView(R.id.progress_title1)
    TextView mProgressTitle1;
    @BindView(R.id.progress_title2)
    TextView mProgressTitle2;
    @BindView(R.id.progress_title3)
    TextView mProgressTitle3;
    @BindView(R.id.progress_title4)
    TextView mProgressTitle4;
    @BindView(R.id.progress_title5)
    TextView mProgressTitle5;
    /**
     * Child pages are created on the first click of their tab and reused afterwards, so each tab
     * keeps one instance for the life of this fragment.
     */
    private ProfileDetailsFragment mFragment1;
    private BiddingDocumentFragment fragment2;
    private OtherInformationFragment fragment3;
    /**
     * This is set in initData from the activity; initProgressView reads it directly, so it relies
     * on initData having assigned it first.
     */
    private Tender mTender;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tenderdetail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // All setup sits in one try block, so any exception from the activity cast, a missing
        // Tender part or initProgressView is logged and the rest of the setup is skipped.
        try {
            //默认选中profile details
            mProfileDetails.performClick();
            // The cast throws ClassCastException if the host is a different activity; the catch
            // below logs it.
            TenderDetailActivity activity = (TenderDetailActivity) getActivity();
            mTender = activity.getTender();
            if (mTender != null) {
                //Tender
                mTenderName.setText(UiUtils.checkString(mTender.getTenderName()));
                mTenderNum.setText(UiUtils.checkString(mTender.getTenderNum()));

                //Tenderee
                if (mTender.getTenderee() != null) {
                    mTendereeCompany.setText(UiUtils.checkString(mTender.getTenderee().getTendereeCompany()));
                }

                // Evaluation
                mEvaluationMethod.setText(UiUtils.checkString(mTender.getEvaluationMethod()));
                // Only the codes "1" and "2" change the text; a null code or any other value
                // leaves the view as it was.
                if (mTender.getAnnounceProperty() != null) {
                    if (mTender.getAnnounceProperty().equals("1")) {
                        mAnnounceProperty.setText("正常公告");
                    } else if (mTender.getAnnounceProperty().equals("2")) {
                        mAnnounceProperty.setText("变更公告");
                    }
                }

                //valuation
                mTenderValuation.setText(UiUtils.checkString(mTender.getTenderValuation() + "") + "万元");
            }
            // This call runs outside the null check on mTender, so with no Tender its first
            // dereference throws into the catch below.
            initProgressView();
        } catch (Exception e) {
            Log.e(TAG, "initData failed", e);
        }
    }

    /**
     * progress ends as the number of the last reached step, from 1 to 5. Steps 5, 4, 3 and 2 are
     * tested in turn, and a step is tested only when every later one is missing. Example: no
     * winning bid but a picketage time gives 4, marks step 5 selected and writes the time for step
     * 4.
     */
    public void initProgressView() {

        int progress = 5;
        // Step 5 counts as reached only when both the winning bid and its public time exist;
        // either being null counts as not reached.
        if (mTender.getWinningBid() == null || mTender.getWinningBid().getPublicTime() == null) {
            //代表" 中标信息"流程没来到
            progress--;
            mImageView5.setSelected(true);
            mProgressTitle5.setSelected(true);
            if (mTender.getPicketage() == null || mTender.getPicketage().getPicketageTime() == null) {
                //代表"定标"流程没来到
                progress--;
                mImageView4.setSelected(true);
                mProgressTitle4.setSelected(true);
                if (mTender.getOpened() == null || mTender.getOpened().getReleaseTime() == null) {
                    //代表"开标信息"流程没来到
                    progress--;
                    mImageView3.setSelected(true);
                    mProgressTitle3.setSelected(true);
                    // The end time for step 2 depends on the review type: handleEndTime is used
                    // unless the type equals "资格后审", in which case submitEndTender is used.
                    if (!"资格后审".equals(mTender.getQualificationReviewType())) {
                        if (mTender.getTenderMore().getHandleEndTime() == null) {
                            progress--;
                            mImageView2.setSelected(true);
                            mProgressTitle2.setSelected(true);
                        } else {
                            mTenderTime2.setText(UiUtils.getProgressTime(mTender.getTenderMore().getHandleEndTime()));
                        }
                    } else {
                        if (mTender.getTenderMore().getSubmitEndTender() == null) {
                            progress--;
                            mImageView2.setSelected(true);
                            mProgressTitle2.setSelected(true);
                        } else {
                            mTenderTime2.setText(UiUtils.getProgressTime(mTender.getTenderMore().getSubmitEndTender()));
                        }
                    }

                } else {
                    mTenderTime3.setText(UiUtils.getProgressTime(mTender.getOpened().getReleaseTime()));
                }

            } else {
                mTenderTime4.setText(UiUtils.getProgressTime(mTender.getPicketage().getPicketageTime()));

            }
        } else {
            mTenderTime5.setText(UiUtils.getProgressTime(mTender.getWinningBid().getPublicTime()));
        }
        // Step 1 is always treated as reached: its time is written unconditionally, and progress
        // never drops below 1.
        mTenderTime1.setText(UiUtils.getProgressTime(mTender.getReleaseTime()));

        // Copied into an effectively final local so that the anonymous listener can capture it.
        int finalProgress = progress;
        // Stretch the progress bar up to the centre of the last reached step
        mTenderProgressView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs after layout, when widths and x positions are known. The listener
                // stays registered, so the width is recomputed on every later layout pass.
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) mTenderProgressView.getLayoutParams();
                if (finalProgress == 1) {
                    // For step 1 the width is half the first icon's width, without adding an x
                    // position or subtracting the offset.
                    mParams.width = mImageView1.getWidth() / 2;
                } else if (finalProgress == 2) {
                    // The width reaches the icon's centre measured from its x position, less
                    // UiUtils.dip2Px(12). For example, an icon 40 px wide at x = 200 gives 20 +
                    // 200 = 220, minus that offset.
                    mParams.width = (int) (mImageView2.getWidth() / 2 + mImageView2.getX()) - UiUtils.dip2Px(12);
                } else if (finalProgress == 3) {
                    mParams.width = (int) (mImageView3.getWidth() / 2 + mImageView3.getX()) - UiUtils.dip2Px(12);
                } else if (finalProgress == 4) {
                    mParams.width = (int) (mImageView4.getWidth() / 2 + mImageView4.getX()) - UiUtils.dip2Px(12);
                } else {
                    // progress 5, with all steps reached, makes the bar fill its parent's width.
                    mParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                }
                mTenderProgressView.setLayoutParams(mParams);
            }
        });
    }

    @Override
    @OnClick({R.id.profile_details, R.id.bidding_document, R.id.other_information})
    public void onClick(View v) {
        // All indicators are hidden first so that only the chosen tab's indicator ends up visible.
        mIndicator1.setVisibility(View.INVISIBLE);
        mIndicator2.setVisibility(View.INVISIBLE);
        mIndicator3.setVisibility(View.INVISIBLE);

        // The child fragment manager scopes the swapped pages to this fragment, and replace
        // removes whatever page the frame held before adding the new one.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        switch (v.getId()) {
            case R.id.profile_details:
                // Each tab's fragment is created lazily on its first click and reused on later
                // clicks.
                if (mFragment1 == null) {
                    mFragment1 = new ProfileDetailsFragment();
                }
                ft.replace(R.id.tenderdetail_fragmentlayout, mFragment1);
                mIndicator1.setVisibility(View.VISIBLE);
                break;
            case R.id.bidding_document:
                if (fragment2 == null) {
                    fragment2 = new BiddingDocumentFragment();
                }
                ft.replace(R.id.tenderdetail_fragmentlayout, fragment2);
                mIndicator2.setVisibility(View.VISIBLE);
                break;
            case R.id.other_information:
                if (fragment3 == null) {
                    fragment3 = new OtherInformationFragment();
                }
                ft.replace(R.id.tenderdetail_fragmentlayout, fragment3);
                mIndicator3.setVisibility(View.VISIBLE);
                break;

        }
        // An id outside the three cases commits an empty transaction, after hiding every
        // indicator.
        ft.commit();
    }
}
