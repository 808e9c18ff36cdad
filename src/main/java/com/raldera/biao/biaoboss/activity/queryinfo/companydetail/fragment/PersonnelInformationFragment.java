/*
 * Shows a company's personnel list in a vertical RecyclerView, taking its rows from the shared
 * Constants.companyDetail object instead of requesting them over the network. initView swaps in
 * that shared list and then builds the adapter on it, so the adapter and the shared detail object
 * hold the same list. loadData and initData have empty bodies, so nothing reloads or refreshes the
 * rows after the first bind.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.PersonnelInfoFraAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonnelInformationFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private List<QueryCompanyInfoModel.CompanyManListBean>  data;
    private PersonnelInfoFraAdapter mAdapter;
    private ProgressActivityUtils mUtils;
    private int page = 1;
    @Override
    protected void initLayoutResID() {
        layoutResID= R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data=new ArrayList<>();
        // This replaces the empty ArrayList created just above. It has to happen before
        // initRecylerView, because the adapter keeps whatever list reference data holds at that
        // moment.
        data=Constants.companyDetail.getCompanyManList();
        initRecylerView(R.layout.main_personnel_item);
    }
    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(),LinearLayoutManager.VERTICAL,false));
        // layoutId is the row layout that initView passes in, main_personnel_item, and the adapter
        // draws its rows straight from data.
        mAdapter=new PersonnelInfoFraAdapter(layoutId,data);
        mRecylerview.setAdapter(mAdapter);

    }

    private void loadData() {
    }

    @Override
    protected void initData() {
    }
}
