/*
 * Binds a CalenderHeadView's annotated fields and its click handler to views found under a given
 * source view, and can undo that binding. The constructor looks up each required view by ID and
 * stores it in the matching target field. For the four tab containers it also installs a
 * ButterKnife DebouncingOnClickListener that forwards to target.onClick, and keeps each container
 * in a private field. unbind may be called only once: it drops the target reference, nulls every
 * bound field and detaches the four click listeners.
 */
package com.raldera.biao.biaoboss.activity.calendar.view;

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

/**
 * CalenderHeadView 的注解注入
 */
public class CalenderHeadView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    private CalenderHeadView target;

    /**
     * The four clickable containers, kept only so that unbind can remove the listeners installed
     * on them.
     */
    private View view2131756037;
    private View view2131756039;
    private View view2131756040;
    private View view2131756041;

    @UiThread
    public CalenderHeadView_ViewBinding(final CalenderHeadView target, View source) {
        this.target = target;

        // Reused for each clickable container: the view is looked up once, cast into the target
        // field, stored for unbind and then given its listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException if the ID is absent under source
        // or the view has another type; the quoted text names the field in that message.
        target.mMark1Img = Utils.findRequiredViewAsType(source, R.id.mark1_img, "field 'mMark1Img'", ImageView.class);
        target.mTabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text1, "field 'mTabText1'", TextView.class);
        target.mIndicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'mIndicator1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.today_close, "field 'mTodayClose' and method 'onClick'");
        target.mTodayClose = Utils.castView(view, R.id.today_close, "field 'mTodayClose'", RelativeLayout.class);
        view2131756037 = view;
        // The debouncing listener ignores clicks that arrive in quick succession. It passes the
        // rest to the header's onClick, which switches on the clicked view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text2, "field 'mTabText2'", TextView.class);
        target.mIndicator2 = Utils.findRequiredViewAsType(source, R.id.indicator2, "field 'mIndicator2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.today_open, "field 'mTodayOpen' and method 'onClick'");
        target.mTodayOpen = Utils.castView(view, R.id.today_open, "field 'mTodayOpen'", RelativeLayout.class);
        view2131756039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTabText3 = Utils.findRequiredViewAsType(source, R.id.tab_text3, "field 'mTabText3'", TextView.class);
        target.mIndicator3 = Utils.findRequiredViewAsType(source, R.id.indicator3, "field 'mIndicator3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.today_calibrate, "field 'mTodayCalibrate' and method 'onClick'");
        target.mTodayCalibrate = Utils.castView(view, R.id.today_calibrate, "field 'mTodayCalibrate'", RelativeLayout.class);
        view2131756040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mMark2Img = Utils.findRequiredViewAsType(source, R.id.mark2_img, "field 'mMark2Img'", ImageView.class);
        target.mTabText4 = Utils.findRequiredViewAsType(source, R.id.tab_text4, "field 'mTabText4'", TextView.class);
        target.mIndicator4 = Utils.findRequiredViewAsType(source, R.id.indicator4, "field 'mIndicator4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.today_winning, "field 'mTodayWinning' and method 'onClick'");
        target.mTodayWinning = Utils.castView(view, R.id.today_winning, "field 'mTodayWinning'", RelativeLayout.class);
        view2131756041 = view;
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
        // The target is read into a local and the field is cleared before anything else, so a
        // second call fails with the exception below instead of clearing everything twice.
        CalenderHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMark1Img = null;
        target.mTabText1 = null;
        target.mIndicator1 = null;
        target.mTodayClose = null;
        target.mTabText2 = null;
        target.mIndicator2 = null;
        target.mTodayOpen = null;
        target.mTabText3 = null;
        target.mIndicator3 = null;
        target.mTodayCalibrate = null;
        target.mMark2Img = null;
        target.mTabText4 = null;
        target.mIndicator4 = null;
        target.mTodayWinning = null;

        // Listeners are removed through the stored container references, because the target fields
        // pointing to the same views were just set to null.
        view2131756037.setOnClickListener(null);
        view2131756037 = null;
        view2131756039.setOnClickListener(null);
        view2131756039 = null;
        view2131756040.setOnClickListener(null);
        view2131756040 = null;
        view2131756041.setOnClickListener(null);
        view2131756041 = null;
    }
}
