/*
 * Base fragment that holds one BusinessCard.CompanysBean through a getter and setter. Its
 * BaseFragment hooks are empty here, so by itself it sets no layout, builds no views and loads no
 * data.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class  BaseCardCompanyDetailFragment extends BaseFragment {

    private BusinessCard.CompanysBean mCompanysBean;

    public BusinessCard.CompanysBean getCompanysBean() {
        return mCompanysBean;
    }

    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        mCompanysBean = companysBean;
    }

    @Override
    protected void initLayoutResID() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
