/*
 * Callbacks from AddInvoiceInfoPresenter: company search results, and commitSuccess once the
 * billing info is saved.
 */
package com.raldera.biao.biaoboss.activity.invoice.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;

import java.util.List;

public interface AddInvoiceInfoView extends IView {
    public void getCompanys(List<NewCompanyBean> companys);

    public void commitSuccess();
}
