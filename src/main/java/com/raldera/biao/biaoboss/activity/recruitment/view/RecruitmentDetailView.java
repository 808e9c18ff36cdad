/*
 * Callback contract for a recruitment detail screen: one method receives a loaded RecruitmentBean,
 * and the other receives the DeleteRecruitResult from a delete request.
 */
package com.raldera.biao.biaoboss.activity.recruitment.view;

import com.raldera.biao.biaoboss.activity.recruitment.model.DeleteRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.IView;

public interface RecruitmentDetailView extends IView {
    void getRecruitmentDetail(RecruitmentBean recruitmentBeen);
    void getDeleteResult(DeleteRecruitResult deleteRecruitResult);
}
