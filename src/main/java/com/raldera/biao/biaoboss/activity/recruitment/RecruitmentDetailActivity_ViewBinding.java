/*
 * Binds the detail screen's views to its fields, usually under the window's decor view. Each id is
 * looked up and cast to the field's type, and five clickable views are wired to the activity's
 * onClick. Those five views are kept so unbind can remove their listeners. unbind clears every
 * field and listener, and a second call throws.
 */
package com.raldera.biao.biaoboss.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
    private RecruitmentDetailActivity target;

    private View exitButtonView;
    private View companyItemView;
    private View callServiceView;
    private View deleteJobView;
    private View editJobView;

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(final RecruitmentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the layout lacks the id. castView then
        // checks the view's type.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onClick'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        exitButtonView = view;
        // The debouncing listener ignores a click that comes while an earlier one is still waiting
        // to be handled, then sends the view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step. They are not stored here
        // because unbind only needs to null the fields.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mJobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'mJobName'", TextView.class);
        target.mWages = Utils.findRequiredViewAsType(source, R.id.wages, "field 'mWages'", TextView.class);
        target.mExperience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'mExperience'", TextView.class);
        target.mRegion = Utils.findRequiredViewAsType(source, R.id.region, "field 'mRegion'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
        target.mCompanySize = Utils.findRequiredViewAsType(source, R.id.companySize, "field 'mCompanySize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.companyItem, "field 'mCompanyItem' and method 'onClick'");
        target.mCompanyItem = Utils.castView(view, R.id.companyItem, "field 'mCompanyItem'", LinearLayout.class);
        companyItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.call_service, "field 'mCallService' and method 'onClick'");
        target.mCallService = Utils.castView(view, R.id.call_service, "field 'mCallService'", TextView.class);
        callServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mServicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'mServicePhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_job, "field 'mDeleteJob' and method 'onClick'");
        target.mDeleteJob = Utils.castView(view, R.id.delete_job, "field 'mDeleteJob'", Button.class);
        deleteJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // getRecruitmentDetail later replaces this listener on the same view, so this forwarding
        // applies only until the detail has loaded.
        view = Utils.findRequiredView(source, R.id.edit_job, "field 'mEditJob' and method 'onClick'");
        target.mEditJob = Utils.castView(view, R.id.edit_job, "field 'mEditJob'", Button.class);
        editJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
        target.note_text = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'note_text'", TextView.class);
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentDetailActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind is caught here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.mExitButton = null;
        target.mTitle = null;
        target.mJobName = null;
        target.mWages = null;
        target.mExperience = null;
        target.mRegion = null;
        target.mAddress = null;
        target.mAvatar = null;
        target.mCompanyName = null;
        target.mCompanySize = null;
        target.mCompanyItem = null;
        target.mFlowlayout = null;
        target.mCallService = null;
        target.mServicePhone = null;
        target.mDeleteJob = null;
        target.mEditJob = null;
        target.text_phone = null;
        target.note_text = null;
        target.bottom_layout = null;

        // setOnClickListener(null) removes whichever listener is on the view at that moment,
        // including the edit listener set by the activity.
        exitButtonView.setOnClickListener(null);
        exitButtonView = null;
        companyItemView.setOnClickListener(null);
        companyItemView = null;
        callServiceView.setOnClickListener(null);
        callServiceView = null;
        deleteJobView.setOnClickListener(null);
        deleteJobView = null;
        editJobView.setOnClickListener(null);
        editJobView = null;
    }
}
