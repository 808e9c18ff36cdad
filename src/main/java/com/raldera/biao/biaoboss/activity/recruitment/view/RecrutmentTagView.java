/*
 * Callback contract through which a recruitment tag screen receives its list of TagBean items.
 */
package com.raldera.biao.biaoboss.activity.recruitment.view;

import com.raldera.biao.biaoboss.activity.recruitment.model.TagBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface RecrutmentTagView extends IView {
    void getRecruitmentTagList(List<TagBean> tagBeenList);
}
