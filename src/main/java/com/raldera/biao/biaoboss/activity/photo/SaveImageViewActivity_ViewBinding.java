/*
 * Wires SaveImageViewActivity's annotated fields and click handler to views found under a root
 * view, and undoes that wiring in unbind. The constructor looks up each required view and stores
 * it on the activity. It then attaches debouncing listeners to the exit and save buttons, and both
 * forward to the activity's single onClick. The two button views are kept in view2131755231 and
 * view2131755838 so unbind can detach their listeners later.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.MyScrollView;

public class SaveImageViewActivity_ViewBinding implements Unbinder {
    private SaveImageViewActivity target;

    private View view2131755231;
    private View view2131755838;

    @UiThread
    public SaveImageViewActivity_ViewBinding(SaveImageViewActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveImageViewActivity_ViewBinding(final SaveImageViewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the requested class; the
        // quoted text names the field in that error.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mLongImg = Utils.findRequiredViewAsType(source, R.id.my_long_img, "field 'mLongImg'", MyScrollView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'mTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        view2131755231 = view;
        // Debouncing filters rapid repeat clicks before they reach onClick.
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
        SaveImageViewActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg = null;
        target.mTitle = null;
        target.mName = null;
        target.mCompanyName = null;
        target.mPrice = null;
        target.mTime = null;
        target.mLongImg = null;
        target.mTop = null;

        // Clearing the listeners removes the anonymous instances that capture target, so the views
        // no longer keep the activity reachable.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755838.setOnClickListener(null);
        view2131755838 = null;
    }
}
