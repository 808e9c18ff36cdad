/*
 * Drives the screen that builds a basic-household or bid order. It fetches a tender's details, the
 * pricing for an order type and the tender bank account, checks a bank name, and submits the
 * order. Every call goes through the shared NetAPI instance and reports back through view
 * callbacks only after the server answers. creatOrder reads the logged-in user's month-deal flag
 * from Constants.user, so that user must already be loaded before it runs. It then serializes the
 * order to JSON and chooses the endpoint by order type.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasePriceModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseholdCreatView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.BasicHouseHold;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BasichouseholdCreatPresenter extends IPresenter<BasichouseholdCreatView> {
    private static final String TAG = "BasichouseholdCreatPres";

    public BasichouseholdCreatPresenter(BasichouseholdCreatView view) {
        super(view);
    }

    /**
     * 获取招标信息
     */
    public void getTenderInfo(String tenderId) {
        NetAPI.getInstance().getTenderDetail(tenderId, new MyCallBack<BaseModel<Tender>>() {
            @Override
            public void onSuccess(BaseModel<Tender> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    Tender tender = model.getData();
                    // Fills in a missing tender number before the tender reaches the view. If
                    // tenderNum is empty, it takes tenderProjectNum; if that is empty too, it
                    // falls back to projectNum. A non-empty tenderNum is left unchanged. For
                    // example, tenderNum "" with tenderProjectNum "" and projectNum "P1" ends up
                    // with tenderNum "P1".
                    if (TextUtils.isEmpty(tender.getTenderNum())) {
                        if (TextUtils.isEmpty(tender.getTenderProjectNum())) {
                            tender.setTenderNum(tender.getProjectNum());
                        } else {
                            tender.setTenderNum(tender.getTenderProjectNum());
                        }
                    }
                    // model.getData() returns the same Tender object that was adjusted above, so
                    // the view sees the filled-in number.
                    mView.getTender(model.getData());
                }
            }
        });
    }

    /**
     * 获取订单价格
     */
    public void getOrderPricing(String type) {
        // The whole BasePriceModel is passed to getPageOrder, not only its data, but only when the
        // error code is 0.
        NetAPI.getInstance().getBasichouseholdPricing(type, new MyCallBack<BasePriceModel>() {
            @Override
            public void onSuccess(BasePriceModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getPageOrder(model);
                }
            }
        });
    }

    /**
     * 获取投标银行账号
     */
    public void getTouBiaobankId() {
        NetAPI.getInstance().getTBbankId(new MyCallBack<BaseModel<BankSearchModel>>() {
            @Override
            public void onSuccess(BaseModel<BankSearchModel> model, Call call, Response response) {
                // Only a zero error code reaches getBankId; any other code is dropped without a
                // toast or view call.
                if (model.getErrorCode() == 0) {
                    mView.getBankId(model.getData());
                }
            }
        });
    }

    /**
     * 创建堵盘单订单
     */
    public void creatOrder(final BasicHouseHold basicHouseHold) {
        Gson gson = new Gson();
        // The month-deal flag must be set before serialization, because the JSON string built on
        // the next line is what the server receives; a change made after toJson would not reach
        // the request.
        basicHouseHold.setIsMonthDeal(Constants.user.getData().getMonthDeal());
        String data = gson.toJson(basicHouseHold);
        // Order type 1 goes to the basic-household endpoint, and every other value goes to the
        // bid-hold endpoint. Both callbacks treat the result the same way.
        if (basicHouseHold.getOrderType() == 1) {
            NetAPI.getInstance().creatBasichouseHoldOrder(data, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                @Override
                public void onSuccess(BaseModel<BasichouseholdOrder> model, Call call, Response response) {
                    // Error code 0 passes the new order's id to the view. Code 1001 shows the
                    // server's own message, and any other code shows a generic prompt to check or
                    // complete the entered information.
                    if (model.getErrorCode() == 0) {
                        mView.creatBasicHouseholdSuccess(model.getData().getId());
                    } else if (model.getErrorCode() == 1001) {
                        ToastUtils.myToast(model.getMsg());
                    } else {
                        ToastUtils.myToast("请检查信息格式或完善信息");
                    }
                }

                // onError only defers to MyCallBack, so the view receives no callback when the
                // request itself fails.
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
        } else {
            NetAPI.getInstance().creatBidHoldOrder(data, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                @Override
                public void onSuccess(BaseModel<BasichouseholdOrder> model, Call call, Response response) {
                    if (model.getErrorCode() == 0) {
                        mView.creatBasicHouseholdSuccess(model.getData().getId());
                    } else if (model.getErrorCode() == 1001) {
                        ToastUtils.myToast(model.getMsg());
                    } else {
                        ToastUtils.myToast("请检查信息格式或完善信息");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
        }
    }

    /**
     * 获取银行验证
     */
    public void checkBankName(String bankName) {
        // The bank name check is keyed by the bank name it is given.
        NetAPI.getInstance().checkBankName(bankName, new MyCallBack<BaseModel<List>>() {
            @Override
            public void onSuccess(BaseModel<List> model, Call call, Response response) {
                // noBankNameFound receives true when the data list is non-null and non-empty, and
                // false when it is null or empty. A non-zero error code calls checkFailed instead
                // and toasts the server's message.
                if (model.getErrorCode()==0){
                    if (model.getData()!=null && model.getData().size()>0){
                        mView.noBankNameFound(true);
                    }else{
                        mView.noBankNameFound(false);
                    }
                }else {
                    mView.checkFailed();
                    ToastUtils.myToast(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure also ends in checkFailed, after a generic network-error
                // toast, so the view learns of both server-side and network failures through the
                // same callback.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.checkFailed();
            }
        });
    }
}
