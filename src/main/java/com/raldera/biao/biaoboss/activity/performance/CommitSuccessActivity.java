/*
 * Result screen shown after an order is submitted; it titles itself and closes when either the
 * exit button or the next button is tapped.
 */
package com.raldera.biao.biaoboss.activity.performance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

/**
 * 提交订单成功
 */
public class CommitSuccessActivity extends BaseActivity {


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.next)
    Button mNext;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_commitsuccess;
    }

    @Override
    protected void initView() {
        mTitle.setText("结果");
    }

    @Override
    @OnClick({R.id.exit_button, R.id.next})
    public void onClick(View v) {
        // The base handler runs first; both cases below then just call finish(), so neither button
        // opens another screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.next:
                finish();
                break;
        }
    }
}
