/*
 * Sends a BondTender to the server through NetAPI and reports the outcome. An errorCode of 0 calls
 * the view's commitSuccess, and any other code shows the server's message as a toast. A network
 * failure runs the base callback's error handling and then shows a generic retry toast.
 */
package com.raldera.biao.biaoboss.activity.bondtender.presenter;

import com.raldera.biao.biaoboss.activity.bondtender.model.BondTender;
import com.raldera.biao.biaoboss.activity.bondtender.view.BondTenderView;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class BondTenderPresenter extends IPresenter<BondTenderView> {
    public BondTenderPresenter(BondTenderView view) {
        super(view);
    }

    public void commit(BondTender bondTender) {
        NetAPI.getInstance().commitBondTender(bondTender, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.commitSuccess();
                }else{
                    ToastUtils.myToast(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base MyCallBack error handling runs first, then the generic network-error
                // toast is shown.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }
}
