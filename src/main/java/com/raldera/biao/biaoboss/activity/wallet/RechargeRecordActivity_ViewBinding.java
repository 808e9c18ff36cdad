/*
 * Binds a RechargeRecordActivity to its views. The constructor looks up eleven views by id and
 * stores them in the activity's fields, then sends clicks on seven ids to the activity's onClick
 * through debouncing listeners. Every lookup is required, so binding fails if an id is missing
 * from the layout. unbind undoes both steps and can run only once; a second call throws.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to target.onClick. clickViews keeps the matching views at the same
     * index, so unbind can clear their listeners.
     */
    private static final int[] CLICKS = {R.id.exit_button, R.id.chongzhi0, R.id.chongzhi1, R.id.chongzhi2, R.id.chongzhi3, R.id.chongzhi_btn, R.id.bg_color};
    private RechargeRecordActivity target;
    /**
     * Sized from CLICKS, so adding an id there needs no other change to this array.
     */
    private View[] clickViews = new View[CLICKS.length];

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
        this.target = target;
        // Each lookup also checks the view's class, so a layout that changes a view's type fails
        // here rather than at first use.
        target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        target.mChongzhi0 = Utils.findRequiredViewAsType(source, R.id.chongzhi0, "field 'mChongzhi0'", TextView.class);
        target.mChongzhi_btn = Utils.findRequiredViewAsType(source, R.id.chongzhi_btn, "field 'mChongzhi_btn'", LinearLayout.class);
        target.mChongzhi_text = Utils.findRequiredViewAsType(source, R.id.chongzhi_text, "field 'mChongzhi_text'", TextView.class);
        target.mChongzhi1 = Utils.findRequiredViewAsType(source, R.id.chongzhi1, "field 'mChongzhi1'", TextView.class);
        target.mChongzhi2 = Utils.findRequiredViewAsType(source, R.id.chongzhi2, "field 'mChongzhi2'", TextView.class);
        target.mChongzhi3 = Utils.findRequiredViewAsType(source, R.id.chongzhi3, "field 'mChongzhi3'", TextView.class);
        target.mChongzhi = Utils.findRequiredViewAsType(source, R.id.chongzhi, "field 'mChongzhi'", LinearLayout.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mProgressactivity = Utils.findRequiredViewAsType(source, R.id.progressactivity, "field 'mProgressactivity'", ProgressActivity.class);
        // One listener per id. The debouncing base ignores further clicks until the main thread
        // runs its queued re-enable, so a fast double tap reaches onClick once.
        for (int i = 0; i < CLICKS.length; i++) {
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordActivity target = this.target;
        // The target is copied to a local and the field is nulled next, so a second unbind finds
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mExitButton = null;
        target.mChongzhi0 = null;
        target.mChongzhi_btn = null;
        target.mChongzhi_text = null;
        target.mChongzhi1 = null;
        target.mChongzhi2 = null;
        target.mChongzhi3 = null;
        target.mChongzhi = null;
        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mProgressactivity = null;
        // Clearing the listeners also drops their captured reference to the activity, so the views
        // no longer hold it.
        for (View v : clickViews) v.setOnClickListener(null);
        clickViews = null;
    }
}
