/*
 * Binds HearyAnnDetailActivity's title, name and text0 to text10 labels by id, and routes
 * exit-button clicks to its onClick through a debouncing listener. Every lookup runs in the
 * constructor and throws if a view is missing or is not a TextView. This means the layout must
 * contain all thirteen labels and the exit button. unbind nulls each field and removes the
 * listener, and a second unbind call throws.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class HearyAnnDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null to mark the binding as cleared.
     */
    private HearyAnnDetailActivity target;

    /**
     * The exit button, kept only so unbind can remove its listener.
     */
    private View view2131755231;

    @UiThread
    public HearyAnnDetailActivity_ViewBinding(HearyAnnDetailActivity target) {
        // The window's decor view is the root for every lookup, so the activity's content view
        // must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HearyAnnDetailActivity_ViewBinding(final HearyAnnDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, if its id is absent or the
        // view is not a TextView.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mText0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'mText0'", TextView.class);
        target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
        target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
        target.mText3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'mText3'", TextView.class);
        target.mText4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'mText4'", TextView.class);
        target.mText5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'mText5'", TextView.class);
        target.mText6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'mText6'", TextView.class);
        target.mText7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'mText7'", TextView.class);
        target.mText8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'mText8'", TextView.class);
        target.mText9 = Utils.findRequiredViewAsType(source, R.id.text9, "field 'mText9'", TextView.class);
        target.mText10 = Utils.findRequiredViewAsType(source, R.id.text10, "field 'mText10'", TextView.class);
        // The exit button is looked up only for click wiring, because the activity has no field
        // for it.
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Debouncing drops rapid repeat taps, so finish() is not requested several times in a row.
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
        HearyAnnDetailActivity target = this.target;
        if (target == null) {
            // A second unbind call fails instead of nulling fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before the activity's fields are touched.
        this.target = null;

        // Nulls all thirteen label fields so the activity stops referencing its views.
        target.mTitle = null;
        target.mName = null;
        target.mText0 = null;
        target.mText1 = null;
        target.mText2 = null;
        target.mText3 = null;
        target.mText4 = null;
        target.mText5 = null;
        target.mText6 = null;
        target.mText7 = null;
        target.mText8 = null;
        target.mText9 = null;
        target.mText10 = null;

        // Removing the listener releases the anonymous class that captures the activity.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
    }
}
