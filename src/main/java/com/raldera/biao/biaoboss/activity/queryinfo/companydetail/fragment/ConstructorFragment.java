/*
 * Shows the getRegMan list from the shared Constants.companyDetail object in a vertical
 * RecyclerView, without any request of its own. initView takes the list and wraps the bound
 * progress view in a ProgressActivityUtils. initRecylerView then attaches the adapter to that list
 * and swaps in an empty view when there is nothing to show. initData does nothing, so what appears
 * depends entirely on Constants.companyDetail being filled before this fragment's view is set up.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.ConstructorAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ConstructorFragment extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ConstructorAdapter mAdapter;
    private List<QueryCompanyInfoModel.RegModle> data;
    private int page = 1;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        // Constants.companyDetail must already be non-null here; the returned list may be null or
        // empty, which initRecylerView checks.
        data = Constants.companyDetail.getRegMan();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initRecylerView(R.layout.constructor_item);
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list reference, so the rows are whatever getRegMan returned.
        mAdapter = new ConstructorAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);//是否自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Runs after the adapter is set, so the empty view with its message replaces an empty list
        // whether the source was null or just had no entries.
        if (data == null || data.size() == 0) {
            mUtils.showEmptyView("暂无相关数据");
        }
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void initData() {
    }

}
