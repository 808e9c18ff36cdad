/*
 * Connects RecruitmentAddActivity's @BindView fields to views found under a source view and routes
 * clicks on seven of them to onViewClicked. The constructors look up each id and cast the view to
 * the field's type. For clickable views they also keep the view in a field and attach a debouncing
 * listener. unbind reverses this by nulling the activity's fields and detaching each listener, and
 * it may run only once per binding.
 */
package com.raldera.biao.biaoboss.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class RecruitmentAddActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private RecruitmentAddActivity target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; views that
     * are not clickable are not kept.
     */
    private View view2131755231;
    private View view2131755813;
    private View view2131755814;
    private View view2131755815;
    private View view2131755816;
    private View view2131755641;
    private View view2131755817;

    @UiThread
    public RecruitmentAddActivity_ViewBinding(RecruitmentAddActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentAddActivity_ViewBinding(final RecruitmentAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, with a message naming the field and
        // method; castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.exit_button, "field 'mExitButton' and method 'onViewClicked'");
        target.mExitButton = Utils.castView(view, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        view2131755231 = view;
        // DebouncingOnClickListener forwards a click to doClick and ignores further clicks on
        // bound views until the main thread has finished handling the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in a single call and are not kept here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mJobNames = Utils.findRequiredViewAsType(source, R.id.job_names, "field 'mJobNames'", EditText.class);
        view = Utils.findRequiredView(source, R.id.experience_names, "field 'mExperienceNames' and method 'onViewClicked'");
        target.mExperienceNames = Utils.castView(view, R.id.experience_names, "field 'mExperienceNames'", TextView.class);
        view2131755813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.education_names, "field 'mEducationNames' and method 'onViewClicked'");
        target.mEducationNames = Utils.castView(view, R.id.education_names, "field 'mEducationNames'", TextView.class);
        view2131755814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nature_job, "field 'mNatureJob' and method 'onViewClicked'");
        target.mNatureJob = Utils.castView(view, R.id.nature_job, "field 'mNatureJob'", TextView.class);
        view2131755815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_scope, "field 'mMoneyScope' and method 'onViewClicked'");
        target.mMoneyScope = Utils.castView(view, R.id.money_scope, "field 'mMoneyScope'", TextView.class);
        view2131755816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDescriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'mDescriptionEdit'", EditText.class);
        target.mLabelFlag = Utils.findRequiredViewAsType(source, R.id.label_flag, "field 'mLabelFlag'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'mCompanyName'", TextView.class);
        target.mPhones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'mPhones'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onViewClicked'");
        target.mSave = Utils.castView(view, R.id.save, "field 'mSave'", Button.class);
        view2131755641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tag row is bound last; onViewClicked uses its clicks to open the tag screen.
        view = Utils.findRequiredView(source, R.id.tagss, "field 'mLinearLayoutTag' and method 'onViewClicked'");
        target.mLinearLayoutTag = Utils.castView(view, R.id.tagss, "field 'mLinearLayoutTag'", LinearLayout.class);
        view2131755817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the views can still be reached
        // below.
        RecruitmentAddActivity target = this.target;

        // A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields removes the activity's references to its views.
        target.mExitButton = null;
        target.mTitle = null;
        target.mJobNames = null;
        target.mExperienceNames = null;
        target.mEducationNames = null;
        target.mNatureJob = null;
        target.mMoneyScope = null;
        target.mDescriptionEdit = null;
        target.mLabelFlag = null;
        target.mCompanyName = null;
        target.mPhones = null;
        target.mSave = null;
        target.mLinearLayoutTag = null;

        // Removing each listener releases its reference to the activity, and the stored view is
        // then cleared.
        view2131755231.setOnClickListener(null);
        view2131755231 = null;
        view2131755813.setOnClickListener(null);
        view2131755813 = null;
        view2131755814.setOnClickListener(null);
        view2131755814 = null;
        view2131755815.setOnClickListener(null);
        view2131755815 = null;
        view2131755816.setOnClickListener(null);
        view2131755816 = null;
        view2131755641.setOnClickListener(null);
        view2131755641 = null;
        view2131755817.setOnClickListener(null);
        view2131755817 = null;
    }
}
