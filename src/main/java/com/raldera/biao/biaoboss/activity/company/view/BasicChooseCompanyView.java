/*
 * Declares a load-and-report contract for choosing a company: loadDate starts loading, and three
 * callbacks report a list, a failure or an empty result.
 */
package com.raldera.biao.biaoboss.activity.company.view;

import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;

import java.util.List;

public interface BasicChooseCompanyView {
    void loadDate();//加载数据 调用网络加载数据
    void loadDateFinished(List<BasicAccountCompanyInfo> basicAccountCompanyInfos);//加载数据完成
    void loadDateFiled();//加载数据失败
    void loadDateEmpty();//加载数据为空
}
