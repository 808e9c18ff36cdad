/*
 * Callback contract for a recruitment list screen: it receives a list of RecruitmentBean records,
 * plus a separate no-argument loadDateFiled notification.
 */
package com.raldera.biao.biaoboss.activity.recruitment.view;

import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface RecruitmentView extends IView {
    void getRecruitmentList(List<RecruitmentBean> recruitmentBeenList);
    void loadDateFiled();
}
