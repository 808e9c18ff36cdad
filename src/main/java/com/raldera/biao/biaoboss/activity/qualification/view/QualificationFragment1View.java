/*
 * Callback the category presenter uses to deliver the list once the response's errorCode is 0.
 */
package com.raldera.biao.biaoboss.activity.qualification.view;

import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface QualificationFragment1View extends IView {
    void getCategory(List<QualificationBean> list);
}
