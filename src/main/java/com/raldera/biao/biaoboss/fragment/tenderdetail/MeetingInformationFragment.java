/*
 * Inflates the shared item_test layout and sets its one bound text view to the fixed text "6";
 * initData does no work.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class MeetingInformationFragment extends BaseFragment {
    @BindView(R.id.testview)
    TextView mTestview;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_test;
    }

    @Override
    protected void initView() {
        mTestview.setText("6");
    }

    @Override
    protected void initData() {

    }
}
