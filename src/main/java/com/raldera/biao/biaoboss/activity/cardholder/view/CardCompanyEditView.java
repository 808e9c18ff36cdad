/*
 * Declares a company edit screen's calls: fetching a company by id and saving it with its id.
 * getInfoSuccess reports a fetch, saveSuccess reports a save, and loadError is the one error
 * callback for both.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

public interface CardCompanyEditView {

    //接口调用数据
    void getCompanyDetailInfo(String companyId);

    //获取接口数据
    void getInfoSuccess(BusinessCard.CompanysBean companyDetailInfo);

    //存储公司
    void savaCompany(BusinessCard.CompanysBean compand,String companyId);

    //操作成功
    void saveSuccess();

    //加载错误
    void loadError(String str);
}
