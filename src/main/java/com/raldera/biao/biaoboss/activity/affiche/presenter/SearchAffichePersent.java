package com.raldera.biao.biaoboss.activity.affiche.presenter;

import com.raldera.biao.biaoboss.activity.affiche.view.SearchAfficheView;
import com.raldera.biao.biaoboss.bean.AfficheBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class SearchAffichePersent {
    private SearchAfficheView mView;

    public SearchAffichePersent(SearchAfficheView mView) {
        this.mView = mView;
    }

    public void searchAffiche(String queue,int pageIndex,int pageSize){
        // searchAffiche takes pageSize first, then the query and the page index. Keep this order
        // when editing.
        NetAPI.getInstance().searchAffiche(pageSize, queue ,pageIndex, new MyCallBack<AfficheBean>() {
            @Override
            public void onSuccess(AfficheBean afficheBean, Call call, Response response) {
                // A non-zero errorCode is treated as an error even when data is present.
                if(afficheBean.getErrorCode()==0){
                    // Only null data counts as empty here. Any non-null data goes to loadFinish.
                    if(afficheBean.getData()!=null){
                        mView.loadFinish(afficheBean);
                    }else{
                        mView.loadEmpty();
                    }
                }else{
                    mView.loadError();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError();
            }
        });
    }
}
