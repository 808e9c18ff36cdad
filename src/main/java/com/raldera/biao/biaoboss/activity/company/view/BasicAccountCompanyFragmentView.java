/*
 * Declares the callbacks for a list of basic-account companies: loadListDate starts a load, whose
 * outcome is reported through loadDateFinished, loadDateFiled or loadDateEmpty, while setDefault
 * and deleteCompany act on one entry.
 */
package com.raldera.biao.biaoboss.activity.company.view;

import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;

import java.util.List;

public interface BasicAccountCompanyFragmentView {
    void loadListDate();//加载数据 调用网络加载数据
    void setDefault(BasicAccountCompanyInfo defultInfo);//设置默认公司
    void deleteCompany(BasicAccountCompanyInfo basicAccountCompanyInfo);//删除公司
    void loadDateFinished(List<BasicAccountCompanyInfo> basicAccountCompanyInfos);//加载数据完成
    void loadDateFiled();//加载数据失败
    void loadDateEmpty();//加载数据为空
}
