/*
 * Binds SaveTenderImageViewActivity's thirteen view fields and its onClick handler to views found
 * under a root, and reverses this in unbind. The constructor assigns each field from a required
 * lookup. It then gives the exit and save buttons debouncing listeners that both forward to
 * onClick, which switches on the view id. The two button views are kept in view2131755231 and
 * view2131755838 so unbind can detach them.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyScrollView;

public class SaveTenderImageViewActivity_ViewBinding implements Unbinder {
    private SaveTenderImageViewActivity target;

    private View view2131755231;
    private View view2131755838;

    @UiThread
    public SaveTenderImageViewActivity_ViewBinding(SaveTenderImageViewActivity target) {
        // The single-argument form searches from the window's decor view, so the layout must
        // already be in the window or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveTenderImageViewActivity_ViewBinding(final SaveTenderImageViewActivity target, View source) {
        this.target = target;

        View view;
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Eight consecutive text rows are bound by ids name0 to name7; each lookup throws if its
        // id is absent or the view is not a TextView, and the quoted string names the field in
        // that error.
        target.mName0 = Utils.findRequiredViewAsType(source, R.id.name0, "field 'mName0'", TextView.class);
        target.mName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'mName1'", TextView.class);
        target.mName2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'mName2'", TextView.class);
        target.mName3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'mName3'", TextView.class);
        target.mName4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'mName4'", TextView.class);
        target.mName5 = Utils.findRequiredViewAsType(source, R.id.name5, "field 'mName5'", TextView.class);
        target.mName6 = Utils.findRequiredViewAsType(source, R.id.name6, "field 'mName6'", TextView.class);
        target.mName7 = Utils.findRequiredViewAsType(source, R.id.name7, "field 'mName7'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'mPhone'", TextView.class);
        target.mhead_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mhead_img'", SimpleDraweeView.class);
        target.mLongImg = Utils.findRequiredViewAsType(source, R.id.my_long_img, "field 'mLongImg'", MyScrollView.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Debouncing drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
        view2131755838 = view;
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
        SaveTenderImageViewActivity target = this.target;
        // A second unbind throws rather than nulling fields on a target that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity holds no view references after unbinding.
        target.mImg = null;
        target.mTitle = null;
        target.mName0 = null;
        target.mName1 = null;
        target.mName2 = null;
        target.mName3 = null;
        target.mName4 = null;
        target.mName5 = null;
        target.mName6 = null;
        target.mName7 = null;
        target.mPhone = null;
        target.mhead_img = null;
        target.mLongImg = null;

        // Removing the listeners matters because each anonymous listener captures target and would
        // otherwise keep the activity reachable from the button views.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755838.setOnClickListener(null);
        view2131755838 = null;
    }
}
