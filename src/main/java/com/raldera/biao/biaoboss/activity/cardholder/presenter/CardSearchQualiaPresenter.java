/*
 * Sends one qualification search for a user and keyword through NetAPI. The reply's list goes to
 * CardSearchQualiaView, or an error message goes there when the server rejects the request or it
 * fails.
 */
package com.raldera.biao.biaoboss.activity.cardholder.presenter;

import com.raldera.biao.biaoboss.activity.cardholder.modle.SearchQuaResult;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardSearchQualiaView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardSearchQualiaPresenter {
    private CardSearchQualiaView mView;

    public CardSearchQualiaPresenter(CardSearchQualiaView mView) {
        this.mView = mView;
    }

    /**
     * userId goes to the request first, ahead of the keyword.
     */
    public void search(String userId, String keyword) {
        NetAPI.getInstance().searchQualification(userId, keyword, new MyCallBack<BaseModel<List<SearchQuaResult>>>() {
            @Override
            public void onSuccess(BaseModel<List<SearchQuaResult>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // Unlike card search, the data is passed on as is, even when null or empty, so
                    // the view must handle an empty result itself.
                    mView.searchSuccess(model.getData());
                } else {
                    mView.loadErr(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Network failures and server errors both end in loadErr, so the view can tell
                // them apart only by the text.
                mView.loadErr("网络错误,请稍后重试");
            }
        });
    }
}
