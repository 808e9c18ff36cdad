/*
 * Declares the load-and-report callbacks for a tender company list, where a successful load
 * delivers one CompanyModle and deletion is keyed by a company id string.
 */
package com.raldera.biao.biaoboss.activity.company.view;

import com.raldera.biao.biaoboss.model.CompanyModle;

public interface TenderCompanyfragmentView {
    void loadListDate();//加载数据 调用网络加载数据
    void deleteCompany(String companyId);//删除公司
    void loadDateFinished(CompanyModle companyModle);//加载数据完成
    void loadDateFiled();//加载数据失败
    void loadDateEmpty();//加载数据为空
}
