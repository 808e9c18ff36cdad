/*
 * Wires BuildingServicesActivity's views by id. Four fields are found by type, the code button is
 * both stored in a field and given a click listener, and eight clickable views route to the
 * activity's onClick through debouncing listeners. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind clears the activity's five view fields and those
 * listeners, and throws if the bindings are already cleared.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class BuildingServicesActivity_ViewBinding implements Unbinder {
    private BuildingServicesActivity target;

    @UiThread
    public BuildingServicesActivity_ViewBinding(BuildingServicesActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildingServicesActivity_ViewBinding(BuildingServicesActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLoginPhonenumEdt = Utils.findRequiredViewAsType(source, R.id.login_phonenum_edt, "field 'mLoginPhonenumEdt'", EditText.class);
        target.mLoginRegisterEdt = Utils.findRequiredViewAsType(source, R.id.login_register_edt, "field 'mLoginRegisterEdt'", EditText.class);
        target.medit_text = Utils.findRequiredViewAsType(source, R.id.edit_text,"field 'medit_text'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener; the message names both uses and
        // goes into the error thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.login_getRegister_btn, "field 'mLoginGetRegisterBtn' and method 'onClick'");
        // castView checks that the found view is a Button before assigning the field.
        target.mLoginGetRegisterBtn = Utils.castView(view, R.id.login_getRegister_btn, "field 'mLoginGetRegisterBtn'", Button.class);
        getRegisterBtnView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick; all eight
        // bindings use the same kind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'onClick'");
        exitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zizhi1, "method 'onClick'");
        zizhi1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zizhi2, "method 'onClick'");
        zizhi2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zizhi3, "method 'onClick'");
        zizhi3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zizhi4, "method 'onClick'");
        zizhi4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn0, "method 'onClick'");
        btn0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit button, bound last and cleared last in unbind.
        view = Utils.findRequiredView(source,R.id.btn_houqu,"method 'onClick'");
        houquBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingServicesActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the five activity fields so the activity keeps no references to released views.
        target.mTitle = null;
        target.mLoginPhonenumEdt = null;
        target.mLoginRegisterEdt = null;
        target.medit_text = null;
        target.mLoginGetRegisterBtn = null;

        // Each stored view has its listener removed, which drops the listener's hold on the
        // activity, and then its field is cleared.
        getRegisterBtnView.setOnClickListener(null);
        getRegisterBtnView = null;
        exitButton.setOnClickListener(null);
        exitButton = null;
        zizhi1View.setOnClickListener(null);
        zizhi1View = null;
        zizhi2View.setOnClickListener(null);
        zizhi2View = null;
        zizhi3View.setOnClickListener(null);
        zizhi3View = null;
        zizhi4View.setOnClickListener(null);
        zizhi4View = null;
        btn0View.setOnClickListener(null);
        btn0View = null;
        houquBtnView.setOnClickListener(null);
        houquBtnView = null;
    }

    /**
     * Private copies of the clickable views, needed only by unbind.
     */
    private View getRegisterBtnView;
    private View exitButton;
    private View zizhi1View;
    private View zizhi2View;
    private View zizhi3View;
    private View zizhi4View;
    private View btn0View;
    private View houquBtnView;
}
