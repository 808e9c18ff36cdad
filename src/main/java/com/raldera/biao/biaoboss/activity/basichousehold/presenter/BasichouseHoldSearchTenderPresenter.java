/*
 * Backs a tender search screen with two independent requests sent through the shared NetAPI
 * instance: a paged keyword search of tenders and a lookup of whether buying is allowed. Each
 * request forwards its payload to the matching view method only when the response error code is 0.
 * Other codes and failed requests produce no view call, so the view gets no signal when something
 * goes wrong.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.presenter;

import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseHoldSearchTenderView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.AllowBuy;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 基础堵盘搜索标
 */
public class BasichouseHoldSearchTenderPresenter extends IPresenter<BasichouseHoldSearchTenderView> {
    public BasichouseHoldSearchTenderPresenter(BasichouseHoldSearchTenderView view) {
        super(view);
    }

    /**
     * The key is passed to searchNewTender before the page, which is the reverse of this method's
     * own parameter order.
     */
    public void getTenderList(int page, String key) {
        NetAPI.getInstance().searchNewTender(key, page, new MyCallBack<BaseModel<List<Tender>>>() {
            @Override
            public void onSuccess(BaseModel<List<Tender>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.getTenderList(model.getData());
                }
            }
        });
    }

    public void getAllowBuy() {
        NetAPI.getInstance().getAllowBuy(new MyCallBack<AllowBuy>() {
            @Override
            public void onSuccess(AllowBuy allowBuy, Call call, Response response) {
                if (allowBuy.getErrorCode() == 0) {
                    mView.getAllowBuy(allowBuy.getData());
                }
            }
        });
    }

}
