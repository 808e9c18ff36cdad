/*
 * Presenter for a paged winning-bid list that sends page, kind and keyword to NetAPI and reports
 * to the WinningBidView held by the IPresenter base. On error code 0 it passes on the data, with
 * null treated as an empty list. A server error or transport failure shows a toast and calls
 * loadError.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.view.WinningBidView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QueryWinningBidPresenter extends IPresenter<WinningBidView>{

    public QueryWinningBidPresenter(WinningBidView view) {
        super(view);
    }

    /**
     * page is read inside the callback to decide between empty and loaded.
     */
    public void loadData(final int page, int kind, String keyword) {
        NetAPI.getInstance().getWinningBidList(page, kind, keyword,new MyCallBack<BaseModel<List<Tender>>>(){

            @Override
            public void onSuccess(BaseModel<List<Tender>> model, Call call, Response response) {
                if(model.getErrorCode()==0){
                    // A null list becomes an empty list so the size check below cannot fail on
                    // null.
                    List<Tender> data = model.getData() == null ? new ArrayList<Tender>() : model.getData();
                    // Only an empty first page counts as empty. An empty page 2, for example, goes
                    // to loadSuccess with zero items, which lets the view treat it as the end of
                    // the list.
                    if(data.size() == 0 && page == 1){
                        mView.loadEmpty();
                        return;
                    }
                    mView.loadSuccess(data);
                }else{
                    // The same server message goes both to the toast and to the view.
                    ToastUtils.myToast(model.getMsg());
                    mView.loadError(model.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.loadError("网络错误,请稍后重试");
            }
        });
    }
}
