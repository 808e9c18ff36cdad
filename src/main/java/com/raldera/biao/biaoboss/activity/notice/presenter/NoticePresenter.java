/*
 * Fetches system and tender notices through the shared NetAPI instance and passes each reply to
 * the NoticeView given at construction, but only when the reply's error code is 0; any other code
 * is dropped without a call to the view.
 */
package com.raldera.biao.biaoboss.activity.notice.presenter;

import com.raldera.biao.biaoboss.activity.notice.view.NoticeView;
import com.raldera.biao.biaoboss.model.SystemNoticeModle;
import com.raldera.biao.biaoboss.model.TenderNoticeModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class NoticePresenter {

    private NoticeView mView;

    public NoticePresenter(NoticeView mView) {
        this.mView = mView;
    }

    public void getSystemNotice(){
        NetAPI.getInstance().getSystemNotice(new MyCallBack<SystemNoticeModle>() {
            @Override
            public void onSuccess(SystemNoticeModle modle, Call call, Response response) {
                // A nonzero error code ends here: the view gets no callback, so it is never told
                // of the failure.
                if (modle.getErrorCode() == 0){
                    mView.onSystemNoticeReceived(modle);
                }
            }
        });
    }

    public void getTenderNotice(){
        NetAPI.getInstance().getTenderNotice(new MyCallBack<TenderNoticeModle>() {
            @Override
            public void onSuccess(TenderNoticeModle modle, Call call, Response response) {
                if (modle.getErrorCode() == 0){
                    mView.onTenderNotiveReceived(modle);
                }
            }
        });
    }
}
