/*
 * Fetches a page of announcements through NetAPI with the caller's filters and reports back to a
 * QueryAfficheView. A non-empty list goes to loadSuccess, a null or empty list goes to loadEmpty,
 * and a request error goes to loadError with a fixed message.
 */
package com.raldera.biao.biaoboss.activity.affiche.presenter;

import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.activity.affiche.view.QueryAfficheView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QueryAffichePresenter {
    private QueryAfficheView mView;

    public QueryAffichePresenter(QueryAfficheView mView) {
        this.mView = mView;

    }

    /**
     * All six arguments are passed unchanged to NetAPI.getAffiche, in the same order.
     */
    public void getAffiche(int page, final int type, final int region, String keyword, int projectType, int timeRange){
        NetAPI.getInstance().getAffiche(page,type,region,keyword,projectType,timeRange, new MyCallBack<BaseModel<List<Affiche>>>() {

            @Override
            public void onSuccess(BaseModel<List<Affiche>> model, Call call, Response response) {
                   if(model.getData()!=null&&model.getData().size()>0){
                       mView.loadSuccess(model.getData());
                   }else{
                       mView.loadEmpty();
                   }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback's error handling runs first, and then the view is given a
                // user-facing retry message.
                super.onError(call, response, e);
                mView.loadError("网络连接错误，请稍后重试");
            }
        });
    }


}
