/*
 * Receives the certificate strings that the presenter forwards without any status check.
 */
package com.raldera.biao.biaoboss.activity.qualification.view;

import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface QulificationAddFragment1View extends IView {
    void GetCompcert(List<String> str);
}
