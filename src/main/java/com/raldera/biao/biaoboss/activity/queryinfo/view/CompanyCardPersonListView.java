package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.activity.queryinfo.model.BindCompany;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

/**
 * 查询公司提交的名片
 */

public interface CompanyCardPersonListView extends IView {
    /**
     * 名片列表
     * @param mList
     */
    void getList(List<BindCompany> mList);
}
