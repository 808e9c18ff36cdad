/*
 * Callback the filtered-query presenter uses to deliver qualification entries; it only ever
 * receives non-null lists.
 */
package com.raldera.biao.biaoboss.activity.qualification.view;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface QualificationFragment2View extends IView {
    void getQualification(List<QualificationBean> list);
}
