/*
 * Fetches the news tag list through the NetAPI singleton and hands it to the presenter's view.
 * getTagList1 starts an asynchronous request. When the reply has error code zero, its data list
 * goes to mView.getTagList. A nonzero code, and any failure left to MyCallBack's default onError,
 * produce no view call.
 */
package com.raldera.biao.biaoboss.fragment.news.presenter;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.fragment.news.model.NewTag;
import com.raldera.biao.biaoboss.fragment.news.view.NewsFragmentView;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NewsFragmentPresenter extends IPresenter<NewsFragmentView> {
    public NewsFragmentPresenter(NewsFragmentView mView) {
        super(mView);
    }

    public void getTagList1(){
        NetAPI.getInstance().getTagList(new MyCallBack<BaseModel<List<NewTag>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTag>> model, Call call, Response response) {
                // Data is passed as is, so a null or empty list reaches the view unchecked.
                if(model.getErrorCode()==0){
                   mView.getTagList(model.getData());

                }
            }
        });
    }
}
