/*
 * Callbacks for a qualification check: a loaded list of QualificationModel, an error message, or
 * an empty result.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QualificationModel;

import java.util.List;

/**
 * 企业资质检查的接口
 */

public interface CheckQualificationView {
    void loadSuccess(List<QualificationModel> mList);
    void loadError(String err);
    void loadEmpty();
}
