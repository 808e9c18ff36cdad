/*
 * Callbacks for check results: a loaded list of CheckResultsInfoModel, an error message, or the
 * empty case.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;

import java.util.List;

/**
 * 检验结果的接口
 */

public interface CheckResultsView {
    void loadSuccess(List<CheckResultsInfoModel> mList);
    void loadError(String err);
    void loadEmpty();
}
