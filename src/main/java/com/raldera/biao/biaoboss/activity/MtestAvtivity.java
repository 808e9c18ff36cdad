/*
 * Plain screen that shows a fixed title and closes itself when its exit button is tapped.
 */
package com.raldera.biao.biaoboss.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class MtestAvtivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_mtest;
    }

    @Override
    protected void initView() {

        mTitle.setText("看公告");

    }

    /**
     * Only exit_button is routed here, so the switch has a single case.
     */
    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

}
