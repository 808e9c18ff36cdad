/*
 * Looks up banks whose names match the text typed by the user and hands the matches to the view.
 * searchBankList sends the name through the shared NetAPI instance. Its callback passes the
 * returned list to getBankList only when the response's error code is 0. Any other code, or a
 * failed request, leaves the view with no callback at all.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.presenter;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BankHoldSearchView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BankHoldSearchTenderPresenter extends IPresenter<BankHoldSearchView> {
    public BankHoldSearchTenderPresenter(BankHoldSearchView view) {
        super(view);
    }

    /**
     * 搜索银行
     */
    public void searchBankList(String bankName) {
        NetAPI.getInstance().searchBank(bankName, new MyCallBack<BaseModel<List<BankSearchModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<BankSearchModel>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getBankList(model.getData());
                }
            }
        });
    }

}
