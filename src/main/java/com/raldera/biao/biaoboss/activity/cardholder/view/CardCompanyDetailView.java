/*
 * Declares the calls for a company detail screen: a fetch by company id, then a success or error
 * callback.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

public interface CardCompanyDetailView {

    //接口调用数据
    void getCompanyDetailInfo(String companyId);

    //获取接口数据
    void getInfoSuccess(BusinessCard.CompanysBean companyDetailInfo);

    //加载错误
    void loadError(String str);

}
