/*
 * Links SearchResultsActivity's annotated view fields and its onClick method to views under a root
 * view. The constructor finds each view by id, fails if it is missing, casts it to the field's
 * type, and on input, cancel and clear_text installs a click listener that forwards to
 * target.onClick. unbind undoes this once by nulling the fields and detaching the listeners.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultsActivity_ViewBinding implements Unbinder {
    private SearchResultsActivity target;

    /**
     * Holds the three views that received click listeners, so unbind can detach them.
     */
    private View view2131755278;
    private View view2131755279;
    private View view2131755395;

    @UiThread
    public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
        // Binds against the activity window's decor view, so the content layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultsActivity_ViewBinding(final SearchResultsActivity target, View source) {
        this.target = target;

        View view;
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
        // The description string goes into the error raised when the id is not found in source.
        view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onClick'");
        target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
        view2131755278 = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFirstInput = Utils.findRequiredViewAsType(source, R.id.first_input, "field 'mFirstInput'", TextView.class);
        target.mHistorical = Utils.findRequiredViewAsType(source, R.id.historical_record, "field 'mHistorical'", LinearLayout.class);
        target.mNodata = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNodata'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", TagCloudLayout.class);
        view = Utils.findRequiredView(source, R.id.clear_text, "field 'mClear_text' and method 'onClick'");
        target.mClear_text = Utils.castView(view, R.id.clear_text, "field 'mClear_text'", TextView.class);
        view2131755395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultsActivity target = this.target;
        // A null target means unbind already ran; a second call fails instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerview = null;
        target.mRefueshView = null;
        target.mTenderProgressActivity = null;
        target.mInput = null;
        target.mCancel = null;
        target.mFirstInput = null;
        target.mHistorical = null;
        target.mNodata = null;
        target.mContainer = null;
        target.mClear_text = null;

        // Detaching the listeners stops these views from keeping a reference to the activity
        // through target.
        view2131755278.setOnClickListener(null);
        view2131755278 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755395.setOnClickListener(null);
        view2131755395 = null;
    }
}
