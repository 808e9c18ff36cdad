/*
 * A fragment that only hands its layout resource to BaseFragment; its view and data setup hooks do
 * nothing.
 */
package com.raldera.biao.biaoboss.fragment;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class WorkSpaceFragemnt extends BaseFragment {
    @Override
    protected void initLayoutResID() {
            layoutResID = R.layout.fragment_workspace;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
