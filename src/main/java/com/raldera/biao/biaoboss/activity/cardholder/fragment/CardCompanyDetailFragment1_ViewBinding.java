/*
 * Binds the detail fragment's seven views, six TextViews and one TagFlowLayout, by id to views in
 * a root view, and nulls them again in unbind. All seven are set in one constructor, so the
 * fragment can test a single field, such as mSubName, to know whether its views are bound.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CardCompanyDetailFragment1_ViewBinding implements Unbinder {
    private CardCompanyDetailFragment1 target;

    @UiThread
    public CardCompanyDetailFragment1_ViewBinding(CardCompanyDetailFragment1 target, View source) {
        this.target = target;

        target.mOrganizationCode = Utils.findRequiredViewAsType(source, R.id.organizationCode, "field 'mOrganizationCode'", TextView.class);
        target.mRegAddress = Utils.findRequiredViewAsType(source, R.id.regAddress, "field 'mRegAddress'", TextView.class);
        // The flow layout is looked up as a TagFlowLayout, so the view with this id must be of
        // that type or binding fails.
        target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
        target.mSubName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'mSubName'", TextView.class);
        target.mContactMan = Utils.findRequiredViewAsType(source, R.id.contactMan, "field 'mContactMan'", TextView.class);
        target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'mContactPhone'", TextView.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardCompanyDetailFragment1 target = this.target;
        // Unbinding twice throws. The target is dropped before the fields are cleared, so the
        // second call is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrganizationCode = null;
        target.mRegAddress = null;
        target.mFlowlayout = null;
        target.mSubName = null;
        target.mContactMan = null;
        target.mContactPhone = null;
        target.mEmail = null;
    }
}
