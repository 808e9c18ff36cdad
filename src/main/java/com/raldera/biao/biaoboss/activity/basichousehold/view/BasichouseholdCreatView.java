/*
 * Callbacks for a creation screen that receives a bank match, a Tender, a BasePriceModel page
 * order, the created id on success, and bank-not-found or check-failure signals; it does not
 * extend IView.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.view;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasePriceModel;
import com.raldera.biao.biaoboss.bean.Tender;

public interface BasichouseholdCreatView {
    void getBankId(BankSearchModel data);
    void getTender(Tender tender);
    void getPageOrder(BasePriceModel data);
    void creatBasicHouseholdSuccess(int id);
    void noBankNameFound(boolean isExist);
    void checkFailed();
}
