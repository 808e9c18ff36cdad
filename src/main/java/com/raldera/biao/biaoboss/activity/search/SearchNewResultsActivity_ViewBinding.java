/*
 * Connects SearchNewResultsActivity's annotated view fields to views found under a root view.
 * Clicks on the input, cancel and clear_text views are forwarded to the activity's onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and detaching those listeners.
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

public class SearchNewResultsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it, so a second unbind call throws.
     */
    private SearchNewResultsActivity target;

    /**
     * These three keep the clickable views so that unbind can detach their listeners after the
     * activity's own fields are nulled.
     */
    private View view2131755278;
    private View view2131755279;
    private View view2131755395;

    @UiThread
    public SearchNewResultsActivity_ViewBinding(SearchNewResultsActivity target) {
        // Searches the window's decor view, so any id in the activity's content resolves; the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNewResultsActivity_ViewBinding(final SearchNewResultsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // description string names the field in that message.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mRefueshView = Utils.findRequiredViewAsType(source, R.id.refueshView, "field 'mRefueshView'", SmartRefreshLayout.class);
        target.mTenderProgressActivity = Utils.findRequiredViewAsType(source, R.id.tender_progressActivity, "field 'mTenderProgressActivity'", ProgressActivity.class);
        // A view that also carries a click handler is found once, then cast into its field and
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.input, "field 'mInput' and method 'onClick'");
        target.mInput = Utils.castView(view, R.id.input, "field 'mInput'", EditText.class);
        view2131755278 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the click to the
        // activity's onClick, where the switch on the view id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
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
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNewResultsActivity target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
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

        // Detaching the listeners drops the views' references to the activity through target.
        view2131755278.setOnClickListener(null);
        view2131755278 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755395.setOnClickListener(null);
        view2131755395 = null;
    }
}
