/*
 * Binds TenderDetailFragment's views from its layout and hooks up its three tab rows. bind looks
 * up each id with findRequiredView and casts it into the matching field; for the profile details,
 * bidding document and other information rows it also installs a DebouncingOnClickListener that
 * forwards the click to target.onClick. The InnerUnbinder it returns keeps those three row views,
 * so that unbind can detach their listeners before nulling every field. Each unbinder can be used
 * for unbind only once.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyTableRawView;

public class TenderDetailFragment$$ViewBinder<T extends TenderDetailFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that the clickable row views can be stored on it as
        // they are found.
        InnerUnbinder<T> createdUnbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is missing and names the field in its message.
        // mTenderProgressView is declared as a plain View, so the found view is assigned without
        // castView.
        view = finder.findRequiredView(source, R.id.tender_progress_view, "field 'mTenderProgressView'");
        target.mTenderProgressView = view;
        view = finder.findRequiredView(source, R.id.imageView1, "field 'mImageView1'");
        target.mImageView1 = finder.castView(view, R.id.imageView1, "field 'mImageView1'");
        view = finder.findRequiredView(source, R.id.imageView2, "field 'mImageView2'");
        target.mImageView2 = finder.castView(view, R.id.imageView2, "field 'mImageView2'");
        view = finder.findRequiredView(source, R.id.imageView3, "field 'mImageView3'");
        target.mImageView3 = finder.castView(view, R.id.imageView3, "field 'mImageView3'");
        view = finder.findRequiredView(source, R.id.imageView4, "field 'mImageView4'");
        target.mImageView4 = finder.castView(view, R.id.imageView4, "field 'mImageView4'");
        view = finder.findRequiredView(source, R.id.indicator1, "field 'mIndicator1'");
        target.mIndicator1 = finder.castView(view, R.id.indicator1, "field 'mIndicator1'");
        // The description names both the field and onClick because this one view serves both
        // bindings; the same pattern repeats for bidding_document and other_information.
        view = finder.findRequiredView(source, R.id.profile_details, "field 'mProfileDetails' and method 'onClick'");
        target.mProfileDetails = finder.castView(view, R.id.profile_details, "field 'mProfileDetails'");
        // The view is saved on the unbinder so that unbind can remove its listener through the
        // view itself, independent of the fragment's field.
        createdUnbinder.profileDetailsView = view;
        // The listener passes the clicked view to target.onClick, which switches on its id to pick
        // the child page; target is final so that the anonymous class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.indicator2, "field 'mIndicator2'");
        target.mIndicator2 = finder.castView(view, R.id.indicator2, "field 'mIndicator2'");
        view = finder.findRequiredView(source, R.id.bidding_document, "field 'mBiddingDocument' and method 'onClick'");
        target.mBiddingDocument = finder.castView(view, R.id.bidding_document, "field 'mBiddingDocument'");
        // This uses the same setup as the profile details row; the shared onClick tells the rows
        // apart only by view id.
        createdUnbinder.biddingDocumentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.indicator3, "field 'mIndicator3'");
        target.mIndicator3 = finder.castView(view, R.id.indicator3, "field 'mIndicator3'");
        view = finder.findRequiredView(source, R.id.other_information, "field 'mOtherInformation' and method 'onClick'");
        target.mOtherInformation = finder.castView(view, R.id.other_information, "field 'mOtherInformation'");
        // This is the third and last row that gets a click listener, so the unbinder ends up
        // holding exactly these three views.
        createdUnbinder.otherInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the frame into which onClick swaps the child fragments.
        view = finder.findRequiredView(source, R.id.tenderdetail_fragmentlayout, "field 'mTenderdetailFragmentlayout'");
        target.mTenderdetailFragmentlayout = finder.castView(view, R.id.tenderdetail_fragmentlayout, "field 'mTenderdetailFragmentlayout'");
        view = finder.findRequiredView(source, R.id.tenderName, "field 'mTenderName'");
        target.mTenderName = finder.castView(view, R.id.tenderName, "field 'mTenderName'");
        view = finder.findRequiredView(source, R.id.tenderNum, "field 'mTenderNum'");
        target.mTenderNum = finder.castView(view, R.id.tenderNum, "field 'mTenderNum'");
        view = finder.findRequiredView(source, R.id.tendereeCompany, "field 'mTendereeCompany'");
        target.mTendereeCompany = finder.castView(view, R.id.tendereeCompany, "field 'mTendereeCompany'");
        view = finder.findRequiredView(source, R.id.evaluationMethod, "field 'mEvaluationMethod'");
        target.mEvaluationMethod = finder.castView(view, R.id.evaluationMethod, "field 'mEvaluationMethod'");
        view = finder.findRequiredView(source, R.id.announceProperty, "field 'mAnnounceProperty'");
        target.mAnnounceProperty = finder.castView(view, R.id.announceProperty, "field 'mAnnounceProperty'");
        view = finder.findRequiredView(source, R.id.imageView5, "field 'mImageView5'");
        target.mImageView5 = finder.castView(view, R.id.imageView5, "field 'mImageView5'");
        view = finder.findRequiredView(source, R.id.tender_time1, "field 'mTenderTime1'");
        target.mTenderTime1 = finder.castView(view, R.id.tender_time1, "field 'mTenderTime1'");
        view = finder.findRequiredView(source, R.id.tender_time2, "field 'mTenderTime2'");
        target.mTenderTime2 = finder.castView(view, R.id.tender_time2, "field 'mTenderTime2'");
        view = finder.findRequiredView(source, R.id.tender_time3, "field 'mTenderTime3'");
        target.mTenderTime3 = finder.castView(view, R.id.tender_time3, "field 'mTenderTime3'");
        view = finder.findRequiredView(source, R.id.tender_time4, "field 'mTenderTime4'");
        target.mTenderTime4 = finder.castView(view, R.id.tender_time4, "field 'mTenderTime4'");
        view = finder.findRequiredView(source, R.id.tender_time5, "field 'mTenderTime5'");
        target.mTenderTime5 = finder.castView(view, R.id.tender_time5, "field 'mTenderTime5'");
        view = finder.findRequiredView(source, R.id.tenderValuation, "field 'mTenderValuation'");
        target.mTenderValuation = finder.castView(view, R.id.tenderValuation, "field 'mTenderValuation'");
        view = finder.findRequiredView(source, R.id.progress_title1, "field 'mProgressTitle1'");
        target.mProgressTitle1 = finder.castView(view, R.id.progress_title1, "field 'mProgressTitle1'");
        view = finder.findRequiredView(source, R.id.progress_title2, "field 'mProgressTitle2'");
        target.mProgressTitle2 = finder.castView(view, R.id.progress_title2, "field 'mProgressTitle2'");
        view = finder.findRequiredView(source, R.id.progress_title3, "field 'mProgressTitle3'");
        target.mProgressTitle3 = finder.castView(view, R.id.progress_title3, "field 'mProgressTitle3'");
        view = finder.findRequiredView(source, R.id.progress_title4, "field 'mProgressTitle4'");
        target.mProgressTitle4 = finder.castView(view, R.id.progress_title4, "field 'mProgressTitle4'");
        view = finder.findRequiredView(source, R.id.progress_title5, "field 'mProgressTitle5'");
        target.mProgressTitle5 = finder.castView(view, R.id.progress_title5, "field 'mProgressTitle5'");
        // Every id is required, so a layout that lacks any of them makes bind throw partway
        // through, with the earlier fields already assigned and no unbinder returned.
        return createdUnbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound fragment plus the three row views whose click listeners must be removed on
     * unbind.
     */
    protected static class InnerUnbinder<T extends TenderDetailFragment> implements Unbinder {
        private T target;
        View profileDetailsView;
        View biddingDocumentView;
        View otherInformationView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after clearing, so a repeated unbind throws instead of touching the
            // fragment again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the fields in the same order bind assigned them. The three stored row views are
         * always set once bind has returned this unbinder.
         */
        protected void unbind(T target) {
            target.mTenderProgressView = null;
            target.mImageView1 = null;
            target.mImageView2 = null;
            target.mImageView3 = null;
            target.mImageView4 = null;
            target.mIndicator1 = null;
            // Removing the listener drops the reference that the anonymous listener holds to the
            // fragment through this view.
            profileDetailsView.setOnClickListener(null);
            target.mProfileDetails = null;
            target.mIndicator2 = null;
            biddingDocumentView.setOnClickListener(null);
            target.mBiddingDocument = null;
            target.mIndicator3 = null;
            otherInformationView.setOnClickListener(null);
            target.mOtherInformation = null;
            target.mTenderdetailFragmentlayout = null;
            target.mTenderName = null;
            target.mTenderNum = null;
            target.mTendereeCompany = null;
            target.mEvaluationMethod = null;
            target.mAnnounceProperty = null;
            target.mImageView5 = null;
            target.mTenderTime1 = null;
            target.mTenderTime2 = null;
            target.mTenderTime3 = null;
            target.mTenderTime4 = null;
            target.mTenderTime5 = null;
            target.mTenderValuation = null;
            target.mProgressTitle1 = null;
            target.mProgressTitle2 = null;
            target.mProgressTitle3 = null;
            target.mProgressTitle4 = null;
            target.mProgressTitle5 = null;
        }
    }
}
