/*
 * Runs a search through NetAPI.searchAffiche and reports the outcome to the SearchAfficheView
 * passed to the constructor. Error code 0 with data calls loadFinish, error code 0 with null data
 * calls loadEmpty, and a nonzero code or a failed request calls loadError.
 */
package com.raldera.biao.biaoboss.activity.affiche.persent;

import com.raldera.biao.biaoboss.activity.affiche.view.SearchAfficheView;
import com.raldera.biao.biaoboss.bean.AfficheBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class SearchAffichePersent {

    private SearchAfficheView mView;

    public SearchAffichePersent(SearchAfficheView view) {
        this.mView = view;
    }

    public void searchAffiche(String keyword, int type, int page) {
        // The request takes page first, then keyword and type, which is not the order this method
        // receives them in.
        NetAPI.getInstance().searchAffiche(page, keyword, type, new MyCallBack<AfficheBean>() {
            @Override
            public void onSuccess(AfficheBean data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    if (data.getData() != null)
                        mView.loadFinish(data);
                    else {
                        mView.loadEmpty();
                    }
                } else {
                    mView.loadError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback's error handling runs first, and then the view is told to show
                // its error state.
                super.onError(call, response, e);
                mView.loadError();
            }
        });
    }
}
