/*
 * Shows a company's qualification entries in a vertical RecyclerView. setCompanysBean stores the
 * company and rebuilds the backing list: in edit mode it keeps every qualification, otherwise only
 * those whose isShow value is 1. It can run before or after the view exists, so it creates the
 * list when needed and notifies only an adapter that initRecylerView has already built.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyFragment2Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CardCompanyDetailFragment2 extends BaseCardCompanyDetailFragment {


    @BindView(R.id.recylerview)
    RecyclerView       mRecylerview;
    private CardCompanyFragment2Adapter mAdapter;

    private List<BusinessCard.CompanysBean.QualificationBean> data;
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
        // The list is cleared and refilled in place rather than reassigned, so the reference
        // passed to the adapter in initRecylerView is the one updated.
        data.clear();
        // A null or empty qualification list leaves data empty. Example: three entries with isShow
        // 1, 0 and 1 give all three rows in edit mode and two otherwise.
        if (mCompanysBean.getQualification() != null && mCompanysBean.getQualification().size() > 0){
            if (mCompanysBean.isEdit()){
                data.addAll(mCompanysBean.getQualification());
            }else {
                for (BusinessCard.CompanysBean.QualificationBean bean : mCompanysBean.getQualification()) {
                    if (bean.getIsShow() == 1){
                        data.add(bean);
                    }
                }
            }
        }

        if (mAdapter != null)mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
        // Keeps a list that an earlier setCompanysBean call already filled, so those rows survive
        // view creation.
        if (data == null) {
            data = new ArrayList<>();
        }
        initRecylerView(R.layout.item_cardcompanydetailqua);
    }

    @Override
    protected void initData() {
        if (mAdapter != null)mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecylerView(int layout) {
        mRecylerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new CardCompanyFragment2Adapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
    }

}
