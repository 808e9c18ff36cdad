/*
 * Fragment that inflates the item_test layout and writes a fixed string into its bound text view.
 * initLayoutResID picks the layout, initView fills the view, and initData does nothing.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class BiddingDocumentFragment extends BaseFragment {


    @BindView(R.id.testview)
    TextView mTestview;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_test;
    }

    @Override
    protected void initView() {
        // The text is a constant, so it is the same every time the view is built.
        mTestview.setText("test1");
    }

    @Override
    protected void initData() {

    }
}
