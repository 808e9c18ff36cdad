/*
 * Callbacks from InvoiceNewApplyPresenter: company search results, and applySuccess or applyFailed
 * after an invoice application.
 */
package com.raldera.biao.biaoboss.activity.invoice.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;

import java.util.List;

public interface InvoiceNewApplyView extends IView {

    public void getCompanys(List<NewCompanyBean> companys);

    public void applySuccess();

    public  void applyFailed();

}
