/*
 * Shows the coupon layout and finishes when the exit button is tapped.
 */
package com.raldera.biao.biaoboss.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_coupon;
    }

    @Override
    protected void initView() {

    }

    /**
     * The OnClick annotation binds this to the exit button; the id check means any other view
     * passed in is ignored.
     */
    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View view) {
        if (view.getId() == R.id.exit_button) {
            finish();
        }
    }
}
