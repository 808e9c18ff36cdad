/*
 * Fragment that inflates R.layout.item_test and, in initView, shows the fixed text "5" in the
 * bound mTestview; initData loads nothing.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class SelectionTenderFragment extends BaseFragment{
    @BindView(R.id.testview)
    TextView mTestview;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_test;
    }

    @Override
    protected void initView() {
        // mTestview is only usable here because the binder has already filled it from the layout.
        mTestview.setText("5");
    }

    @Override
    protected void initData() {

    }
}
