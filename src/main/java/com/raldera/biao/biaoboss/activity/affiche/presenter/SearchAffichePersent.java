/*
 * Runs a keyword search for announcements and maps the outcome onto SearchAfficheView. A zero
 * error code with data calls loadFinish, a zero code without data calls loadEmpty, and a nonzero
 * code or a failed request calls loadError.
 */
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

    public void searchAffiche(String keyword,int type,int page){
        // searchAffiche takes the page first, then the keyword and the type. Keep this order when
        // editing.
        NetAPI.getInstance().searchAffiche(page, keyword ,type, new MyCallBack<AfficheBean>() {
            @Override
            public void onSuccess(AfficheBean afficheBean, Call call, Response response) {
                // The error code is checked before the data, so a nonzero code reports an error
                // even when data is present.
                if(afficheBean.getErrorCode()==0){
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
                // Request failures end in the same loadError as a nonzero error code, so the view
                // cannot tell them apart.
                super.onError(call, response, e);
                mView.loadError();
            }
        });
    }
}
