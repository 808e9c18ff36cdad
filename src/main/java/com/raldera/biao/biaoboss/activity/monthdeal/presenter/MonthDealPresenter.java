/*
 * Presenter that turns month-deal screen actions into NetAPI requests and reports the results to
 * the MonthDealView given at construction. Each method returns at once; the result arrives later
 * in an anonymous MyCallBack whose onSuccess treats errorCode 0 as success before calling the
 * view. Listing, order details, cancelling and paying are independent requests that share only the
 * view. payOrder picks a pay helper by type code, and that helper sends the same code to the
 * server.
 */
package com.raldera.biao.biaoboss.activity.monthdeal.presenter;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.monthdeal.model.MonthDealOrder;
import com.raldera.biao.biaoboss.activity.monthdeal.view.MonthDealView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.AliPayOrderResult;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.model.WalletOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MonthDealPresenter extends IPresenter<MonthDealView> {
    /**
     * Pay type codes: payOrder switches on them, and each pay helper passes its own code to
     * monthDealPay.
     */
    public static final int WalletPay = 0;
    public static final int WeichatPay = 1;
    public static final int ALiPay = 2;

    public MonthDealPresenter(MonthDealView view) {
        super(view);
    }

    public void getOrderList(int month, String year) {
        NetAPI.getInstance().getMonthDealOrders(month, year, new MyCallBack<BaseModel<List<MonthDealOrder>>>() {
            @Override
            public void onSuccess(BaseModel<List<MonthDealOrder>> monthDealOrderBaseModel, Call call, Response response) {
                if (monthDealOrderBaseModel.getErrorCode() == 0) {
                    mView.getOrderList(monthDealOrderBaseModel.getData());
                    // The view gets the list first, then the count, amount and completed totals
                    // from the same response.
                    mView.getMonthSummary(monthDealOrderBaseModel.getTotalCount(), monthDealOrderBaseModel.getTotalAmount(), monthDealOrderBaseModel.getCompleted());
                } else {
                    // A non-zero errorCode calls getError and toasts the server's message; onError
                    // does the same but with a fixed network-error text.
                    mView.getError();
                    ToastUtils.myToast(monthDealOrderBaseModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.getError();
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }

    /**
     * The orderDetail flag passes through unchanged as the view's tender argument. A result
     * reaches the view only when errorCode is 0 and data is non-null; otherwise only an
     * invalid-order toast is shown. No onError is overridden here.
     */
    public void getTenderOrderDetail(String orderId, final boolean orderDetail) {
        NetAPI.getInstance().getOrdersById(orderId, new MyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo orderInfo, Call call, Response response) {
                if (orderInfo.getErrorCode() == 0 && orderInfo.getData() != null) {
                    mView.getTenderOrderDetail(orderInfo, orderDetail);
                } else {
                    ToastUtils.myToast("该订单无效");
                }

            }
        });
    }

    /**
     * The whole BaseModel, not just its data, goes to the view, and only on errorCode 0; other
     * codes get no toast or view call here.
     */
    public void getBasicOrderDetail(String orderId) {
        NetAPI.getInstance().getBasichouseholdOrderDeatil(orderId, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
            @Override
            public void onSuccess(BaseModel<BasichouseholdOrder> orderBaseModel, Call call, Response response) {
                if (orderBaseModel.getErrorCode() == 0) {
                    mView.getBasicOrderDetail(orderBaseModel);
                }
            }
        });
    }

    //取消订单
    public void cancleOrder(String id, boolean b) {
        // Only the id is sent; the view hears only of success, through cancelSuccess.
        NetAPI.getInstance().cancelBasicOrder(id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    mView.cancelSuccess();
                }
            }
        });
    }

    //支付
    public void payOrder(int type, String id) {
        // A type other than 0, 1 or 2 matches no case, so nothing is sent. Example:
        // payOrder(WeichatPay, id) runs weixinPay, which posts type 1.
        switch (type) {
            case WalletPay:
                wallet(id);
                break;
            case WeichatPay:
                weixinPay(id);
                break;
            case ALiPay:
                aliPay(id);
                break;
        }
    }

    private void wallet(String id) {
        NetAPI.getInstance().monthDealPay(WalletPay, id, new MyCallBack<WalletOrderResult>() {
            @Override
            public void onSuccess(WalletOrderResult walletOrderResult, Call call, Response response) {
                // Success calls onWalletPay without passing any result data; errorCode 1002 goes
                // to onNoMoney with no toast or payFailed; any other code toasts then calls
                // payFailed.
                if (walletOrderResult.getErrorCode() == 0) {
                    mView.onWalletPay();
                } else if (walletOrderResult.getErrorCode() == 1002) {
                    mView.onNoMoney();
                } else {
                    ToastUtils.myToast(walletOrderResult.getMsg());
                    mView.payFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.payFailed();
            }
        });
    }

    private void weixinPay(String id) {
        NetAPI.getInstance().monthDealPay(WeichatPay, id, new MyCallBack<WXPayOrderResult>() {
            @Override
            public void onSuccess(WXPayOrderResult wxPayOrderResult, Call call, Response response) {
                if (wxPayOrderResult.getErrorCode() == 0) {
                    // The whole result object goes to the view.
                    mView.onWechatPay(wxPayOrderResult);
                } else {
                    ToastUtils.myToast(wxPayOrderResult.getMsg());
                    mView.payFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.payFailed();
            }
        });
    }

    public void aliPay(String id) {
        NetAPI.getInstance().monthDealPay(ALiPay, id, new MyCallBack<AliPayOrderResult>() {
            @Override
            public void onSuccess(AliPayOrderResult aliPayOrderResult, Call call, Response response) {
                if (aliPayOrderResult.getErrorCode() == 0) {
                    // Only the payParameter string reaches onAlipay.
                    mView.onAlipay(aliPayOrderResult.getData().getPayParameter());
                } else {
                    ToastUtils.myToast(aliPayOrderResult.getMsg());
                    mView.payFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.payFailed();
            }
        });
    }
}
