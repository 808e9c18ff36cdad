/*
 * Sends a qualification application for a uuid and user id through the shared NetAPI instance and
 * reports back to the bound QualificationView. The view's onSubmit hook fires on every outcome,
 * and a toast follows.
 */
package com.raldera.biao.biaoboss.activity.certificate.presenter;

import com.raldera.biao.biaoboss.activity.certificate.view.QualificationView;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class QualificationPresenter extends IPresenter<QualificationView> {

    public QualificationPresenter(QualificationView view) {
        super(view);
    }

    /**
     * Returns at once, and the callback later drives the view and the toast.
     */
    public void submit(String uuid, String userId) {
        NetAPI.getInstance().qualificationApply(uuid, userId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                mView.onSubmit();
                // Zero is the only success code; every other errorCode gives the failure toast.
                if (data.getErrorCode() == 0) {
                    ToastUtils.myToast("提交成功");
                } else {
                    ToastUtils.myToast("提交失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception error) {
                super.onError(call, response, error);
                // The view is notified on network errors too, so it never waits on a request that
                // failed.
                mView.onSubmit();
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
}
