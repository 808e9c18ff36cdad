/*
 * Shows the certificate list held in Constants.CertificateData as a vertical list, without any
 * network request; initData does nothing.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonDetailAdapter1;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class QueryPersonFragment1 extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private QueryPersonDetailAdapter1 mAdapter1;
    /**
     * Replaced in initRecylerView by the list from Constants.CertificateData, so this empty list
     * is only seen before initView runs.
     */
    List<QueryNewPersonModel.CertificateItem> Certificate =new ArrayList<QueryNewPersonModel.CertificateItem>();
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
       // The value 1 goes only to the base class; the adapter below uses its own fixed item
       // layout.
       initRecylerView(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initRecylerView(final int layoutId) {
        super.initRecylerView(layoutId);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // The adapter receives this list directly, so it shows whatever Constants.CertificateData
        // holds when the view is built.
        Certificate = Constants.CertificateData.getCertificate();
        mAdapter1 =new QueryPersonDetailAdapter1(R.layout.item_queryperson_detail1,Certificate);
        mRecylerview.setAdapter(mAdapter1);
    }
}
