/*
 * Declares the callbacks an add-company screen implements: the creation outcome, a picker
 * selection with bank name, type and subjection flag, a bank-name history lookup, and a photo
 * upload paired with its success or failure callback.
 */
package com.raldera.biao.biaoboss.activity.company.view;

import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.io.File;

public interface AddcompanyView {
    void creatSuccess();//添加成功
    void creatFaild();//添加失败
    void getPickerResult(String bankName, int type, boolean hasSubjection);//选择器回调
    void noBankNameFound(boolean isFound);//银行历史
    void createBasicInfo(BasicAccountCompanyInfo basicAccountCompanyInfo);//基本信息 点击银行名称输入框
    void showPickerView();//显示选择器
    void uploadphotoPic(File file);//上传图片

    void uploadPicFinish(UpPicResult picResult);//图片上传成功

    void uploadPicFiled();//图片上传失败
}
