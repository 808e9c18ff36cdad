/*
 * Connects LoginActivity to its layout. The constructor looks up seven views and stores them in
 * the activity's fields. It then attaches a debounced click listener to each of eight views, which
 * forwards the click to the activity's onClick. unbind undoes both steps and may run only once per
 * binding.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Ids whose clicks go to LoginActivity.onClick; clickViews holds the matching view at the same
     * index so unbind can detach each listener.
     */
    private static final int[] CLICKS = {R.id.login_close, R.id.login_clean1, R.id.user_agreement, R.id.WX_login_btn,
            R.id.user_privacy, R.id.login_getRegister_btn, R.id.login_btn, R.id.login_yi};
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private LoginActivity target;
    private final View[] clickViews = new View[CLICKS.length];

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.mUserAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'mUserAgreement'", TextView.class);
        target.mLoginRegisterEdt = Utils.findRequiredViewAsType(source, R.id.login_register_edt, "field 'mLoginRegisterEdt'", EditText.class);
        target.mLoginGetRegisterBtn = Utils.findRequiredViewAsType(source, R.id.login_getRegister_btn, "field 'mLoginGetRegisterBtn'", Button.class);
        target.mLoginPhonenumEdt = Utils.findRequiredViewAsType(source, R.id.login_phonenum_edt, "field 'mLoginPhonenumEdt'", EditText.class);
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        target.mLoginOtheraccount = Utils.findRequiredViewAsType(source, R.id.login_otheraccount, "field 'mLoginOtheraccount'", LinearLayout.class);
        target.mLogin_yi = Utils.findRequiredViewAsType(source, R.id.login_yi, "field 'mLogin_yi'", Button.class);
        for (int i = 0; i < CLICKS.length; i++) {
            // findRequiredView throws if the id is absent, so every id in CLICKS must exist in the
            // layout.
            View view = Utils.findRequiredView(source, CLICKS[i], "method 'onClick'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }
    }

    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mUserAgreement = null;
        target.mLoginRegisterEdt = null;
        target.mLoginGetRegisterBtn = null;
        target.mLoginPhonenumEdt = null;
        target.mLoginBtn = null;
        target.mLoginOtheraccount = null;
        target.mLogin_yi = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
