/*
 * View callbacks that report whether an audit submission succeeded or failed with an error
 * message.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.base.IView;

/**
 * 企业申请审核
 */

public interface CompanyAuditView extends IView {
    void commitSuccess();
    void commitError(String err);
}
