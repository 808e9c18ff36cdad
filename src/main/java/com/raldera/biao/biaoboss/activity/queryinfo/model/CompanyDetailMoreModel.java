/*
 * Wraps one row for a multi-type list of company details: either a header or one of four bean
 * kinds taken from QueryCompanyInfoModel. Each constructor stores exactly one payload and sets
 * type to the matching constant. getItemType returns that constant, so a MultiItemEntity-aware
 * adapter can pick the row layout. The caller then reads the getter that matches the type, and the
 * getters for the other payloads return null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardCompanyHeader;

public class CompanyDetailMoreModel implements MultiItemEntity{

    /**
     * index is only stored and returned. The header constructor leaves it at 0.
     */
    private int index;
    private QueryCompanyInfoModel.CompanyManListBean bean1;
    private QueryCompanyInfoModel.RegModle bean2;
    private QueryCompanyInfoModel.RegModle bean3;
    private QueryCompanyInfoModel.PersonSafeListBean bean4;
    private CardCompanyHeader mHeader;
    public int getIndex() {
        return index;
    }


    public CardCompanyHeader getHeader() {
        return mHeader;
    }

    public CompanyDetailMoreModel(int index, QueryCompanyInfoModel.CompanyManListBean bean1) {
        this.index = index;
        this.bean1 = bean1;
        this.type=COMPANYMAN;
    }

    public CompanyDetailMoreModel(int index, QueryCompanyInfoModel.RegModle bean2) {
        this.index = index;
        this.bean2 = bean2;
        this.type=REGISTRAR;
    }

    /**
     * The Boolean flag only tells this overload apart from the REGISTRAR one, which has the same
     * first two parameters. Its value is never read, so false or null also yields OTHERPEOPLE.
     */
    public CompanyDetailMoreModel(int index, QueryCompanyInfoModel.RegModle bean3,Boolean flag) {
        this.index = index;
        this.bean3 = bean3;
        this.type=OTHERPEOPLE;
    }

    public CompanyDetailMoreModel(int index, QueryCompanyInfoModel.PersonSafeListBean bean4) {
        this.index = index;
        this.bean4 = bean4;
        this.type=PERSONSAFE;
    }

    public QueryCompanyInfoModel.CompanyManListBean getBean1() {
        return bean1;
    }

    public CompanyDetailMoreModel(CardCompanyHeader mHeader) {
        this.mHeader = mHeader;
        this.type=TITLE;
    }

    public QueryCompanyInfoModel.PersonSafeListBean getBean4() {
        return bean4;
    }

    public QueryCompanyInfoModel.RegModle getBean2() {
        return bean2;
    }


    public QueryCompanyInfoModel.RegModle getBean3() {
        return bean3;
    }

    private int  type;
    public static final int TITLE=-1;
    public static final int COMPANYMAN=1;
    public static final int REGISTRAR=2;
    public static final int OTHERPEOPLE=3;
    public static final int PERSONSAFE=4;

    @Override
    public int getItemType() {
        return type;
    }
}
