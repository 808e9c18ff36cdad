/*
 * Screen that inflates the activity_mytest layout and does no setup of its own in initView.
 */
package com.raldera.biao.biaoboss.activity;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ShareUtils;

public class MyTestActivity extends BaseActivity {

    private ShareUtils mShareUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_mytest;
    }

    @Override
    protected void initView() {



    }


}
