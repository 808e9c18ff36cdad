package com.raldera.biao.biaoboss.activity.recruitment.view;

import com.raldera.biao.biaoboss.activity.recruitment.model.CreatRecruitResult;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

/**
 * Callbacks the add-recruitment screen implements to receive create results and option lists.
 */
public interface AddRecritsView extends IView {
    void SaveComanyInfo(CreatRecruitResult creatRecruitResult);

    /**
     * Delivers the four option lists together in one call: experience, academic, job type and salary.
     */
    void GetDataExperience(List<String> exprience, List<String> academic, List<String> jobType, List<String> salary);
}
