/*
 * Bundles a chosen Tender with the selected bank search result, a coupon and company info in one
 * object that one part of the app can hand to another. The four fields are independent and start
 * as null, so a receiver must null-check any of them the sender may not have set. The company-info
 * accessors keep the m prefix of their field in their names.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.bean.Tender;

public class TenderChooseEvent {
    private Tender tender;
    private BankSearchModel searchModel;
    private CouponsModel couponsModel;
    private BasicAccountCompanyInfo mCompanyInfo;

    public BasicAccountCompanyInfo getmCompanyInfo() {
        return mCompanyInfo;
    }

    public void setmCompanyInfo(BasicAccountCompanyInfo companyInfo) {
        this.mCompanyInfo = companyInfo;
    }

    public CouponsModel getCouponsModel() {
        return couponsModel;
    }

    public void setCouponsModel(CouponsModel couponsModel) {
        this.couponsModel = couponsModel;
    }

    public BankSearchModel getSearchModel() {
        return searchModel;
    }

    public void setSearchModel(BankSearchModel searchModel) {
        this.searchModel = searchModel;
    }

    public Tender getTender() {
        return tender;
    }

    public void setTender(Tender tender) {
        this.tender = tender;
    }
}
