/*
 * Attaches CardcaseAddQualiaActivity's views by id and forwards taps on the cancel and save
 * controls to its onClick. The constructor stores each required view in its target field and keeps
 * the two clickable views. unbind clears both and may be called once.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldera.biao.biaoboss.R;

public class CardcaseAddQualiaActivity_ViewBinding implements Unbinder {
    private CardcaseAddQualiaActivity target;

    /**
     * The cancel and save views, kept so unbind can detach their listeners.
     */
    private View view2131755379;
    private View view2131755380;

    @UiThread
    public CardcaseAddQualiaActivity_ViewBinding(CardcaseAddQualiaActivity target) {
        // With no root given, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardcaseAddQualiaActivity_ViewBinding(final CardcaseAddQualiaActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so a layout without this id fails here instead of leaving the
        // field null.
        view = Utils.findRequiredView(source, R.id.all_select, "field 'mAllSelect' and method 'onClick'");
        target.mAllSelect = Utils.castView(view, R.id.all_select, "field 'mAllSelect'", TextView.class);
        view2131755379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The exit button gets no listener, as this activity only hides it.
        target.mExitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'mExitButton'", ImageButton.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_text, "field 'mTitleText' and method 'onClick'");
        target.mTitleText = Utils.castView(view, R.id.title_text, "field 'mTitleText'", TextView.class);
        view2131755380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardcaseAddQualiaActivity target = this.target;
        // A second unbind throws, because the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllSelect = null;
        target.mExitButton = null;
        target.mTitle = null;
        target.mTitleText = null;
        target.mRecylerview = null;

        // Removing the listeners drops the views' references back to the activity.
        view2131755379.setOnClickListener(null);
        view2131755379 = null;
        view2131755380.setOnClickListener(null);
        view2131755380 = null;
    }
}
