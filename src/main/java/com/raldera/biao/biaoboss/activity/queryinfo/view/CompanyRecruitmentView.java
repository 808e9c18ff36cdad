/*
 * View callbacks for a company's recruitment data: one delivers the list of RecruitmentBean
 * entries and the other delivers a CheckoutRecruitResult, both on top of IView.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

/**
 * 查询公司招聘信息
 */

public interface CompanyRecruitmentView extends IView {
    void getRecruitmentList(List<RecruitmentBean> recruitList);


   void getCheckout(CheckoutRecruitResult result);


}
