/*
 * Fragment that only sets the inherited layoutResID to fragment_tender_content; its initView and
 * initData are empty.
 */
package com.raldera.biao.biaoboss.fragment;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class NewHomeTenderFragment extends BaseFragment {

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tender_content;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
