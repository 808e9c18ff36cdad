/*
 * Base for company edit fragments: holds one BusinessCard.CompanysBean and leaves the BaseFragment
 * hooks empty.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.base.BaseFragment;

public class BaseCardCompanyEditFragment extends BaseFragment {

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
    /**
     * Empty here; BaseCardCompanyEditFragment1 overrides it to copy its form into the bean and
     * post the bean on EventBus.
     */
    public void returnData() {

    };

}
