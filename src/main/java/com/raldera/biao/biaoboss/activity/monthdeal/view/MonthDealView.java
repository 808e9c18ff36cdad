/*
 * Callbacks through which MonthDealPresenter hands back order lists, month totals, order details,
 * cancel success and each payment outcome. Every failure path of the pay requests ends in
 * payFailed, except the wallet case routed to onNoMoney.
 */
package com.raldera.biao.biaoboss.activity.monthdeal.view;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.monthdeal.model.MonthDealOrder;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;

import java.util.List;

public interface MonthDealView extends IView {

    void getMonthSummary(int totalCount, int totalAmount, int completed);

    void getOrderList(List<MonthDealOrder> monthDealOrder);

    void getError();

    /**
     * tender receives the presenter's orderDetail flag unchanged.
     */
    void getTenderOrderDetail(OrderInfo orderInfo, boolean tender);

    void getBasicOrderDetail(BaseModel<BasichouseholdOrder> orderBaseModel);

    void cancelSuccess();

    void onWalletPay();

    void onNoMoney();

    void onAlipay(String alipay);

    void onWechatPay(WXPayOrderResult wxPayOrderResult);

    void payFailed();

}
