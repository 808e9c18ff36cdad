/*
 * Callback contract a bank search screen implements to receive the matching banks as a list of
 * BankSearchModel entries.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.view;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface BankHoldSearchView extends IView{
    void getBankList(List<BankSearchModel> bankSearch);
}
