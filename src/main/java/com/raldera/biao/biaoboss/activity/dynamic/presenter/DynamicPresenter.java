/*
 * Sends a text post with a list of pictures to the server, either as a general post or tied to a
 * group id, and reports the outcome to the DynamicView it was built with. Both methods hand the
 * request to the NetAPI singleton and act only in its callback. An error code of 0 counts as
 * success; any other code shows the server's message and reports failure. A request error shows a
 * fixed network message and also reports failure.
 */
package com.raldera.biao.biaoboss.activity.dynamic.presenter;

import com.raldera.biao.biaoboss.activity.dynamic.view.DynamicView;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class DynamicPresenter {

    /**
     * Set once in the constructor; both post methods report every result through it.
     */
    private DynamicView mView;

    public DynamicPresenter(DynamicView mView) {
        this.mView = mView;
    }

    public void postDynamic(String message, ArrayList<String> picList){
        NetAPI.getInstance().postDynamic(message, picList, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // Only an error code of exactly 0 is success; for any other code the server's own
                // message is shown before the view hears of the failure.
                if (commonModel.getErrorCode() == 0){
                    mView.postSuccess();
                }else {
                    ToastUtils.myToast(commonModel.getMsg());
                    mView.postError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback runs first, then the view is told of the failure, then the
                // fixed network-error toast is shown.
                super.onError(call, response, e);
                mView.postError();
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }

    public void postGroupDynamic(String message, ArrayList<String> picList,String gid){
        NetAPI.getInstance().postGroupDynamic(message, picList, gid, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0){
                    // Group posts have their own success callback so the view can tell them apart
                    // from general posts, while failures of both kinds share postError.
                    mView.postGroupSuccess();
                }else {
                    ToastUtils.myToast(commonModel.getMsg());
                    mView.postError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.postError();
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
}
