/*
 * Lists a company's work-safety licence entries in a vertical RecyclerView, with no filtering.
 * setCompanysBean copies the licences into the backing list and refreshes the adapter if one
 * exists. initView starts a fresh list and builds the adapter over it, and initData refills that
 * list from the stored company. initData reads both data and mCompanysBean, so it relies on
 * initView and setCompanysBean having run first.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyFragment3Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.ArrayList;
import java.util.List;

public class CardCompanyDetailFragment3 extends BaseCardCompanyDetailFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private CardCompanyFragment3Adapter mAdapter;

    private List<BusinessCard.CompanysBean.WorkSafetyLicenseBean> data;
    private BusinessCard.CompanysBean mCompanysBean;

    @Override
    public BusinessCard.CompanysBean getCompanysBean() {
        return mCompanysBean;
    }

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        this.mCompanysBean = companysBean;

        if (data == null){
            data = new ArrayList<>();
        }
        // Clearing before the refill makes repeated calls replace the rows instead of appending
        // duplicates.
        data.clear();

        if (mCompanysBean.getWorkSafetyLicense() != null && mCompanysBean.getWorkSafetyLicense().size() > 0){
            data.addAll(mCompanysBean.getWorkSafetyLicense());
        }

        if (mAdapter != null)mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
        // This is always a new list, so rows added by an earlier setCompanysBean call are dropped
        // until initData refills them from mCompanysBean.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_cardcompanydetailwork);
    }

    @Override
    protected void initData() {
        // Same refill as setCompanysBean; a null or empty licence list leaves the list empty.
        data.clear();
        if (mCompanysBean.getWorkSafetyLicense() != null && mCompanysBean.getWorkSafetyLicense().size() > 0){
            data.addAll(mCompanysBean.getWorkSafetyLicense());
        }

        if (mAdapter != null)mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecylerView(int layout) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new CardCompanyFragment3Adapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
    }
}
