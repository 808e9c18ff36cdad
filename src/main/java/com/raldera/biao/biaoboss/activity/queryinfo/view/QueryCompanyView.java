/*
 * Callbacks for a company search: a loaded list of QueryCompanyNewInfoModel, an error message, or
 * an empty result.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;

import java.util.List;

/**
 * 获取到的值
 */

public interface QueryCompanyView {
    void loadSuccess(List<QueryCompanyNewInfoModel> mList);
    void loadError(String err);

    void loadEmpty();
}
