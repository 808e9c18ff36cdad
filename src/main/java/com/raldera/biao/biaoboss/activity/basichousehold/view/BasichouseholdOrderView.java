/*
 * Callbacks for an order screen: it receives order details, the result of each payment route
 * (wallet, an Alipay string, a WXPayOrderResult for WeChat, no money, failure) and the outcome of
 * cancel, delete and a monthly deal.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.view;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;

public interface BasichouseholdOrderView extends IView{
    void getOrderDeatail(BasichouseholdOrder data);
    void onWalletPay();
    void onAlipay(String data);
    void onWechatPay(WXPayOrderResult data);
    void onNoMoney();
    void payFailed();
    void cancelSuccess();
    void deleteSuccess();
    void deleFailed();
    void monthDealSuccess();

}
