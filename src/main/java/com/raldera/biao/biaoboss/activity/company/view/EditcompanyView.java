/*
 * Declares the callbacks for an edit-company screen; it mirrors the add screen's picker and
 * photo-upload callbacks, adds bank-name history checking with a dialog for an unknown bank, and
 * reports editSuccess or editFaild in place of creation outcomes.
 */
package com.raldera.biao.biaoboss.activity.company.view;

import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.io.File;

public interface EditcompanyView {
    //自动补齐已有名称
    void checkBankName();//验证银行历史名称
    void noBankNameFound(boolean isFound);//银行历史
    void editBasicInfo(BasicAccountCompanyInfo basicAccountCompanyInfo);//基本信息 点击银行名称输入框
    void getPickerResult(String bankName, int type, boolean hasSubjection);//选择器回调
    void showPickerView();//显示选择器
    void uploadphotoPic(File file);//上传图片

    void uploadPicFinish(UpPicResult picResult);//图片上传成功
    void uploadPicFiled();//图片上传失败

    void showNoBankDialog();//显示弹窗

    void editSuccess();//修改成功
    void editFaild();//修改失败
}
