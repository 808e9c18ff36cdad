/*
 * Callbacks for a company detail screen: the loaded QueryCompanyInfoModel or an error, a
 * getCompanyDetail method taking an id, and outcomes of joining a company, a circle or a card. It
 * also delivers a CircleBean and a BusinessCard.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleBean;

/**
 * 获取到详细的接口
 */

public interface QueryCompanyDetailView {
    void loadDataSuccess(QueryCompanyInfoModel mModel);
    void loadError(String err);

    void getCompanyDetail(String id);
    void joinCompanySuccess();
    void joinCompanyFailed();
    void getCircleDetail(CircleBean circle);
    void getMyBusnessCard(BusinessCard result);
    void joinCircleSuccess();
    void joinCardSuccess();
}
