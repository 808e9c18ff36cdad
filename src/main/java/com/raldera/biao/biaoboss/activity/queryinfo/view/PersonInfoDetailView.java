/*
 * Callbacks for one person's details: the loaded QueryPersonDetailModel or an error, plus
 * getPersonInfoDetail, which takes an id.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonDetailModel;

/**
 * 获取到个人信息的接口
 */

public interface PersonInfoDetailView {
    void loadSuccess(QueryPersonDetailModel mModel);
    void loadErr(String error);

    void getPersonInfoDetail(String id);
}
