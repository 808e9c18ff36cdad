/*
 * Shows a list screen that always stays on its empty view: no adapter is attached and no data is
 * loaded.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonDetailAdapter2;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryPersonFragment2 extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private QueryPersonDetailAdapter2 mAdapter2;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        // The retry click handler is empty, so the action on the empty view does nothing.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {
        // Uses the mUtils built in initView to switch the progress view to its empty state.
        mUtils.showEmptyView();

    }
}
