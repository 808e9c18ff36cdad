/*
 * Callbacks for a person search: a list of QueryNewPersonModel, an error, or an empty result, plus
 * a no-argument getList method.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;

import java.util.List;

/**
 * 查询个人
 */

public interface QueryPersonView {
    void loadSuccess(List<QueryNewPersonModel> mList);
    void loadError(String error);
    void loadEmpty();
    void getList();
}
