/*
 * Presenter for a paged person search that forwards name, region, province and type filters to
 * NetAPI and maps the result onto QueryPersonView. It reports a non-empty list as loaded, a null
 * or empty list as empty, and a transport failure as an error.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryPersonView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QueryPersonInfoPresenter {
    /**
     * Starts at -1; it is public and is also exposed through getTotalCount.
     */
    public int totalCount = -1;

    public int getTotalCount() {
        return totalCount;
    }

    private QueryPersonView mView;

    public QueryPersonInfoPresenter(QueryPersonView mView) {
        this.mView = mView;
    }

    public void getPersonList(int page, String name, String region,
                              int province, String type) {
        NetAPI.getInstance().queryPersonInfo(page, name, region, province, type,
                new MyCallBack<BaseModel<List<QueryNewPersonModel>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<QueryNewPersonModel>> model, Call call, Response response) {
                        // The error code is not checked, so a rejected request that carries no
                        // data also ends in loadEmpty. The page is not considered either, so an
                        // empty later page reports empty as well.
                        if (null != model.getData() && model.getData().size() > 0) {
                            mView.loadSuccess(model.getData());
                        } else {
                            mView.loadEmpty();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mView.loadError("网络错误，请稍后重试");
                    }
                });
    }

}
