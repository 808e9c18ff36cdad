/*
 * Callbacks for loading a company list: an empty result, an error message, a list request, or the
 * loaded CompanyList items.
 */
package com.raldera.biao.biaoboss.activity.applyin.view;

import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;

import java.util.List;

public interface ConsultancyView  {
    void loadEmpty();                             //数据为空

    void loadError(String s);

    void getList();                               //获取列表

    void loadSuccess(List<CompanyList> model);

}
