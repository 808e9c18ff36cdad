/*
 * Shows the host activity's safe product list in a vertical RecyclerView, or a no-data label in
 * its place when that list is null or empty. The layout id is set in initLayoutResID, and initData
 * reads the bound views, so they must be bound before it runs.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CompanyDetail3Adapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;

import java.util.List;

public class QueryCompanyDetailFragment3 extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.no_data)
    TextView mNoData;
    private CompanyDetail3Adapter mAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompanydetail3;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Casts the host to QueryCompanyDetailActivity and dereferences getData(), so hosting this
        // fragment elsewhere throws ClassCastException and a null model throws
        // NullPointerException.
        List<QueryCompanyInfoModel.SafeProductListBean> data = ((QueryCompanyDetailActivity) getActivity()).getData().getSafeProductList();
        if(data!=null&&data.size()>0){
            // INVISIBLE hides each view but keeps its layout space, unlike GONE.
            mNoData.setVisibility(View.INVISIBLE);
            mRecylerview.setVisibility(View.VISIBLE);
            mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManagerWrapper.VERTICAL, false));
            mAdapter = new CompanyDetail3Adapter(R.layout.item_cardcompanydetailwork,data);
            mRecylerview.setAdapter(mAdapter);
        }else{
            mNoData.setVisibility(View.VISIBLE);
            mRecylerview.setVisibility(View.INVISIBLE);
        }

    }
}
