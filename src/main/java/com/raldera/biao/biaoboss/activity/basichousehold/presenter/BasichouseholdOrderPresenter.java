/*
 * Handles an existing basic-household order: loading its details, paying it by wallet, WeChat or
 * Alipay, settling it through the month-deal route, deleting it and cancelling it. Each action is
 * a single request through the shared NetAPI instance, and its callback turns the error code into
 * a view call. payOrder is the entry point that maps the public pay-type constants to the private
 * wallet and WeChat helpers. aliPay is also public and can be called directly.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.presenter;

import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseholdOrderView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.AliPayOrderResult;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.model.WalletOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class BasichouseholdOrderPresenter extends IPresenter<BasichouseholdOrderView> {
    /**
     * Pay-type codes that payOrder switches on; callers pass one of these three values.
     */
    public static final int WalletPay = 0;
    public static final int WeichatPay = 1;
    public static final int ALiPay = 2;

    public BasichouseholdOrderPresenter(BasichouseholdOrderView view) {
        super(view);
    }

    public void getOrderDetail(String orderId) {
        NetAPI.getInstance().getBasichouseholdOrderDeatil(orderId, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
            @Override
            public void onSuccess(BaseModel<BasichouseholdOrder> model, Call call, Response response) {
                // A non-zero code shows a toast instead of calling the view. onError only defers
                // to the base callback, so the view is not told about network failures here.
                if (model.getErrorCode() == 0) {
                    mView.getOrderDeatail(model.getData());
                } else {
                    ToastUtils.myToast("订单信息有误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    public void payOrder(int payType, String orderId) {
        // A payType outside 0 to 2 matches no case, so no request is sent and the view receives no
        // callback.
        switch (payType) {
            case WalletPay:
                wallet(orderId);
                break;
            case WeichatPay:
                weixinPay(orderId);
                break;
            case ALiPay:
                aliPay(orderId);
                break;
        }
    }

    private void wallet(String id) {

        // The wallet result splits three ways. Code 0 calls onWalletPay, 1002 calls onNoMoney, and
        // any other code, like a network failure, calls payFailed.
        NetAPI.getInstance().walletPay(id, true, new MyCallBack<WalletOrderResult>() {
            @Override
            public void onSuccess(WalletOrderResult walletOrderResult, Call call, Response response) {
                if (walletOrderResult.getErrorCode() == 0) {
                    mView.onWalletPay();
                } else if (walletOrderResult.getErrorCode() == 1002) {
                    mView.onNoMoney();
                } else {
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
        NetAPI.getInstance().wxPay(id, true, new MyCallBack<WXPayOrderResult>() {

            @Override
            public void onSuccess(WXPayOrderResult wxPayOrderResult, Call call, Response response) {
                if (wxPayOrderResult.getErrorCode() == 0) {
                    // The whole WXPayOrderResult goes to onWechatPay, whereas the Alipay path
                    // passes on only the pay-parameter string.
                    mView.onWechatPay(wxPayOrderResult);
                } else {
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
        NetAPI.getInstance().aliPay(id, true, new MyCallBack<AliPayOrderResult>() {
            @Override
            public void onSuccess(AliPayOrderResult aliPayOrderResult, Call call, Response response) {

                if (aliPayOrderResult.getErrorCode() == 0) {
                    // Only the payParameter from the result's data reaches onAlipay.
                    mView.onAlipay(aliPayOrderResult.getData().getPayParameter());
                } else {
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

    public void deleteOrder(String orderId) {
        // deleteOrder has no onError override, so a failed request leads to neither deleteSuccess
        // nor deleFailed.
        NetAPI.getInstance().deleteOrder(orderId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.deleteSuccess();
                } else {
                    mView.deleFailed();
                }
            }
        });
    }

    public void monthDeal(String orderId) {
        NetAPI.getInstance().monthDeal(orderId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                // Month-deal failures reuse payFailed, so the view handles them in the same way as
                // a failed payment.
                if (model.getErrorCode() == 0) {
                    mView.monthDealSuccess();
                } else {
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

    public void cancelOrder(String orderId) {
        NetAPI.getInstance().cancelBasicOrder(orderId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                // Only success is reported; a non-zero code or a failed request gives the view no
                // callback.
                if (model.getErrorCode() == 0) {
                    mView.cancelSuccess();
                }
            }
        });
    }
}
