/*
 * Wraps one row of a multi-type list for a company's detail. A row is either a section header or
 * one entry from one of three BusinessCard.CompanysBean lists. getItemType returns the type passed
 * at construction, so the adapter can choose a layout.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 公司详情
 */

public class CardCompanyDetail implements MultiItemEntity {


    /**
     * Values for type. The caller must pair HEADER with the header constructor and each other code
     * with the matching bean constructor, because nothing here checks the match.
     */
    public  static final int COMPANYMAN = 1, TECHNOLOGY = 2, PERSONSAFE = 3,HEADER = 4;
    private int type;
    private CardCompanyHeader mHeader;
    private BusinessCard.CompanysBean.CompanyManListBean bean1;
    private BusinessCard.CompanysBean.TechnologyListBean bean2;
    private BusinessCard.CompanysBean.PersonSafeListBean bean3;
    /**
     * Position of the entry within its source list; it stays 0 for header rows.
     */
    private int index;

    public int getIndex() {
        return index;
    }
    public CardCompanyDetail(int type, int index ,BusinessCard.CompanysBean.CompanyManListBean bean1) {
        this.type = type;
        this.bean1 = bean1;
        this.index = index;
    }

    public CardCompanyDetail(int type, int index,BusinessCard.CompanysBean.TechnologyListBean bean2) {
        this.type = type;
        this.bean2 = bean2;
        this.index = index;
    }



    public CardCompanyDetail(int type, int index,BusinessCard.CompanysBean.PersonSafeListBean bean3) {
        this.type = type;
        this.bean3 = bean3;
        this.index = index;
    }

    public CardCompanyDetail(int type, CardCompanyHeader mHeader) {
        this.type = type;
        this.mHeader = mHeader;
    }


    public CardCompanyHeader getHeader() {
        return mHeader;
    }


    /**
     * Each bean getter returns null unless the row was built with that bean's constructor.
     */
    public BusinessCard.CompanysBean.CompanyManListBean getBean1() {
        return bean1;
    }

    public BusinessCard.CompanysBean.TechnologyListBean getBean2() {
        return bean2;
    }

    public BusinessCard.CompanysBean.PersonSafeListBean getBean3() {
        return bean3;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
