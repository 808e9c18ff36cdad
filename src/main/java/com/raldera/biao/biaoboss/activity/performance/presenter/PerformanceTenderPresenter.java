/*
 * Sends tender order data to the server through NetAPI, either to get a price valuation or to
 * commit the order. Success is passed to the view through mView, which is set by the IPresenter
 * constructor. An error code other than 0 shows the server's message as a toast instead. Commit
 * also shows a fixed toast on network failure, while valuation leaves such failures to
 * MyCallBack's own handling.
 */
package com.raldera.biao.biaoboss.activity.performance.presenter;

import com.raldera.biao.biaoboss.activity.performance.view.PerformanceTenderView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class PerformanceTenderPresenter extends IPresenter<PerformanceTenderView> {
    public PerformanceTenderPresenter(PerformanceTenderView view) {
        super(view);
    }

    /**
     * On error code 0, the order data returned by the server goes to onValuationSuccess. Nothing
     * here overrides onError, so a failed request shows no toast from this method.
     */
    public void valuationPrice(PerformanceOrder model) {
        NetAPI.getInstance().valuationPerformance(model, new MyCallBack<BaseModel<PerformanceOrder>>() {
            @Override
            public void onSuccess(BaseModel<PerformanceOrder> performanceOrderBaseModel, Call call, Response response) {
                if (performanceOrderBaseModel.getErrorCode() == 0) {
                    mView.onValuationSuccess(performanceOrderBaseModel.getData());
                } else {
                    ToastUtils.myToast(performanceOrderBaseModel.getMsg());
                }
            }
        });
    }

    /**
     * The view gets only a signal with no data on success. On failure, the server's message or the
     * network-error toast is shown and the view is not called.
     */
    public void commitOrder(PerformanceOrder data) {
        NetAPI.getInstance().commitPerformanceTender(data, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    mView.onCommitSuccess();
                } else {
                    ToastUtils.myToast(commonModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }
}
