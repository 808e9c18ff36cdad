/*
 * Sets up a screen titled 信用评价 whose content is only the 暂无相关数据 empty state in its
 * ProgressActivity container. The exit button finishes the activity. The views come from
 * ButterKnife binding.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class CreditEvaluationActivity extends BaseActivity {
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.title)
    TextView mTitle;
    private ProgressActivityUtils mUtils;
    @Override
    protected void initLayoutResID() {
        // Tells BaseActivity which layout to use, through its layoutResID field.
        layoutResID= R.layout.activity_credit_evaluation;
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // Only the exit button's id closes the screen.
        if (v.getId()== R.id.exit_button){
            finish();
        }
    }

    @Override
    protected void initView() {
        mTitle.setText("信用评价");
        // Ties the helper to the bound container. This needs binding to have completed before
        // initView runs.
        mUtils=new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Nothing is loaded here, so the empty state is the only state this screen shows.
        mUtils.showEmptyView("暂无相关数据");
    }
}
