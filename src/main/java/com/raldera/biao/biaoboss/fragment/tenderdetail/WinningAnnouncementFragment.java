/*
 * Fills the item_test layout's single text view with a fixed string in initView. initData does
 * nothing, so no tender data reaches this screen.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

/**
 * 中标公示
 */

public class WinningAnnouncementFragment extends BaseFragment {

    @BindView(R.id.testview)
    TextView mTestview;

    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.item_test;
    }

    @Override
    protected void initView() {
        mTestview.setText("7");

    }

    @Override
    protected void initData() {

    }
}
