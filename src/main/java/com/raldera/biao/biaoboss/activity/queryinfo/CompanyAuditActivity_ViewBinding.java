/*
 * Binds CompanyAuditActivity's annotated fields to views found under a source view and sends
 * clicks on five views (exit, the three photo slots, commit) to target.onClick. The constructor
 * does all lookups and listener setup, and unbind undoes them. Each clickable view is also kept in
 * its own field so that unbind can detach its listener after the activity's fields are cleared.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

public class CompanyAuditActivity_ViewBinding implements Unbinder {
    private CompanyAuditActivity target;

    private View view2131755231;
    private View view2131755573;
    private View view2131755574;
    private View view2131755575;
    private View view2131755362;

    @UiThread
    public CompanyAuditActivity_ViewBinding(CompanyAuditActivity target) {
        // The single-argument form uses the window's decor view, so every id in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAuditActivity_ViewBinding(final CompanyAuditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is absent,
        // so a layout missing one of these views fails here at binding, not later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap on commit does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one step; a view of the wrong type
        // fails here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
        target.mContactMan = Utils.findRequiredViewAsType(source, R.id.contactMan, "field 'mContactMan'", EditText.class);
        target.mMobilePhone = Utils.findRequiredViewAsType(source, R.id.mobilePhone, "field 'mMobilePhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.IDCardFront, "field 'mIDCardFront' and method 'onClick'");
        target.mIDCardFront = Utils.castView(view, R.id.IDCardFront, "field 'mIDCardFront'", SimpleDraweeView.class);
        view2131755573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.IDCardBack, "field 'mIDCardBack' and method 'onClick'");
        target.mIDCardBack = Utils.castView(view, R.id.IDCardBack, "field 'mIDCardBack'", SimpleDraweeView.class);
        view2131755574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.businessLicense, "field 'mBusinessLicense' and method 'onClick'");
        target.mBusinessLicense = Utils.castView(view, R.id.businessLicense, "field 'mBusinessLicense'", SimpleDraweeView.class);
        view2131755575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", Button.class);
        view2131755362 = view;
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
        CompanyAuditActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the old view hierarchy.
        target.mExitButton = null;
        target.mTitle = null;
        target.mCompanyName = null;
        target.mContactMan = null;
        target.mMobilePhone = null;
        target.mIDCardFront = null;
        target.mIDCardBack = null;
        target.mBusinessLicense = null;
        target.mCommit = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // listeners above.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755573.setOnClickListener(null);
        view2131755573 = null;
        view2131755574.setOnClickListener(null);
        view2131755574 = null;
        view2131755575.setOnClickListener(null);
        view2131755575 = null;
        view2131755362.setOnClickListener(null);
        view2131755362 = null;
    }
}
