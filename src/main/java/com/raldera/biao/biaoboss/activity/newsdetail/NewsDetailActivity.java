/*
 * Activity whose initView does nothing and whose initLayoutResID leaves layoutResID unassigned.
 */
package com.raldera.biao.biaoboss.activity.newsdetail;

import com.raldera.biao.biaoboss.base.BaseActivity;

public class NewsDetailActivity extends BaseActivity {

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayoutResID() {

    }
}
