/*
 * Declares how a company's qualification list is saved by company id, with one callback for
 * success and one that carries an error message.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

public interface CardCompanyQuaManagerView {

    void saveCompanyQua(String companyId,List<BusinessCard.CompanysBean.QualificationBean> qualifications);

    void saveSuccess();

    void saveError(String str);

}
